/*
 * All five fields are mutable Strings with defaults, so code and success are text, not numbers or
 * Booleans.
 */
package com.velrimex.tv.movies.data.model.bean

data class FourKPlayResponse(
    var code: String = "",
    var success: String = "",
    var type: String = "",
    var url: String = "",
    var msg: String = ""
)
