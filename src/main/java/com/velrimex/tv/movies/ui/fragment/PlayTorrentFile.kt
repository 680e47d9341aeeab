package com.velrimex.tv.movies.ui.fragment

import com.hjq.toast.ToastUtils
import com.velrimex.tv.movies.db.bt.DownloadTaskEntity
import com.velrimex.tv.movies.data.bean.TorrentPlaySelectionBean
import com.xunlei.downloadlib.XLDownloadManager
import com.xunlei.downloadlib.XLTaskHelper
import com.xunlei.downloadlib.parameter.XLTaskLocalUrl
import java.io.File
import kotlinx.coroutines.delay

/**
 * Asks the engine for the chosen sub files, then hands the local URL of the file at clickIndex to
 * the player. clickIndex must be a valid sub file index.
 */
suspend fun BtChildFragment.playTorrentFile(
    entity: DownloadTaskEntity,
    indexArrays: IntArray,
    clickIndex: Int
) {
    requestBtDownloadUpdateViewModel.startTorrentListTask(entity.torrentPath, indexArrays)
    ToastUtils.show("正在准备中,请稍等..")
    // Give the download engine time to start the selected sub files
    delay(3000L)
    val torrentInfo = XLTaskHelper.getInstance().getTorrentInfo(entity.torrentPath)
    val localUrl = XLTaskLocalUrl()
    // Path is savePath plus the sub file name and must match where the engine writes that file.
    XLDownloadManager.getInstance().getLocalUrl(
        entity.savePath + File.separator + torrentInfo.mSubFileInfo[clickIndex].mFileName,
        localUrl
    )
    // The fragment's observer opens the player on the main thread.
    requestBtDownloadUpdateViewModel.preparePlayLiveData.postValue(TorrentPlaySelectionBean(
        entity.taskId, localUrl.mStrUrl, clickIndex, entity.torrentPath, torrentInfo.mSubFileInfo[clickIndex].mFileName
    ))
}
