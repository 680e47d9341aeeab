package com.velrimex.tv.movies.utils

import java.util.Locale

object TimeUtils {
    /** Seconds as "mm:ss", or "h:mm:ss" from one hour up. */
    fun getWatchTime(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        return if (hours > 0) String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, secs)
        else String.format(Locale.ROOT, "%02d:%02d", minutes, secs)
    }

    /** Seconds as "h:mm:ss" (a remaining download time). */
    fun getTime(seconds: Long): String =
        String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
}
