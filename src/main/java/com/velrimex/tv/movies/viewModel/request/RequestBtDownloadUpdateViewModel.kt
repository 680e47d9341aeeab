package com.velrimex.tv.movies.viewModel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velrimex.tv.movies.constants.Const
import com.velrimex.tv.movies.data.bean.TorrentPlaySelectionBean
import com.velrimex.tv.movies.db.bt.DownloadTaskEntity
import com.velrimex.tv.movies.db.bt.DownloadTaskEntityRepository
import com.velrimex.tv.movies.downloadImpl.DownLoadModelImp
import com.velrimex.tv.movies.utils.CacheUtil
import com.xunlei.downloadlib.XLTaskHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The BT task rows and the engine's tasks. Status codes are the engine's: 0 connecting, 1 running,
 * 2 done, 3 failed, 4 paused, 5 waiting.
 */
class RequestBtDownloadUpdateViewModel : BaseViewModel() {

    private val downLoadModelImp = DownLoadModelImp()

    /** Set by the chosen-file play flow (playTorrentFile); the fragment opens the player. */
    val preparePlayLiveData = MutableLiveData<TorrentPlaySelectionBean>()

    /** A magnet task whose .torrent has arrived (its savePath). */
    val openTorrentTaskFile = MutableLiveData<DownloadTaskEntity>()

    /** The chosen files of a .torrent become one task; a task of the same torrent restarts with them. */
    fun startTorrentListTask(torrentPath: String, idx: IntArray) {
        viewModelScope.launch(Dispatchers.IO) {
            val info = XLTaskHelper.getInstance().getTorrentInfo(torrentPath)
            val files = info.mSubFileInfo ?: return@launch ToastUtils.show("解析种子文件失败")
            val isFile = files.size == 1
            val existing = DownloadTaskEntityRepository.findTaskByHash(info.mInfoHash, isFile).firstOrNull()
            val name = if (isFile) files[0].mFileName else File(torrentPath).nameWithoutExtension
            val task = existing ?: DownloadTaskEntity(
                fileName = name,
                taskType = 6,
                url = "magnet:?xt=urn:btih:${info.mInfoHash}",
                savePath = File(CacheUtil.getFileSavePath(), name).path,
                hash = info.mInfoHash,
                isFile = isFile,
                torrentPath = torrentPath,
                fileMediaTypeCover = 1
            )
            removeEngineTask(task)
            task.downloadIndexList = idx.toMutableList()
            task.fileSize = files.filter { it.mFileIndex in idx }.sumOf { it.mFileSize }
            if (downLoadModelImp.startTask(task) == -1L) {
                ToastUtils.show("添加任务失败，请重试！")
                return@launch
            }
            if (existing == null) DownloadTaskEntityRepository.insenrt(task) else DownloadTaskEntityRepository.update(task)
            ToastUtils.show("添加到下载列表成功")
        }
    }

    fun stopTask(task: DownloadTaskEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            XLTaskHelper.getInstance().stopTask(task.taskId)
            task.taskStatus = Const.DOWNLOAD_STOP
            DownloadTaskEntityRepository.update(task)
        }
    }

    /** Continues a paused or failed task under a new engine task. */
    fun againTaskTwo(task: DownloadTaskEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            restart(task)
            DownloadTaskEntityRepository.update(task)
        }
    }

    fun startTask(task: DownloadTaskEntity) = againTaskTwo(task)

    /** Downloads the task again from nothing: what it has fetched is deleted first. */
    fun againTask(task: DownloadTaskEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            removeEngineTask(task)
            File(task.savePath).deleteRecursively()
            task.downloadSize = 0
            start(task)
            DownloadTaskEntityRepository.update(task)
        }
    }

    fun deleteTask(task: DownloadTaskEntity, deleteFile: Boolean) = deleteTaskList(listOf(task), deleteFile)

    fun deleteTaskList(tasks: List<DownloadTaskEntity>, deleteFile: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            tasks.forEach {
                removeEngineTask(it)
                DownloadTaskEntityRepository.delete(it)
                if (deleteFile) {
                    File(it.savePath).deleteRecursively()
                }
            }
        }
    }

    /**
     * Brings the rows and the engine together: paused rows stop their engine task, rows set back
     * to 0 whose engine task stopped start again, running rows take the engine's status and sizes.
     */
    fun downUpdate() {
        viewModelScope.launch(Dispatchers.IO) {
            updateLock.withLock {
                val helper = XLTaskHelper.getInstance()
                DownloadTaskEntityRepository.findAllTaskNotLiveData().forEach { task ->
                    val before = task.copy()
                    if (task.taskStatus == Const.DOWNLOAD_STOP && task.taskId != 0L) {
                        helper.stopTask(task.taskId)
                    } else if (task.taskStatus == Const.DOWNLOAD_CONNECTION || task.taskStatus == Const.DOWNLOAD_LOADING) {
                        val info = helper.getTaskInfo(task.taskId)
                        if (task.taskStatus == Const.DOWNLOAD_CONNECTION && info.mTaskStatus == Const.DOWNLOAD_STOP) {
                            restart(task)
                        } else {
                            task.taskStatus = info.mTaskStatus
                            task.fileSize = info.mFileSize
                            task.downloadSize = info.mDownloadSize
                            task.downloadSpeed = info.mDownloadSpeed
                            if (task.taskStatus == Const.DOWNLOAD_SUCCESS && task.taskType == 1) {
                                openTorrentTaskFile.postValue(task)
                            }
                        }
                    }
                    if (task != before) {
                        DownloadTaskEntityRepository.update(task)
                    }
                }
            }
            LiveEventBus.get<String>("bt_download_event").post("bt_download")
        }
    }

    private fun restart(task: DownloadTaskEntity) {
        removeEngineTask(task)
        start(task)
    }

    /** A new engine task for the row; a task the engine refuses is failed. */
    private fun start(task: DownloadTaskEntity) {
        if (downLoadModelImp.startTask(task) == -1L) {
            task.taskStatus = Const.DOWNLOAD_FAIL
        }
    }

    private fun removeEngineTask(task: DownloadTaskEntity) {
        if (task.taskId != 0L) {
            XLTaskHelper.getInstance().stopTask(task.taskId)
            XLTaskHelper.getInstance().removeTask(task.taskId)
        }
    }

    companion object {
        // Each BT tab has its own view model; their updates run one at a time.
        private val updateLock = Mutex()
    }
}
