/*
 * Exposes every download task from the repository as LiveData for the UI to observe, taken once
 * when the view model is built.
 */
package com.velrimex.tv.movies.viewModel.status

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.velrimex.tv.movies.db.bt.DownloadTaskEntity
import com.velrimex.tv.movies.db.bt.DownloadTaskEntityRepository

class DownloadTaskEntityViewModel(application: Application) : AndroidViewModel(application) {
    // 从仓库中获取所有的下载任务
    val downloadTasks: LiveData<List<DownloadTaskEntity>>

    /**
     * Assigned once per instance, so every observer of this view model shares one LiveData object.
     */
    init {
        // 通过仓库获取任务
        downloadTasks = DownloadTaskEntityRepository.findAllTask()
    }
}
