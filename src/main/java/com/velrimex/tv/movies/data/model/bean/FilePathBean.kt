/*
 * path is fixed, while name and isOpened can change; isOpened starts false.
 */
package com.velrimex.tv.movies.data.model.bean

data class FilePathBean(var name: String, val path: String, var isOpened: Boolean = false)
