/*
 * Room data-access interface for the play_history table, with insert, delete and update of single
 * rows matched by id, plus read queries. The URL search is a substring LIKE, so any % or _ in the
 * argument also acts as a wildcard.
 */
package com.velrimex.tv.movies.db.playHistory

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface PlayHistoryDao {
    // 插入播放历史
    @Insert
    suspend fun insertPlayHistory(playHistory: PlayHistory): Long

    // 删除播放历史
    @Delete
    suspend fun deletePlayHistory(playHistory: PlayHistory): Int

    // 更新播放历史
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePlayHistory(playHistory: PlayHistory):Int

    // 属性播放Url查询播放历史(这里使用的是模糊查询)
    @Query("SELECT * FROM play_history WHERE playUrl like '%'||:playUrl||'%' ORDER BY id")
    suspend fun getPlayHistoryHistoryListForPlayUrl(playUrl: String): List<PlayHistory>

    /**
     * There is no ORDER BY here, so rows come back in whatever order SQLite yields them. The URL
     * query above sorts by id instead.
     */
    @Query("SELECT * FROM play_history")
    suspend fun getPlayHistoryHistoryList(): List<PlayHistory>

}
