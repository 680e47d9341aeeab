package com.velrimex.tv.movies.db.watchHistory

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/***
 * 动漫观看记录
 */
@Entity(tableName = "watch_history")
data class WatchHistory(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,                           // 主键
    var title: String = "",                     // 标题
    var subTitle: String = "",                  // 副标题
    var img: String = "",                       //封面图
    var url: String = "",                       // 视频地址
    var postion: Int = 0,                       // 视频播放位置(记录用户查看到的进度)
    var playUrl: String = "",                   // 播放Url(实际播放使用的地址)
    var addDate: Date  = Date(),                // 添加时间
)
