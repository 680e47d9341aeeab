/*
 * Holds a single title string; as a data class it compares and hashes by that title.
 */
package com.velrimex.tv.movies.data.model.bean

data class CheckDataBean(
    var title: String
)
