package com.velrimex.tv.movies.data.model.bean

/**
 * 解析响应
 */
data class ParsingResponse(
        var type: String,
        var url: String
)
