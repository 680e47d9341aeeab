package com.velrimex.tv.movies.data.model

/**
 * A search word shown as a chip (history or hot word).
 */
data class SearchResponse(
    var key: String
)
