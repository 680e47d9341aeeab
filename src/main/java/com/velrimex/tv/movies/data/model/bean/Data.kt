/*
 * Immutable data class; epInfo is typed Any, so readers must cast it before use.
 */
package com.velrimex.tv.movies.data.model.bean

data class Data(
    val epInfo: Any,
    val newEpisode: Int,
    val playLink: String,
    val videoInfo: VideoInfo
)
