package com.velrimex.tv.movies.data.model.bean

/**
 * A filter drawer row: either a group title (group 1, 2, 3...) or an option of the group above
 * it (group 0), whose id goes into the filter url.
 */
class GridItemBean(
    var id: String,
    var name: String,
    var isChoice: Boolean = false
) {
    var group = 0
    var title = ""

    constructor(group: Int, title: String) : this("", "") {
        this.group = group
        this.title = title
    }
}
