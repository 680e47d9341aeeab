/*
 * Gives callers one shared entry point to the download-task DAO. Each function passes its
 * arguments to the matching DAO call and returns that call's result unchanged, so the suspend
 * functions must be called from a coroutine.
 */
package com.velrimex.tv.movies.db.bt

import com.velrimex.tv.movies.db.TomatoDatabase
import me.hgj.jetpackmvvm.base.appContext

object DownloadTaskEntityRepository {
    /**
     * Resolved once, when the object is first accessed, so appContext must already be set by then.
     */
    val dao: DownloadTaskEntityDAO = TomatoDatabase.getInstance(appContext).downloadTaskEntityDAO

    fun findAllTask() = dao.findAllTask()
    suspend fun findAllTaskNotLiveData() = dao.findAllTaskNotLiveData()

    //增
    suspend fun insenrt(downloadTaskEntity: DownloadTaskEntity) = dao.insertTorrentDownload(downloadTaskEntity)

    /**
     * The row is found by id; the call returns the number of rows changed, which is 0 if no row
     * has that id.
     */
    suspend fun update(downloadTaskEntity: DownloadTaskEntity) = dao.updateTorrentDownload(downloadTaskEntity)

    suspend fun delete(downloadTaskEntity: DownloadTaskEntity) = dao.deleteTorrentDownload(downloadTaskEntity)

    suspend fun deleteAll() = dao.deleteAll()

    suspend fun findTaskByTaskId(taskId: Long) = dao.findTaskByTaskId(taskId)

    suspend fun findTaskByUrl(url: String) = dao.findTaskByUrl(url)

    suspend fun findTaskByHash(hash: String, isFile: Boolean) = dao.findTaskByHash(hash, isFile)

    suspend fun findTaskByTorrentPathAndIndex(torrentPath: String, index: Int) = dao.findTaskByTorrentPathAndIndex(torrentPath, index)

    suspend fun findTaskByTaskStatus(taskStatus: Int) = dao.findTaskByTaskStatus(taskStatus)

    suspend fun findDowningTask() = dao.findDowningTask()

    suspend fun findSuccessTask() = dao.findSuccessTask()

    suspend fun findLoadingTask() = dao.findLoadingTask()
}
