package com.velrimex.tv.movies.db.bt

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "torrent_download_table")
data class CopyDownloadTaskEntity(
    @PrimaryKey
    var id: Long = 0L,
    var url: String = "",
)
