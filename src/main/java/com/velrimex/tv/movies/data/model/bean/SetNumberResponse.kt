/*
 * Pairs a name with a url, both mutable Strings, compared by value.
 */
package com.velrimex.tv.movies.data.model.bean

data class SetNumberResponse(
    var name: String,
    var url: String
)
