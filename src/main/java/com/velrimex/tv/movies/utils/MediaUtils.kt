/*
 * Classifies files by the lower-cased text after the last dot, so movie.MKV counts as video, while
 * a name with no dot has an empty extension and gets the other-file icon.
 */
package com.velrimex.tv.movies.utils

import com.velrimex.tv.movies.R

/** File kinds by name extension. */
object MediaUtils {
    private val videoExtensions = setOf(
        "3gp", "avi", "flv", "m2ts", "m4v", "mkv", "mov", "mp4", "mpeg", "mpg", "rm", "rmvb", "ts", "webm", "wmv"
    )

    fun isNewVideoFile(path: String): Boolean =
        path.substringAfterLast('.', "").lowercase() in videoExtensions

    fun getMediaTypeCover(path: String): Int = when {
        isNewVideoFile(path) -> R.drawable.ic_file_video
        path.endsWith(".torrent", true) -> R.drawable.ic_file_torrent
        else -> R.drawable.ic_file_other
    }
}
