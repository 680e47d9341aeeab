/*
 * Carries nine fields and makes them Parcelable by hand: writeToParcel writes every field in
 * declaration order, and CREATOR reads them back in that same order to build a new instance.
 */
package com.velrimex.tv.movies.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 播放响应
 *
 * @property name 名字
 * @property isVip 是vip
 * @property isPlaying 正在播放
 * @property img 图片
 * @property playUrl 播放网址
 */
data class PlayResponse(
        var name: String,
        var isVip: String,
        var id: String,
        var isPlaying: Boolean = false,
        var img: String = "",
        var info: String = "",
        var href: String = "",
        var type: String = "",
        var playUrl: String = ""
) : Parcelable {

    /**
     * The write order must match createFromParcel exactly; isPlaying is written as an int, 1 for
     * true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(isVip)
        parcel.writeString(id)
        parcel.writeInt(if (isPlaying) 1 else 0)
        parcel.writeString(img)
        parcel.writeString(info)
        parcel.writeString(href)
        parcel.writeString(type)
        parcel.writeString(playUrl)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayResponse> {
        override fun createFromParcel(parcel: Parcel): PlayResponse {
            // Each readString result is asserted non-null with !!, so a parcel not written by
            // writeToParcel can throw here.
            return PlayResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PlayResponse?> {
            return arrayOfNulls(size)
        }
    }
}
