/*
 * Singleton that hands watch-history calls straight to the watch_history DAO and returns its
 * results unchanged. The suspend methods must run inside a coroutine, while getWatchHistoryList
 * returns LiveData that Room refreshes whenever the table changes.
 */
package com.velrimex.tv.movies.db.watchHistory

import androidx.lifecycle.LiveData

import com.velrimex.tv.movies.data.model.bean.WatchPlayHistory
import com.velrimex.tv.movies.db.TomatoDatabase

import me.hgj.jetpackmvvm.base.appContext

/**
 * 观看记录仓库
 */
object WatchHistoryRepository {
    /**
     * Resolved once, on first access to the object, so appContext must be initialised before then.
     */
    private val dao: WatchHistoryDao =
        TomatoDatabase.getInstance(appContext).watchHistoryDAO

    suspend fun insert(history: WatchHistory): Long {
       return dao.insertWatchHistory(history)
    }

    suspend fun delete(history: WatchHistory): Int {
         return dao.deleteWatchHistory(history)
    }

    suspend fun update(history: WatchHistory):Int {
       return  dao.updateWatchHistory(history)
    }

    suspend fun getWatchHistoryListForUrl(url: String): List<WatchHistory> {
        return dao.getWatchHistoryListForUrl(url)
    }
    /**
     * This is not suspend: the LiveData is returned at once, and its query runs only while an
     * observer is active.
     */
    fun getWatchHistoryList(): LiveData<List<WatchPlayHistory>> {
        return dao.getWatchPlayHistoryList()
    }

    suspend fun deleteAll():Int {
        return dao.deleteAll()
    }
}
