package com.velrimex.tv.movies.data.model.bean

/**
 * Holds a single search key; equality and hashing follow that string.
 */
data class SearchHotResponse(
    var searchKey: String
)
