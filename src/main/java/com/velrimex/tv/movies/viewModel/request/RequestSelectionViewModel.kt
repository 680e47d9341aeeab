/*
 * Handles adding download tasks and fetching torrent files through the Xunlei download library.
 * startUrlTask looks up the URL in the task repository before it starts a new magnet task.
 * downloadTorrentFile fetches the .torrent file for a magnet link by polling a short-lived magnet
 * task, then reports through the two LiveData fields. createTorrentTaskPlay starts a BT task that
 * separates one chosen file index from the torrent's other files and returns the task id with a
 * local playback URL.
 */
package com.velrimex.tv.movies.viewModel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hjq.toast.ToastUtils
import com.velrimex.tv.movies.constants.Const
import com.velrimex.tv.movies.db.bt.DownloadTaskEntityRepository
import com.velrimex.tv.movies.downloadImpl.DownLoadModelImp
import com.velrimex.tv.movies.utils.MagnetUtils
import com.velrimex.tv.movies.utils.PathHelper
import com.xunlei.downloadlib.XLDownloadManager
import com.xunlei.downloadlib.XLTaskHelper
import com.xunlei.downloadlib.parameter.BtIndexSet
import com.xunlei.downloadlib.parameter.BtTaskParam
import com.xunlei.downloadlib.parameter.MagnetTaskParam
import com.xunlei.downloadlib.parameter.XLTaskLocalUrl
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

open class RequestSelectionViewModel : BaseViewModel() {

    /**
     * Supplies the seqId for each play task; incrementAndGet makes the first one 1.
     */
    private val atomicInteger = AtomicInteger(0)

    /**
     * Receives the local .torrent path once a magnet fetch succeeds.
     */
    val torrentDownloadLiveData = MutableLiveData<String>()

    /**
     * Posted true on every path where downloadTorrentFile gives up.
     */
    val dismissLiveData = MutableLiveData<Boolean>()

    private val downloadModeImp = DownLoadModelImp()

    /**
     * 开始链接下载任务
     */
    fun startUrlTask(url: String) {
        // This first request only waits 500 ms while the loading dialog shows; the repository
        // lookup runs in its success callback.
        requestNoCheck({
            delay(500L)
        }, {
            requestNoCheck({ DownloadTaskEntityRepository.findTaskByUrl(url) }, {
                // Only the first matching record is checked. Any status other than the listed
                // active ones or success produces no toast and no new task.
                if (it.isNotEmpty()) {
                    val downloadTaskEntity = it[0]
                    if (downloadTaskEntity.taskStatus == Const.DOWNLOAD_CONNECTION || downloadTaskEntity.taskStatus == Const.DOWNLOAD_LOADING || downloadTaskEntity.taskStatus == Const.DOWNLOAD_FAIL || downloadTaskEntity.taskStatus == Const.DOWNLOAD_STOP || downloadTaskEntity.taskStatus == Const.DOWNLOAD_WAIT) {
                        ToastUtils.show("任务已经存在下载列表中")
                    } else if (downloadTaskEntity.taskStatus == Const.DOWNLOAD_SUCCESS) {
                        ToastUtils.show("任务已经存在完成列表中")
                    }
                } else {
                    // No record exists for this URL, so a new magnet task is started directly from
                    // it.
                    if (downloadModeImp.startMagnetTask(url)) {
                        ToastUtils.show("添加到下载列表成功")
                    } else {
                        ToastUtils.show("添加任务失败，请重试！")
                    }
                }
            })
        }, isShowDialog = true, loadingMessage = "正在加入下载列表...")
    }


