/*
 * Holds one recommended title (name, image, link, info and type) as a Parcelable. writeToParcel
 * writes the five strings in declaration order, and createFromParcel reads them back in that same
 * order, so the two must change together. MovieDetailsResponse also writes and reads these inline
 * inside its own parcel.
 */
package com.velrimex.tv.movies.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Function：猜喜 列表 实体响应
 */
data class GuessYouLikeItResponse(

    var name: String,  //名称
    var img: String,  //图片地址
    var href: String,
    var info: String,  //影视 详细信息
    var type: String  //视区类型
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(img)
        parcel.writeString(href)
        parcel.writeString(info)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<GuessYouLikeItResponse> {
        override fun createFromParcel(parcel: Parcel): GuessYouLikeItResponse {
            // Each readString is non-null asserted, so a parcel holding a null or missing string
            // throws NullPointerException instead of yielding an empty field.
            return GuessYouLikeItResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GuessYouLikeItResponse?> {
            return arrayOfNulls(size)
        }
    }


}
