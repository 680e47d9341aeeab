/*
 * Starts playback of one torrent sub file, first merging its index with the indexes a stored task
 * of the same hash already downloads.
 */
package com.velrimex.tv.movies.ui.fragment

import com.velrimex.tv.movies.db.bt.DownloadTaskEntity
import com.velrimex.tv.movies.db.bt.DownloadTaskEntityRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun BtChildFragment.loadAndPlayTorrent(
    task: DownloadTaskEntity,
    selectIndex: Int,
) {
    // If the lookup throws, runCatching swallows it and nothing plays.
    runCatching {
        DownloadTaskEntityRepository.findTaskByHash(task.hash, false)
    }.onSuccess { list ->
        if (list.isEmpty()) {
            // No stored task: play the passed task with just the selected index.
            GlobalScope.launch { playTorrentFile(task, intArrayOf(selectIndex), selectIndex) }
        } else {
            // Keep the indexes already downloading and add the selected one
            val entity = list[0]
            val intArrayList = ArrayList<Int>()
            intArrayList.addAll(entity.downloadIndexList)
            // Example: stored [0, 2] and selection 1 give [0, 2, 1]; selecting 2 keeps [0, 2].
            if (!intArrayList.contains(selectIndex)) {
                intArrayList.add(selectIndex)
            }
            val intArray = IntArray(intArrayList.size)
            var index = 0
            for (i in intArrayList) {
                intArray[index++] = i
            }
            GlobalScope.launch { playTorrentFile(entity, intArray, selectIndex) }
        }
    }
}
