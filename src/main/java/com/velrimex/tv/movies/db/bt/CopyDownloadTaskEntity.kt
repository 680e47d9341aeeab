package com.velrimex.tv.movies.db.bt

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "copy_download_task_table")
data class CopyDownloadTaskEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var url: String = "",
)
