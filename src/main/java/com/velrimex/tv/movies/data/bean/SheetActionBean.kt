/*
 * Describes one sheet action; when omitted, actionIconRes defaults to -1 and describe defaults to
 * null.
 */
package com.velrimex.tv.movies.data.bean

data class SheetActionBean(
    val actionId: Int,
    val actionName: String,
    val actionIconRes: Int = -1,
    val describe: String? = null
)
