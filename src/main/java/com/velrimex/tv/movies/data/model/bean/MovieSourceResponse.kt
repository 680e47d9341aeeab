/*
 * Represents one playback source entry (sid, vid, name) as a Parcelable, with the three strings
 * written and read back in the same order. MovieDetailsResponse writes a list of these inline and
 * rebuilds each one through CREATOR.createFromParcel, so changing the fields here changes its
 * parcel layout too.
 */
package com.velrimex.tv.movies.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Function：影视播放　实体响应
 */
data class MovieSourceResponse(
    var sid: String,  //ID
    var vid: String,
    var name: String  //　名称　／　标题
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sid)
        parcel.writeString(vid)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MovieSourceResponse> {
        override fun createFromParcel(parcel: Parcel): MovieSourceResponse {
            return MovieSourceResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MovieSourceResponse?> {
            return arrayOfNulls(size)
        }
    }


}
