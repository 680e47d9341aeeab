package com.velrimex.tv.movies.db.download

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 下载表
 * id id
 * taskDownloadUrl String
 * taskId long
 * taskImageUrl String
 * taskName String
 * taskSubTitle String
 * taskDownloadPath String
 */
@Entity(tableName = "Download")
data class Download(
    @PrimaryKey(autoGenerate = true)
    var id:Long = 0,
    var taskDownloadUrl: String = "",
    var taskId: Long = 0,
    var taskImageUrl: String = "",
    var taskName: String = "",
    var taskSubTitle: String = "",
    var taskDownloadPath: String = ""

)
