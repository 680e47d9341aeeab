package com.velrimex.tv.movies.data.model.bean

/**
 * 名称地址类型响应
 *
 * @property name 名称
 * @property url 网址
 * @property spanSize 跨越大小
 */
data class NameUrlTypeResponse(
        var name: String,
        var url: String,
        val itemType: Int = 1,
        val spanSize: Int = 4
)
