package com.velrimex.tv.movies.utils

object StringUtils {
    /** True for a non-empty string of decimal digits only. */
    fun isNumeric(str: String?): Boolean = !str.isNullOrEmpty() && str.all { it in '0'..'9' }
}
