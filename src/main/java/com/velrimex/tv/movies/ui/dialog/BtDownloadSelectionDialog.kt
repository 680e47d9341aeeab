/*
 * Shows a bottom dialog that parses a torrent file, lists only its video sub-files sorted largest
 * first, and lets the user tick which ones to download. The dialog then reports their file indices
 * through a callback. The `checked` flag on each `TorrentFileInfo` in `torrentFileList` holds the
 * selection, and row binding, the row click handler, the download-record lookup and the positive
 * button all read or write it. A coroutine looks up any stored download task with the same info
 * hash. Rows for files in that task are shown as already downloading, locked and ticked.
 */
package com.velrimex.tv.movies.ui.dialog

import android.view.View
import com.hjq.toast.ToastUtils
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.adapter.BaseAdapter
import com.velrimex.tv.movies.databinding.DialogPlaySelectionBinding
import com.velrimex.tv.movies.databinding.ItemDownloadSelectionBinding
import com.velrimex.tv.movies.db.bt.DownloadTaskEntity
import com.velrimex.tv.movies.db.bt.DownloadTaskEntityRepository
import com.velrimex.tv.movies.dp
import com.velrimex.tv.movies.ext.buildAdapter
import com.velrimex.tv.movies.ext.vertical
import com.velrimex.tv.movies.ext.addItem
import com.velrimex.tv.movies.ext.initData
import com.velrimex.tv.movies.utils.formatFileSize
import com.velrimex.tv.movies.utils.MediaUtils
import com.velrimex.tv.movies.widget.dialog.BaseBottomDialog
import com.velrimex.tv.movies.widget.recyclerview.SpaceItemDecoration
import com.xunlei.downloadlib.XLTaskHelper
import com.xunlei.downloadlib.parameter.TorrentFileInfo
import com.xunlei.downloadlib.parameter.TorrentInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.util.logd
import me.hgj.jetpackmvvm.ext.util.toJson

class BtDownloadSelectionDialog : BaseBottomDialog<DialogPlaySelectionBinding> {

    /**
     * Stays null when no stored task has this torrent's hash, and the row binder uses that to
     * choose between the two row layouts.
     */
    var downloadTaskEntity: DownloadTaskEntity? = null
    private lateinit var fileInfoAdapter: BaseAdapter<TorrentFileInfo>
    private lateinit var filePath: String
    private lateinit var selectCallback: (IntArray) -> Unit
    private var negativeClickCallback: ((String) -> Unit)? = null

    constructor() : super()

    /**
     * `negativeClickCallback` is optional. `selectCallback` gets the chosen file indices only when
     * the positive button passes its checks.
     */
    constructor(
        filePath: String,
        selectCallback: (IntArray) -> Unit,
        negativeClickCallback: ((String) -> Unit)? = null
    ) : super(true) {
        this.filePath = filePath
        this.selectCallback = selectCallback
        this.negativeClickCallback = negativeClickCallback
    }

    override fun initView(binding: DialogPlaySelectionBinding) {
        // If the torrent cannot be read, `getTorrentInfo` has already dismissed the dialog. In
        // that case no list, adapter, lookup or buttons are set up.
        val torrentInfo: TorrentInfo = getTorrentInfo(filePath) ?: return
        // 获取 下载table 匹配bth hash的记录
        // On the main thread, after the rows below are set up; the rows are then bound again.
        GlobalScope.launch(Dispatchers.Main) {
            runCatching {
                DownloadTaskEntityRepository.findTaskByHash(torrentInfo.mInfoHash, false)
            }.onSuccess {
                // If several stored tasks share the hash, only the first one returned is used.
                downloadTaskEntity = if (it.isEmpty()) null else it[0]
                // Files already downloading are checked whether or not their rows are ever bound.
                torrentFileList.forEach { file -> if (downloadTaskEntity?.downloadIndexList?.contains(file.mFileIndex) == true) file.checked = true }
                // Rebinding all rows makes the binder switch rows of already-downloaded files to
                // the locked, ticked style.
                fileInfoAdapter.notifyDataSetChanged()
            }
        }
        val subFileInfos = torrentInfo.mSubFileInfo
        // Non-video sub-files are left out here, so they can never be selected.
        torrentFileList.addAll(subFileInfos.filter {
            MediaUtils.isNewVideoFile(it.mFileName) == true
        })

        // Sizes 300, 1200 and 50 come out in the order 1200, 300, 50. Adapter positions follow
        // this order.
        torrentFileList.sortByDescending {
            it.mFileSize
        }

        // Every row starts unchecked. Rows that are already downloading get checked when the lookup
        // above ends.
        torrentFileList.forEach { torrentFileInfo -> torrentFileInfo.checked = false }

        setTitle("请选择视频下载")
        initRv(binding, torrentFileList)

        setNegativeListener {
            dismiss()
            negativeClickCallback?.invoke("")
        }

        // The callback gets indices in list order, not in index order. If the ticked files are
        // 1200 (index 4) and 300 (index 1), the result is [4, 1].
        setPositiveListener {
            logd(torrentFileList.toJson(), "startTorrentTask")
            val checkedFiles = torrentFileList.filter { it.checked }
            if (checkedFiles.isEmpty()) {
                ToastUtils.show("请至少选择一个下载文件")
                return@setPositiveListener
            }
            var index = 0
            // Stops with a toast before the callback if any ticked file fails the video-name
            // check.
            checkedFiles.forEach {
                if (MediaUtils.isNewVideoFile(it.mFileName) == false) {
                    ToastUtils.show("非视频文件不可下载哦")
                    return@setPositiveListener
                }
            }
            val result = IntArray(checkedFiles.size)
            checkedFiles.forEach {
                result[index++] = it.mFileIndex
            }
            selectCallback.invoke(result)
            dismiss()
        }
    }

