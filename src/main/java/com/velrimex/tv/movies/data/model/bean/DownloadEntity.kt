/*
 * Mutable single-field holder whose speed is kept as a String, not a number.
 */
package com.velrimex.tv.movies.data.model.bean

data class DownloadEntity(
    var speed: String
)
