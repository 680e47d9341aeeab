/*
 * Forwards each download call straight to the DAO taken from the shared database instance, so
 * callers reach the Download table without touching Room directly.
 */
package com.velrimex.tv.movies.db.download

import com.velrimex.tv.movies.db.TomatoDatabase
import me.hgj.jetpackmvvm.base.appContext

object DownloadRepository{

    /**
     * Resolved once, when the object is first used, so appContext must already be set by then.
     */
    private val dao: DownloadDao =
        TomatoDatabase.getInstance(appContext).downloadDAO

    suspend fun insert(download: Download):Long{
        return dao.insertDownload(download)
    }

    suspend fun delete(download: Download):Int{
        return dao.deleteDownload(download)
    }

    suspend fun getTaskIdFormDb(taskId:Long): List<Download> {
        return dao.getTaskIdFromDb(taskId)
    }

    suspend fun getTaskDownloadUrlFormDb(taskDownloadUrl:String): List<Download> {
        return dao.getTaskDownloadUrlFromDb(taskDownloadUrl)
    }

}
