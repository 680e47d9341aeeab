/*
 * Handles picking one file of a torrent task for playback. It looks up stored tasks by hash off
 * the main thread and builds the set of file indexes to download. Then, in the fragment's
 * lifecycle scope, it starts the torrent, waits three seconds, resolves a local URL for the picked
 * file and opens SimplePlayerActivity. Both branches repeat the steps of openTorrentFile and
 * differ only in which entity and index array they use.
 */
package com.velrimex.tv.movies.ui.fragment

import android.content.Intent
import androidx.lifecycle.lifecycleScope

import com.hjq.toast.ToastUtils
import com.velrimex.tv.movies.db.bt.DownloadTaskEntity
import com.velrimex.tv.movies.db.bt.DownloadTaskEntityRepository
import com.velrimex.tv.movies.ui.activity.SimplePlayerActivity
import com.xunlei.downloadlib.XLDownloadManager
import com.xunlei.downloadlib.XLTaskHelper
import com.xunlei.downloadlib.parameter.TorrentInfo
import com.xunlei.downloadlib.parameter.XLTaskLocalUrl

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TorrentIndexSelectAction(
    private val downloadTaskEntity: DownloadTaskEntity,
    private val fragment: BtChildFragment
) : Function1<Int, Unit> {
    override fun invoke(selectIndex: Int) {
        // The lookup runs in GlobalScope, which is not tied to the fragment. Because of
        // runCatching, a lookup that throws ends quietly, with no toast and no playback.
        GlobalScope.launch {
            runCatching {
                DownloadTaskEntityRepository.findTaskByHash(downloadTaskEntity.hash, false)
            }.onSuccess {
                // With no stored task for this hash, only the selected file index is started. The
                // wait and the player end with the fragment.
                if (it.isEmpty()) {
                    val intArray = intArrayOf(selectIndex)
                    // lifecycleScope runs on the main dispatcher, so the toast and startActivity
                    // happen there rather than on the GlobalScope worker.
                    fragment.lifecycleScope.launch {
                        fragment.requestBtDownloadUpdateViewModel.startTorrentListTask(
                            downloadTaskEntity.torrentPath,
                            intArray
                        )

                        ToastUtils.show("正在准备中,请稍等..")
                        delay(3000)
                        val info: TorrentInfo = XLTaskHelper.getInstance()
                            .getTorrentInfo(downloadTaskEntity.torrentPath)
                        val localUrl = XLTaskLocalUrl()
                        XLDownloadManager.getInstance().getLocalUrl(
                            downloadTaskEntity.savePath + File.separator + info.mSubFileInfo[selectIndex].mFileName,
                            localUrl
                        )
                        val intent = Intent(fragment.context, SimplePlayerActivity::class.java)
                        intent.putExtra("filePath", localUrl.mStrUrl)
                        intent.putExtra("fileName", info.mSubFileInfo[selectIndex].mFileName)
                        fragment.startActivity(intent)
                    }
                } else {
                    // Only the first matching entity is used, and its torrentPath and savePath
                    // take the place of those from the clicked entity.
                    val entity = it[0]
                    val list = ArrayList<Int>()
                    list.addAll(entity.downloadIndexList)
                    // The check keeps each index once: stored [0, 2] with pick 2 stays [0, 2],
                    // while pick 1 gives [0, 2, 1].
                    if (!list.contains(selectIndex)) {
                        list.add(selectIndex)
                    }
                    // The merged list is copied, in order, into the primitive IntArray that
                    // startTorrentListTask takes.
                    val intArray = IntArray(list.size)
                    var index = 0
                    for (i in list) {
                        intArray[index] = i
                        index++
                    }

                    // The merged list restarts the task, so earlier chosen files are kept
                    // alongside the new one. The wait and the player end with the fragment.
                    fragment.lifecycleScope.launch {
                        fragment.requestBtDownloadUpdateViewModel.startTorrentListTask(
                            entity.torrentPath,
                            intArray
                        )

                        ToastUtils.show("正在准备中,请稍等..")
                        delay(3000)
                        val info: TorrentInfo = XLTaskHelper.getInstance()
                            .getTorrentInfo(entity.torrentPath)
                        val localUrl = XLTaskLocalUrl()
                        // selectIndex still names the sub-file, not a position in intArray, so the
                        // file played is the one just picked.
                        XLDownloadManager.getInstance().getLocalUrl(
                            entity.savePath + File.separator + info.mSubFileInfo[selectIndex].mFileName,
                            localUrl
                        )
                        val intent = Intent(fragment.context, SimplePlayerActivity::class.java)
                        intent.putExtra("filePath", localUrl.mStrUrl)
                        intent.putExtra("fileName", info.mSubFileInfo[selectIndex].mFileName)
                        fragment.startActivity(intent)
                    }

                }
            }
        }
    }
}
