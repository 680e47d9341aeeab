/*
 * Holds seven mutable String properties, score included, compared by value as a data class.
 */
package com.velrimex.tv.movies.data.model.bean

data class SearchResultResponse(
    var url: String,
    var img: String,
    var newInfo: String,
    var name: String,
    var classify: String,
    var score: String,
    var brief: String
)
