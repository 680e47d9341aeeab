package com.velrimex.tv.movies.downloadImpl

import android.content.Intent
import com.velrimex.tv.movies.constants.Const
import com.velrimex.tv.movies.db.bt.DownloadTaskEntity
import com.velrimex.tv.movies.db.bt.DownloadTaskEntityRepository
import com.velrimex.tv.movies.service.BtDownLoadService
import com.velrimex.tv.movies.utils.MagnetUtils
import com.velrimex.tv.movies.utils.PathHelper
import com.xunlei.downloadlib.XLTaskHelper
import com.xunlei.downloadlib.parameter.BtIndexSet
import com.xunlei.downloadlib.parameter.BtTaskParam
import com.xunlei.downloadlib.parameter.MagnetTaskParam
import java.io.File
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.base.appContext

/**
 * Starts BT tasks in the engine. A magnet task (taskType 1) fetches <hash>.torrent into the torrent
 * folder, its savePath; a torrent task (taskType 6) downloads the files of downloadIndexList.
 */
class DownLoadModelImp {

    /** Adds the link to the engine and its row to the task list; false when either fails. */
    fun startMagnetTask(url: String): Boolean {
        val hash = MagnetUtils.getMagnetHash(url)
        if (hash.isEmpty()) {
            return false
        }
        val task = DownloadTaskEntity(
            fileName = "$hash.torrent",
            taskType = 1,
            url = url,
            savePath = File(PathHelper.getDownloadTorrentDirectory(), "$hash.torrent").absolutePath,
            hash = hash,
            isFile = true,
            fileMediaTypeCover = 3
        )
        if (startTask(task) == -1L) {
            return false
        }
        return runBlocking { runCatching { DownloadTaskEntityRepository.insenrt(task) }.isSuccess }
    }

    /**
     * Starts the row's task in the engine with status 0 and its new task id, and the notification service;
     * -1 when the engine refuses.
     */
    fun startTask(task: DownloadTaskEntity): Long {
        val helper = XLTaskHelper.getInstance()
        val taskId = if (task.taskType == 1) {
            helper.addMagnetTask(MagnetTaskParam().apply {
                fileName = task.fileName
                filePath = File(task.savePath).parent
                url = "magnet:?xt=urn:btih:${task.hash}"
            })
        } else {
            val indexes = task.downloadIndexList
            val others = helper.getTorrentInfo(task.torrentPath).mSubFileInfo
                ?.map { it.mFileIndex }?.filter { it !in indexes }.orEmpty()
            helper.startTask(BtTaskParam().apply {
                createMode = 1
                filePath = if (task.isFile) File(task.savePath).parent else task.savePath
                maxConcurrent = 1
                torrentPath = task.torrentPath
            }, indexSet(indexes), indexSet(others))
        }
        if (taskId != -1L) {
            task.taskId = taskId
            task.taskStatus = Const.DOWNLOAD_CONNECTION
            appContext.startService(Intent(appContext, BtDownLoadService::class.java))
        }
        return taskId
    }

    private fun indexSet(indexes: List<Int>) = BtIndexSet(indexes.size).apply {
        indexes.forEachIndexed { position, index -> mIndexSet[position] = index }
    }
}
