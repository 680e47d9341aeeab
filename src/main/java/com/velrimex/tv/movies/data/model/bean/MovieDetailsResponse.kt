/*
 * Carries everything the details page shows for one title, including its playback sources and
 * recommendations, as a Parcelable. Most string fields fall back to placeholder texts when not
 * supplied, but img has none. writeToParcel emits the strings and an optional bitmap, then each
 * nested list as a count followed by that many entries in the element's own format.
 * createFromParcel must read in exactly this order.
 */
package com.velrimex.tv.movies.data.model.bean

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

/**
 * Function：影视详情　实体响应
 */
data class MovieDetailsResponse(//详情页面数据

    var title: String = "N/A",  //片名
    var img: String,  //影片图片
    var category: String = "无类别归类", //影片类型
    var score: String = "暂无评分", //影片评分
    var imgBitmap: Bitmap?=null, //bitmap 类型的影片图片
    var introduction: String = "没有找到该影片简介哦~", //简介
    var episodes: String = "N/A", //集数
    var starring: String = "", //主演
    var director: String = "N/A", //导演
    var type: String = "N/A", //影片类型　：　例如：[电影]　，　[电视剧之类的]
    val movieSourceList: ArrayList<MovieSourceResponse> = arrayListOf(),// 影片来源列表       //该影片的播放地址文件
    val guessYouLikeItList: ArrayList<GuessYouLikeItResponse> = arrayListOf()//猜喜　列表 数据
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(img)
        parcel.writeString(category)
        parcel.writeString(score)
        // A null imgBitmap is written as a null marker, so readParcelable returns null for it when
        // reading.
        parcel.writeParcelable(imgBitmap, flags)
        parcel.writeString(introduction)
        parcel.writeString(episodes)
        parcel.writeString(starring)
        parcel.writeString(director)
        parcel.writeString(type)
        // The count prefix tells the reader how many records follow, since elements carry no
        // header of their own. For example, two sources and no recommendations are written as 2,
        // two source records, then 0.
        parcel.writeInt(movieSourceList.size)
        movieSourceList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(guessYouLikeItList.size)
        guessYouLikeItList.forEach { it.writeToParcel(parcel, flags) }
    }



    companion object CREATOR : Parcelable.Creator<MovieDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): MovieDetailsResponse {
            val title = parcel.readString()!!
            val img = parcel.readString()!!
            val category = parcel.readString()!!
            val score = parcel.readString()!!
            val imgBitmap = parcel.readParcelable<Bitmap>(MovieDetailsResponse::class.java.classLoader)
            val introduction = parcel.readString()!!
            val episodes = parcel.readString()!!
            val starring = parcel.readString()!!
            val director = parcel.readString()!!
            val type = parcel.readString()!!
            val sourceListSize = parcel.readInt()
            // A negative count read from a corrupted parcel makes this ArrayList constructor throw
            // IllegalArgumentException.
            val movieSourceList = ArrayList<MovieSourceResponse>(sourceListSize)
            repeat(sourceListSize) {
                // Elements are read through the element CREATOR directly, matching the inline
                // writeToParcel calls, instead of through readParcelable.
                movieSourceList.add(MovieSourceResponse.CREATOR.createFromParcel(parcel))
            }
            val likeListSize = parcel.readInt()
            val guessYouLikeItList = ArrayList<GuessYouLikeItResponse>(likeListSize)
            repeat(likeListSize) {
                guessYouLikeItList.add(GuessYouLikeItResponse.CREATOR.createFromParcel(parcel))
            }
            // Arguments are positional, so their order must match the constructor declaration. The
            // defaults are bypassed, and placeholders survive only because they were written as
            // ordinary strings.
            return MovieDetailsResponse(
                title, img, category, score, imgBitmap, introduction, episodes, starring, director, type,
                movieSourceList, guessYouLikeItList
            )
        }

        override fun newArray(size: Int): Array<MovieDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }


}
