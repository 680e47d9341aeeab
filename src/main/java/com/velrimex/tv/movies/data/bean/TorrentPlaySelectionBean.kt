/*
 * Holds a task id, play URL, selected index and torrent path; only fileName can be reassigned
 * after construction.
 */
package com.velrimex.tv.movies.data.bean

data class TorrentPlaySelectionBean(
    val taskId: Long,
    val playUrl: String,
    val selectIndex: Int,
    val torrentPath: String,
    var fileName: String,
)
