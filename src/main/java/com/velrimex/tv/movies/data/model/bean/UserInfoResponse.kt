/*
 * @Parcelize generates the Parcelable implementation, so this four-String record can be written to
 * a Parcel and passed in a Bundle.
 */
package com.velrimex.tv.movies.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfoResponse(
    var icon: String,
    var id: String,
    var nickname: String,
    var token: String
) : Parcelable
