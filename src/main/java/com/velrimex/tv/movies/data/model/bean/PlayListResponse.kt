/*
 * Wraps a response code, a Data payload and an untyped msg.
 */
package com.velrimex.tv.movies.data.model.bean

data class PlayListResponse(
        val code: Int,
        val `data`: Data,
        val msg: Any
)
