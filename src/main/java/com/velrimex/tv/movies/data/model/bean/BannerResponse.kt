package com.velrimex.tv.movies.data.model.bean

/**
 * One banner page; url is the page's link as written in the site, baseUrl the page it came from.
 */
data class BannerResponse(
    var title: String,
    var imagePath: String,
    var desc: String,
    var url: String,
    var baseUrl: String
)
