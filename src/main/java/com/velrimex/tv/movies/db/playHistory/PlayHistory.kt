package com.velrimex.tv.movies.db.playHistory

import androidx.room.Entity
import androidx.room.PrimaryKey

/***
 * 播放进度记录
 */
@Entity(tableName = "play_history")
data class PlayHistory(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,                           //主键
    var playUrl: String = "",                   // 播放地址
    var currentPosition: Int=0,             // 媒体的当前位置
    var duration: Int=0,                    // 媒体的总时长
)
