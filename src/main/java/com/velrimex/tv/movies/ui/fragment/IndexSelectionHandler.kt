/*
 * Turns a picked sub file index into a GlobalScope coroutine that loads and plays the task.
 */
package com.velrimex.tv.movies.ui.fragment

import com.velrimex.tv.movies.db.bt.DownloadTaskEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun BtChildFragment.indexSelectionHandler(task: DownloadTaskEntity): (Int) -> Unit = { selectIndex: Int ->
    GlobalScope.launch {
        loadAndPlayTorrent(task, selectIndex)
    }
}
