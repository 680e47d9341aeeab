/*
 * Only taskId (default 0) and isM3U8 (default false) have defaults, so the four string fields must
 * always be passed.
 */
package com.velrimex.tv.movies.data.model.bean

data class DownloadResponse(
        var taskId: Long = 0,
        var taskImageUrl: String,
        var taskName: String,
        var path: String,
        var downloadUrl: String,
        var isM3U8: Boolean = false
)
