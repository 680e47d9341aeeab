package com.velrimex.tv.movies.ui.fragment

/**
 * Holds no state, so one shared instance serves every caller.
 */
internal object OpenTorrentTaskAction : Function1<String, Unit> {
    override fun invoke(torrentPath: String) {
        // Nothing is done with the opened torrent path.
    }
}
