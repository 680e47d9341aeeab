/*
 * Declares the Room queries for the Download table: suspend insert and delete of one row, and
 * lookups by task id or by download URL that return every matching row.
 */
package com.velrimex.tv.movies.db.download

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DownloadDao {

    /**
     * A clash on the primary key replaces the stored row; the returned value is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDownload(download: Download): Long

    @Delete
    suspend fun deleteDownload(download: Download): Int

    @Query("SELECT * FROM Download WHERE taskId = :taskId")
    suspend fun getTaskIdFromDb(taskId: Long): List<Download>

    @Query("SELECT * FROM Download WHERE taskDownloadUrl = :taskDownloadUrl")
    suspend fun getTaskDownloadUrlFromDb(taskDownloadUrl: String): List<Download>
}
