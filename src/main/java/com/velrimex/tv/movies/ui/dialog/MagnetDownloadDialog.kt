/*
 * A bottom dialog for adding a BT download: the confirm button dismisses and hands the input
 * field's text to the link callback, the torrent-select button dismisses and runs the picker
 * callback instead, and the cancel button only dismisses.
 */
package com.velrimex.tv.movies.ui.dialog

import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.databinding.DialogMagnetDownloadBinding
import com.velrimex.tv.movies.widget.dialog.BaseBottomDialog

/** The BT tab's "+": a link typed in goes to the callback; the select button opens the file picker. */
class MagnetDownloadDialog : BaseBottomDialog<DialogMagnetDownloadBinding> {

    private var mMagnetDownloadDialogCallback: (String) -> Unit = {}
    private var onSelectClick: () -> Unit = {}

    /**
     * With no arguments both callbacks stay no-ops, so every button just closes the dialog.
     */
    constructor() : super()

    constructor(mMagnetDownloadDialogCallback: (String) -> Unit, onSelectClick: () -> Unit) : super(true) {
        this.mMagnetDownloadDialogCallback = mMagnetDownloadDialogCallback
        this.onSelectClick = onSelectClick
    }

    override fun initView(binding: DialogMagnetDownloadBinding) {
        setTitle("添加下载任务")
        setNegativeListener { dismiss() }
        setPositiveListener {
            dismiss()
            // The text is trimmed but not checked, so a blank field reaches the callback as an
            // empty string.
            mMagnetDownloadDialogCallback(binding.magnetInputEt.text.toString().trim())
        }
        binding.torrentSelectBt.setOnClickListener {
            dismiss()
            onSelectClick()
        }
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_magnet_download
}
