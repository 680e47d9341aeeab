/*
 * Suspending helper that starts a torrent download for the given file indexes and waits three
 * seconds. It then opens one chosen file in SimplePlayerActivity, using a local URL from the
 * download engine.
 */
package com.velrimex.tv.movies.ui.fragment

import android.content.Intent

import com.hjq.toast.ToastUtils
import com.velrimex.tv.movies.db.bt.DownloadTaskEntity
import com.velrimex.tv.movies.ui.activity.SimplePlayerActivity
import com.xunlei.downloadlib.XLDownloadManager
import com.xunlei.downloadlib.XLTaskHelper
import com.xunlei.downloadlib.parameter.TorrentInfo
import com.xunlei.downloadlib.parameter.XLTaskLocalUrl

import java.io.File

import kotlinx.coroutines.delay

suspend fun BtChildFragment.openTorrentFile(
    task: DownloadTaskEntity,
    intArray: IntArray,
    selectIndex: Int
){
    requestBtDownloadUpdateViewModel.startTorrentListTask(
        task.torrentPath,
        intArray
    )

    ToastUtils.show("正在准备中,请稍等..")
    delay(3000)
    val info: TorrentInfo = XLTaskHelper.getInstance()
        .getTorrentInfo(task.torrentPath)
    val localUrl = XLTaskLocalUrl()
    // selectIndex picks a sub-file of the torrent, and its path is savePath plus that file's name.
    // The engine writes the URL into localUrl in place.
    XLDownloadManager.getInstance().getLocalUrl(
        task.savePath + File.separator + info.mSubFileInfo[selectIndex].mFileName, localUrl
    )
    val intent = Intent(context, SimplePlayerActivity::class.java)
    intent.putExtra("filePath", localUrl.mStrUrl)
    intent.putExtra("fileName", info.mSubFileInfo[selectIndex].mFileName)
    startActivity(intent)

}
