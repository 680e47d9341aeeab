/*
 * A record of name, url and type; @Parcelize makes it Parcelable, so it can be put in a Bundle or
 * Intent.
 */
package com.velrimex.tv.movies.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScreenTypeBean(var name: String, var url: String, var type: Int) : Parcelable
