/*
 * Holds seven read-only Strings; all_episode and now_episode stay text, so comparing them
 * numerically needs parsing.
 */
package com.velrimex.tv.movies.data.model.bean

data class VideoInfo(
    val all_episode: String,
    val gid: String,
    val id: String,
    val now_episode: String,
    val sid: String,
    val vip: String,
    val vtype: String
)
