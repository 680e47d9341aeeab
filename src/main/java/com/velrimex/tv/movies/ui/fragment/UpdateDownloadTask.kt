/*
 * Suspending wrapper that hands an edited download task to the repository's update call.
 */
package com.velrimex.tv.movies.ui.fragment

import com.velrimex.tv.movies.db.bt.DownloadTaskEntity
import com.velrimex.tv.movies.db.bt.DownloadTaskEntityRepository

suspend fun updateDownloadTask(downloadTaskEntity: DownloadTaskEntity) {
    DownloadTaskEntityRepository.update(downloadTaskEntity)
}
