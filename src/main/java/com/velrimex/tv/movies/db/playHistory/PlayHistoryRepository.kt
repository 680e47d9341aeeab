/*
 * Singleton that passes play-progress writes and URL lookups straight to the play_history DAO. It
 * returns the new row id or the affected-row count unchanged, and does not expose the DAO's
 * full-table query.
 */
package com.velrimex.tv.movies.db.playHistory

import com.velrimex.tv.movies.db.TomatoDatabase

import me.hgj.jetpackmvvm.base.appContext

/**
 * 观看记录仓库
 */
object PlayHistoryRepository {
    /**
     * Fetched once, when the object is first accessed, so appContext must already be initialised
     * by then.
     */
    private val dao: PlayHistoryDao =
        TomatoDatabase.getInstance(appContext).playHistoryDao

    suspend fun insert(history: PlayHistory): Long {
       return dao.insertPlayHistory(history)
    }

    suspend fun delete(history: PlayHistory): Int {
         return dao.deletePlayHistory(history)
    }

    suspend fun update(history: PlayHistory):Int {
       return  dao.updatePlayHistory(history)
    }

    suspend fun getPlayHistoryHistoryListForPlayUrl(playUrl: String): List<PlayHistory> {
        return dao.getPlayHistoryHistoryListForPlayUrl(playUrl)
    }

}
