package com.velrimex.tv.movies.data.model.bean

/**
 * One row of a home feed. itemType/spanSize: 0/12 banner (desc holds the banners as JSON),
 * 1/12 section title, 2/4 and 3/6 items.
 */
data class RecommendResponse(
    var title: String,
    var subTitle: String?,
    var desc: String?,
    var imgUrl: String?,
    var url: String,
    var itemType: Int,
    var spanSize: Int
)
