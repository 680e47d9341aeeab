/*
 * Exposes the watch history list from the repository as LiveData for the UI to observe, taken once
 * when the view model is built.
 */
package com.velrimex.tv.movies.viewModel.status

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.velrimex.tv.movies.data.model.bean.WatchPlayHistory
import com.velrimex.tv.movies.db.watchHistory.WatchHistoryRepository

class WatchHistoryViewModel(application: Application) : AndroidViewModel(application) {
    // 从仓库中获取所有的观看历史
    val watchPlayHistoryTasks: LiveData<List<WatchPlayHistory>>
    /**
     * Assigned once per instance, so every observer of this view model shares one LiveData object.
     */
    init {
        // 通过仓库获取观看历史
        watchPlayHistoryTasks = WatchHistoryRepository.getWatchHistoryList()
    }
}
