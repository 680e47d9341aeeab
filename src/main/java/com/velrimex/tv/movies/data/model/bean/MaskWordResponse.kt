package com.velrimex.tv.movies.data.model.bean

/**
 * Function：面具词
 */
data class MaskWordResponse(

    var word: String  // 单词 内容，或标题
)