    /**
     * Each failure (an empty path, a missing or unreadable file, or a torrent the library cannot
     * parse or that has no sub-file list) dismisses the dialog, shows a toast and returns null.
     */
    private fun getTorrentInfo(filePath: String): TorrentInfo? {
        if (filePath.isEmpty()) {
            dismiss()
            ToastUtils.show("文件路径为空")
            return null
        }
        val file = File(filePath)
        if (!file.exists() || !file.canRead()) {
            dismiss()
            ToastUtils.show("文件不存在或无法访问")
            return null
        }
        val torrentInfo = XLTaskHelper.getInstance().getTorrentInfo(filePath)
        // Checking `mSubFileInfo` here lets `initView` read it without a null check.
        if (torrentInfo == null || torrentInfo.mSubFileInfo == null) {
            dismiss()
            ToastUtils.show("解析种子文件失败")
            return null
        }

        return torrentInfo
    }

    /**
     * Fills once in `initView`. The adapter, the row click handler and the positive button all use
     * it, so a row's position indexes straight into it.
     */
    private val torrentFileList = ArrayList<TorrentFileInfo>()

    private fun initRv(
        binding: DialogPlaySelectionBinding,
        torrentFileList: List<TorrentFileInfo>
    ) {
        // The row binder and `selectFile` index `torrentFileList` by adapter position, so the list
        // must be filtered and sorted before this point and not reordered afterwards.
        fileInfoAdapter = buildAdapter {
            initData(torrentFileList)
            addItem<TorrentFileInfo, ItemDownloadSelectionBinding>(R.layout.item_download_selection) {
                initView { data, position, _ ->
                    val binding = itemBinding

                    if (downloadTaskEntity == null) {
                        binding.tvIsDownload.visibility = View.GONE
                        binding.itemLayout.isEnabled = true
                        binding.downloadCb.isChecked = data.checked
                        binding.downloadCb.isClickable = false
                        if (data.checked) {
                            binding.itemLayout.setBackgroundResource(R.drawable.bt_download_select)
                        } else {
                            binding.itemLayout.setBackgroundResource(R.drawable.bt_download_normal)
                        }
                    } else {
                        // A file that is in the stored task is forced to checked, even if the user
                        // unticked it. Disabling the row stops clicks on it, so it cannot be
                        // unticked.
                        if (downloadTaskEntity!!.downloadIndexList.contains(data.mFileIndex)) {
                            binding.tvIsDownload.visibility = View.VISIBLE
                            binding.downloadCb.isChecked = true
                            binding.itemLayout.isEnabled = false
                            binding.itemLayout.setBackgroundResource(R.drawable.bt_download_select)
                            torrentFileList[position].checked = true
                        } else {
                            binding.tvIsDownload.visibility = View.GONE
                            binding.itemLayout.isEnabled = true
                            binding.downloadCb.isChecked = data.checked
                            // The checkbox only reflects state. Toggling happens through the row
                            // click, so the flag and the drawn state change together.
                            binding.downloadCb.isClickable = false
                            if (data.checked) {
                                binding.itemLayout.setBackgroundResource(R.drawable.bt_download_select)
                            } else {
                                binding.itemLayout.setBackgroundResource(R.drawable.bt_download_normal)
                            }
                        }
                    }
                    binding.ivType.setImageResource(
                        MediaUtils.getMediaTypeCover(
                            data.mFileName,
                        )
                    )
                    binding.downloadNameTv.text = data.mFileName
                    binding.downloadSizeTv.text = formatFileSize(data.mFileSize)
                    // The listener captures the position at bind time. It is refreshed each time
                    // `selectFile` rebinds the row.
                    binding.itemLayout.setOnClickListener {
                        selectFile(torrentFileList, position)
                    }
                }
            }
        }
        binding.selectionRv.apply {
            layoutManager = vertical()
            adapter = fileInfoAdapter
            addItemDecoration(SpaceItemDecoration(0, 2.dp.toInt()))
        }
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_play_selection

    /**
     * Flips one file's flag and rebinds only that row, which redraws its checkbox and background
     * from the new value.
     */
    fun selectFile(
        torrentFileList: List<TorrentFileInfo>,
        position: Int
    ) {
        torrentFileList[position].checked = !torrentFileList[position].checked
        fileInfoAdapter.notifyItemChanged(position)
    }
}
