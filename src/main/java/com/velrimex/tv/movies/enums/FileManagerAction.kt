package com.velrimex.tv.movies.enums

/** What FileManagerDialog lets the user pick. */
enum class FileManagerAction(val extension: String) {
    ACTION_SELECT_TORRENT(".torrent")
}
