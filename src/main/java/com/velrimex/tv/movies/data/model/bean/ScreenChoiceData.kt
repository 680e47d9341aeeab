package com.velrimex.tv.movies.data.model.bean

/**
 * The filter drawer's choice: the keys that go into the filter url, and their labels.
 */
data class ScreenChoiceData(
    var type: String,
    var region: String,
    var year: String,
    var typeStr: String,
    var regionStr: String,
    var yearStr: String
)
