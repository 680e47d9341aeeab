package com.velrimex.tv.movies.data.model.bean

/**
 * One filter result: subName is the status text (e.g. episodes), desc the short description.
 */
data class ScreenResultResponse(
    var url: String,
    var imgUrl: String,
    var subName: String,
    var name: String,
    var desc: String
)
