/*
 * Exposes all favorites from the repository as LiveData for the UI to observe, taken once when the
 * view model is built.
 */
package com.velrimex.tv.movies.viewModel.status

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.velrimex.tv.movies.db.favorites.Favorites
import com.velrimex.tv.movies.db.favorites.FavoritesRepository

class FavoritesHistoryViewModel(application: Application) : AndroidViewModel(application) {
    // 从仓库中获取所有的收藏
    val favoritesAllList: LiveData<List<Favorites>>

    /**
     * Assigned once per instance, so every observer of this view model shares one LiveData object.
     */
    init {
        // 通过仓库获取收藏
        favoritesAllList = FavoritesRepository.getFavoritesAllList()
    }
}
