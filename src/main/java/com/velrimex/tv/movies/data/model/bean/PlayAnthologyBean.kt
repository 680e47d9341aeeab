/*
 * Holds a mutable title, URL and ListTypeEnum value together.
 */
package com.velrimex.tv.movies.data.model.bean

data class PlayAnthologyBean(
        var title: String,
        var url: String,
        var listTypeEnum: ListTypeEnum
)
