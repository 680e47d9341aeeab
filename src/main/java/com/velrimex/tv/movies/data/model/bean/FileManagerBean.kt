/*
 * Immutable entry; isParent defaults to false, so three arguments are enough to build one.
 */
package com.velrimex.tv.movies.data.model.bean

data class FileManagerBean(val filePath: String, val fileName: String, val isDirectory: Boolean, val isParent: Boolean = false)
