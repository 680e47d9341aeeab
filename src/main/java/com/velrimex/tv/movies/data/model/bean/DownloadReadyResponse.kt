/*
 * Both fields have defaults, so Kotlin also generates a no-argument constructor.
 */
package com.velrimex.tv.movies.data.model.bean

data class DownloadReadyResponse(
    var redirectUrl: String = "",
    var name: String = ""
)
