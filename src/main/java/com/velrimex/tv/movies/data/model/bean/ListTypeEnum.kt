package com.velrimex.tv.movies.data.model.bean

/**
 * Funtion：影片类型
 */
enum class ListTypeEnum{
    /**
     * Declaration order fixes each constant's ordinal; reordering changes those values.
     */
    MOVIE, //类型　电影
    TV, //类型 电视
    COMIC, //动漫
    VARIETY //综艺

}
