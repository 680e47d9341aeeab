/*
 * Builds a vertical pick list from a torrent when the view is created. XLTaskHelper parses the
 * file at torrentPath, and only sub-files whose extension MediaUtils counts as video are kept,
 * ordered by size with the largest first. Each row shows a type icon, the name and the formatted
 * size, and a tap dismisses the dialog before passing the file's engine index to onSelect.
 */
package com.velrimex.tv.movies.ui.dialog

import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.databinding.DialogPlaySelectionBinding
import com.velrimex.tv.movies.databinding.ItemDownloadSelectionBinding
import com.velrimex.tv.movies.ext.addItem
import com.velrimex.tv.movies.ext.buildAdapter
import com.velrimex.tv.movies.ext.initData
import com.velrimex.tv.movies.ext.vertical
import com.velrimex.tv.movies.utils.MediaUtils
import com.velrimex.tv.movies.utils.formatFileSize
import com.velrimex.tv.movies.widget.dialog.BaseBottomDialog
import com.xunlei.downloadlib.XLTaskHelper
import com.xunlei.downloadlib.parameter.TorrentFileInfo

/** Lists the torrent's video files, largest first; a tap hands the file's index to onSelect. */
class PlaySelectionDialog : BaseBottomDialog<DialogPlaySelectionBinding> {

    private var torrentPath = ""
    private var onSelect: (Int) -> Unit = {}

    constructor() : super()

    constructor(torrentPath: String, onSelect: (Int) -> Unit) : super() {
        this.torrentPath = torrentPath
        this.onSelect = onSelect
    }

    override fun initView(binding: DialogPlaySelectionBinding) {
        setTitle("请选择播放的视频")
        // A torrent with no sub-file list becomes an empty list here, so the dialog opens with no
        // rows.
        val files = XLTaskHelper.getInstance().getTorrentInfo(torrentPath).mSubFileInfo.orEmpty()
            .filter { MediaUtils.isNewVideoFile(it.mFileName) }.sortedByDescending { it.mFileSize }
        binding.selectionRv.layoutManager = binding.selectionRv.vertical()
        binding.selectionRv.adapter = buildAdapter<TorrentFileInfo> {
            initData(files)
            addItem<TorrentFileInfo, ItemDownloadSelectionBinding>(R.layout.item_download_selection) {
                initView { data, _, _ ->
                    itemBinding.ivType.setImageResource(MediaUtils.getMediaTypeCover(data.mFileName))
                    itemBinding.downloadNameTv.text = data.mFileName
                    itemBinding.downloadSizeTv.text = formatFileSize(data.mFileSize)
                    itemBinding.itemLayout.setOnClickListener {
                        dismiss()
                        // The engine's mFileIndex is passed, not the row position: for files a (1
                        // GB, index 0) and b (3 GB, index 1), b is listed first and tapping it
                        // sends 1.
                        onSelect(data.mFileIndex)
                    }
                }
            }
        }
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_play_selection
}
