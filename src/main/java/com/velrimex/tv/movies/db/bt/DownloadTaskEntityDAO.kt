/*
 * Declares the Room reads and writes for stored download tasks. Each read is a suspend call that
 * returns a list, which is empty when nothing matches. The one exception is findAllTask, which
 * returns LiveData that Room refreshes whenever the table changes.
 */
package com.velrimex.tv.movies.db.bt

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Status queries match raw codes: findDowningTask takes 0 or -1 and findLoadingTask takes -4 or
 * -3. findSuccessTask needs fileMediaTypeCover 1 or 3, isFile false, and either status 9 or 0 or
 * isRetry set. So a multi-file type-3 task in status 8 is returned only when isRetry is true.
 * Insert with REPLACE overwrites any row that has the same id.
 */
@Dao
interface DownloadTaskEntityDAO {

    @Query("SELECT * FROM DownloadTaskEntity ORDER BY createDate DESC")
    fun findAllTask(): LiveData<List<DownloadTaskEntity>>

    /**
     * One-shot snapshot for coroutine callers; it has no ORDER BY, so the row order is not
     * guaranteed.
     */
    @Query("SELECT * FROM DownloadTaskEntity")
    suspend fun findAllTaskNotLiveData(): List<DownloadTaskEntity>

    //查询指定task_id任务
    @Query("SELECT * FROM DownloadTaskEntity WHERE taskId = :taskId")
    suspend fun findTaskByTaskId(taskId: Long): List<DownloadTaskEntity>

    //查询指定Url任务
    @Query("SELECT * FROM DownloadTaskEntity WHERE url = :url")
    suspend fun findTaskByUrl(url: String): List<DownloadTaskEntity>

    //查询指定Hash任务
    @Query("SELECT * FROM DownloadTaskEntity WHERE hash = :hash and isFile = :isFile")
    suspend fun findTaskByHash(hash: String, isFile: Boolean): List<DownloadTaskEntity>

    //查询指定种子目录任务
    @Query("SELECT * FROM DownloadTaskEntity WHERE torrentPath = :torrentPath and fileMediaTypeCover = :index")
    suspend fun findTaskByTorrentPathAndIndex(torrentPath: String, index: Int): List<DownloadTaskEntity>

    //查询指定状态任务
    @Query("SELECT * FROM DownloadTaskEntity WHERE taskStatus = :taskStatus ORDER BY createDate DESC")
    suspend fun findTaskByTaskStatus(taskStatus: Int): List<DownloadTaskEntity>

    //more整部下载任务
    @Query("SELECT * FROM DownloadTaskEntity WHERE (fileMediaTypeCover = 1 OR fileMediaTypeCover = 3) AND isFile = 0 AND (taskStatus = 9 OR taskStatus = 0 OR isRetry = 1)")
    suspend fun findSuccessTask(): List<DownloadTaskEntity>

    //下载中
    @Query("SELECT * FROM DownloadTaskEntity WHERE taskStatus = 0 OR taskStatus = -1")
    suspend fun findDowningTask(): List<DownloadTaskEntity>

    //loading
    @Query("SELECT * FROM DownloadTaskEntity WHERE taskStatus = -4 OR taskStatus = -3")
    suspend fun findLoadingTask(): List<DownloadTaskEntity>

    /**
     * 增
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTorrentDownload(downloadTaskEntity: DownloadTaskEntity): Long

    /**
     * 改
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateTorrentDownload(downloadTaskEntity: DownloadTaskEntity): Int

    /**
     * 删
     */
    @Delete
    suspend fun deleteTorrentDownload(downloadTaskEntity: DownloadTaskEntity): Int

    /**
     * Clears the whole table and returns the number of rows removed; entities already held in
     * memory are left unchanged.
     */
    @Query("DELETE FROM DownloadTaskEntity")
    suspend fun deleteAll(): Int
}
