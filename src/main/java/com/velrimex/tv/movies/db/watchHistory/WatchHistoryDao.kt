/*
 * Room data-access interface for watch_history. It offers suspend insert, delete and update of
 * single rows matched by id, a substring search on url, an observable list ordered by addDate with
 * the newest first, and a delete of every row.
 */
package com.velrimex.tv.movies.db.watchHistory

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.velrimex.tv.movies.data.model.bean.WatchPlayHistory

@Dao
interface WatchHistoryDao {
    // 插入播放历史
    @Insert
    suspend fun insertWatchHistory(watchHistory: WatchHistory): Long

    // 删除播放历史
    @Delete
    suspend fun deleteWatchHistory(watchHistory: WatchHistory): Int

    // 更新播放历史
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateWatchHistory(watchHistory: WatchHistory): Int

    // 属性Url查询播放历史(这里使用的是模糊查询)
    @Query("SELECT * FROM watch_history WHERE url like '%'||:url||'%' ORDER BY id")
    suspend fun getWatchHistoryListForUrl(url: String): List<WatchHistory>

    // 查询全部观看记录(按添加时间倒序)
    @Transaction
    @Query("SELECT * FROM watch_history ORDER BY addDate DESC")
    fun getWatchPlayHistoryList(): LiveData<List<WatchPlayHistory>>

    /**
     * The 1=1 condition matches every row, so the whole table is cleared and the returned Int is
     * the number of rows removed.
     */
    @Query("DELETE FROM watch_history where 1=1")
    suspend fun deleteAll():Int
}
