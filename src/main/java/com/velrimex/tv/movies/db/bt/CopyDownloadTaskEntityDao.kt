/*
 * Suspend DAO for copied download tasks; Room generates the implementation and runs each call off
 * the caller's thread.
 */
package com.velrimex.tv.movies.db.bt

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 *   Dao
 */
@Dao
interface CopyDownloadTaskEntityDao {

    /**
     * Returns the row id that was assigned.
     */
    @Insert
    suspend fun insert(copyDownloadTaskEntity: CopyDownloadTaskEntity): Long


    /**
     * Matches by primary key and returns the number of rows changed.
     */
    @Update
    suspend fun update(copyDownloadTaskEntity: CopyDownloadTaskEntity): Int

    @Delete
    suspend fun delete(copyDownloadTaskEntity: CopyDownloadTaskEntity): Int


    /**
     * Returns every row with this url, or an empty list when none match.
     */
    @Query("select * from copy_download_task_table where url = :url")
    suspend fun findTaskByUrl(url: String): List<CopyDownloadTaskEntity>


}
