/*
 * Holds a mutable name and URL pair as a data class.
 */
package com.velrimex.tv.movies.data.model.bean

data class NameUrlResponse(
        var name: String,
        var url: String
)
