/*
 * Mutable holder for one viewing record; every field has a default, so it can be created empty and
 * filled in later.
 */
package com.velrimex.tv.movies.data.model.bean

import java.util.Date

data class WatchPlayHistory(
    var title: String = "", //影片标题
    var subTitle: String = "", //剧集标题
    var img: String = "",
    var url: String = "",
    var postion: Int = 0,
    var playUrl: String = "", //播放地址
    var addDate: Date = Date(),
    var currentPosition: Int = 0,
    var duration: Int = 0
)
