/*
 * Singleton that passes each call straight to the copy-task DAO. The DAO is fetched from the
 * shared database when the object is first used.
 */
package com.velrimex.tv.movies.db.bt

import com.velrimex.tv.movies.db.TomatoDatabase
import me.hgj.jetpackmvvm.base.appContext

object CopyDownloadTaskEntityRepository {
    /**
     * Set once, when the object is first accessed, using the application context.
     */
    val dao = TomatoDatabase.getInstance(appContext).copyDownloadTaskEntityDAO

    suspend fun insenrt(copyDownloadTaskEntity: CopyDownloadTaskEntity) = dao.insert(copyDownloadTaskEntity)

    suspend fun update(copyDownloadTaskEntity: CopyDownloadTaskEntity) = dao.update(copyDownloadTaskEntity)

    suspend fun delete(copyDownloadTaskEntity: CopyDownloadTaskEntity) = dao.delete(copyDownloadTaskEntity)

    suspend fun findTaskByUrl(url: String
    ) = dao.findTaskByUrl(url)

}
