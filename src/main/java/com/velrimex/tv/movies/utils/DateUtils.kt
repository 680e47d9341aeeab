/*
 * Formats epoch milliseconds as yyyy/MM/dd HH:mm:ss text in the default locale and time zone.
 */
package com.velrimex.tv.movies.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat

object DateUtils {
    fun transToString(time: Long): String {
        @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        return format.format(time)
    }
}