    fun downloadTorrentFile(magnetLink: String, isShowDialog: Boolean) {
        // An empty hash means the link could not be parsed, so no task is created.
        val magnetHash = MagnetUtils.getMagnetHash(magnetLink)
        if (magnetHash.isEmpty()) {
            ToastUtils.show("错误的Magnet链接")
            dismissLiveData.postValue(true)
            return
        }
        val saveDirectory = PathHelper.getDownloadTorrentDirectory()
        // The magnet URL is rebuilt from the hash alone. The torrent lands in the torrent
        // directory as "<hash>.torrent", which is the same path that is posted on success.
        val magnetTaskParam = MagnetTaskParam().apply {
            fileName = "$magnetHash.torrent"
            filePath = saveDirectory.absolutePath
            url = "magnet:?xt=urn:btih:$magnetHash"
        }
        val taskId = XLTaskHelper.getInstance().addMagnetTask(magnetTaskParam)
        // -1 is the library's failure id.
        if (taskId == -1L) {
            ToastUtils.show("磁链解析任务开启失败")
            dismissLiveData.postValue(true)
            return
        }
        viewModelScope.launch(Dispatchers.Main) {
            if (isShowDialog) {
                loadingChange.showDialog.postValue("磁力加载中..")
            }
            val taskInfo = async(Dispatchers.IO) {
                // count grows by 300 per wait and the loop stops once it passes 5000. That allows
                // at most 17 waits: 16 waits reach 4800, and the 17th reaches 5100 and ends the
                // loop.
                var count = 0
                var info = XLTaskHelper.getInstance().getTaskInfo(taskId)
                // Poll every 300ms while the task is pending or running, for about 5 seconds at most
                while ((info.mTaskStatus == Const.DOWNLOAD_CONNECTION || info.mTaskStatus == Const.DOWNLOAD_LOADING) && count <= 5000L) {
                    delay(300L)
                    count += 300
                    info = XLTaskHelper.getInstance().getTaskInfo(taskId)
                }
                // The magnet task is stopped whether it finished or timed out, so it does not keep
                // running after the poll.
                XLTaskHelper.getInstance().stopTask(taskId)
                info
            }.await()
            if (isShowDialog) {
                loadingChange.dismissDialog.postValue(false)
            }
            // A task still connecting or loading at timeout counts as a failure here.
            if (taskInfo.mTaskStatus == Const.DOWNLOAD_SUCCESS) {
                val torrentPath = "${saveDirectory.absolutePath}/$magnetHash.torrent"
                torrentDownloadLiveData.postValue(torrentPath)
            } else {
                ToastUtils.show("种子文件下载失败，请重试")
                dismissLiveData.postValue(true)
            }

        }
    }


    /**
     * Returns the task id with the local URL of the chosen file, or (-1, null) if the task fails
     * to start.
     */
    private suspend fun createTorrentTaskPlay(
        torrentPath: String,
        playIndex: Int
    ): Pair<Long, String?> = withContext(Dispatchers.IO) {
        val saveDirectory = PathHelper.getPlayCacheDirectory()
        val btTaskParam = BtTaskParam().apply {
            createMode = 1
            filePath = saveDirectory.absolutePath
            maxConcurrent = 1
            seqId = atomicInteger.incrementAndGet()
            this.torrentPath = torrentPath
        }
        // A one-entry set holding only the file to play.
        val downloadIndex = BtIndexSet(1)
        downloadIndex.mIndexSet[0] = playIndex
        var otherIndex: BtIndexSet
        val torrentInfo = XLTaskHelper.getInstance().getTorrentInfo(torrentPath)
        // Every other sub-file index goes into otherIndex in list order. For example, with 3 files
        // and playIndex 1, otherIndex becomes [0, 2].
        if (torrentInfo.mFileCount > 1) {
            otherIndex = BtIndexSet(torrentInfo.mFileCount - 1)
            // Collect every file index except the one being played
            var otherPos = 0
            torrentInfo.mSubFileInfo.forEach { subFileInfo ->
                if (subFileInfo.mFileIndex != playIndex) {
                    otherIndex.mIndexSet[otherPos] = subFileInfo.mFileIndex
                    otherPos++
                }
            }
        } else {
            otherIndex = BtIndexSet(0)
        }
        val taskId =
            XLTaskHelper.getInstance().startTask(btTaskParam, downloadIndex, otherIndex)
        if (taskId == -1L) {
            ToastUtils.show("启动播放任务失败，请重试")
            return@withContext Pair(taskId, null)
        }
        // playIndex is used here as a position in mSubFileInfo. The file path joins the task's
        // save directory with that name, and getLocalUrl fills xlTaskLocalUrl, whose mStrUrl is
        // returned.
        val fileName = torrentInfo.mSubFileInfo[playIndex].mFileName
        val filePath = "${btTaskParam.mFilePath}/$fileName"
        val xlTaskLocalUrl = XLTaskLocalUrl()
        XLDownloadManager.getInstance().getLocalUrl(filePath, xlTaskLocalUrl)
        Pair(taskId, xlTaskLocalUrl.mStrUrl)
    }


}
