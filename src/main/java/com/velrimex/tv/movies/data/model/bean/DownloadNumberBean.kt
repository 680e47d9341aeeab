/*
 * Mutable pair of a name and a selected flag; either can change after construction.
 */
package com.velrimex.tv.movies.data.model.bean

data class DownloadNumberBean(
    var name: String,
    var selected: Boolean
)
