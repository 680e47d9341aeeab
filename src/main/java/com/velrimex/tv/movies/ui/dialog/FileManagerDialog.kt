/*
 * File browser in a bottom dialog. open lists one folder, keeping folders and files whose name
 * ends with the action's extension. It then rebuilds two adapters: the file list, where a folder
 * tap calls open again, and a path bar with one entry for each folder between the storage root and
 * the current one. Tapping a file closes the dialog and passes its path to itemCilck. initView
 * must run first, since open uses the stored binding.
 */
package com.velrimex.tv.movies.ui.dialog

import android.os.Environment
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.data.model.bean.FileManagerBean
import com.velrimex.tv.movies.data.model.bean.FilePathBean
import com.velrimex.tv.movies.databinding.DialogFileManagerBinding
import com.velrimex.tv.movies.databinding.ItemFileManagerBinding
import com.velrimex.tv.movies.databinding.ItemFileManagerPathBinding
import com.velrimex.tv.movies.enums.FileManagerAction
import com.velrimex.tv.movies.ext.addItem
import com.velrimex.tv.movies.ext.buildAdapter
import com.velrimex.tv.movies.ext.horizontal
import com.velrimex.tv.movies.ext.initData
import com.velrimex.tv.movies.ext.vertical
import com.velrimex.tv.movies.utils.FileComparator
import com.velrimex.tv.movies.utils.MediaUtils
import com.velrimex.tv.movies.widget.dialog.BaseBottomDialog
import java.io.File

/**
 * Browses the external storage from its root: folders first, then the files the action picks;
 * a tapped file's path goes to itemCilck.
 */
class FileManagerDialog : BaseBottomDialog<DialogFileManagerBinding> {

    /**
     * The no-argument constructor keeps the torrent action and a click callback that does nothing.
     */
    private var action = FileManagerAction.ACTION_SELECT_TORRENT
    private var itemCilck: (String) -> Unit = {}
    private val root: File = Environment.getExternalStorageDirectory()
    private lateinit var binding: DialogFileManagerBinding

    constructor() : super()

    constructor(action: FileManagerAction, itemCilck: (String) -> Unit) : super() {
        this.action = action
        this.itemCilck = itemCilck
    }

    override fun initView(binding: DialogFileManagerBinding) {
        // Kept because open runs again on every tap and replaces both adapters through it.
        this.binding = binding
        setTitle("选择种子文件")
        binding.fileRv.layoutManager = binding.fileRv.vertical()
        binding.pathRv.layoutManager = binding.pathRv.horizontal()
        // The root label returns to the top, where the path bar is empty.
        binding.rootPathTv.setOnClickListener { open(root) }
        open(root)
    }

    private fun open(directory: File) {
        // listFiles gives null for a folder that can't be read, which becomes an empty list. The
        // extension check ignores case, so "Movie.TORRENT" is kept.
        val files = directory.listFiles().orEmpty()
            .filter { it.isDirectory || it.name.endsWith(action.extension, true) }
            .map { FileManagerBean(it.path, it.name, it.isDirectory) }
            .sortedWith(FileComparator({ it.fileName }, { it.isDirectory }))
        binding.fileRv.adapter = buildAdapter<FileManagerBean> {
            initData(files)
            addItem<FileManagerBean, ItemFileManagerBinding>(R.layout.item_file_manager) {
                initView { data, _, _ ->
                    itemBinding.fileIv.setImageResource(
                        if (data.isDirectory) R.drawable.ic_folder else MediaUtils.getMediaTypeCover(data.fileName)
                    )
                    itemBinding.fileNameTv.text = data.fileName
                    itemBinding.itemLayout.setOnClickListener {
                        if (data.isDirectory) {
                            open(File(data.filePath))
                        } else {
                            // The dialog closes before the callback runs, so the callback can open
                            // other UI.
                            dismiss()
                            itemCilck(data.filePath)
                        }
                    }
                }
            }
        }
        // The folders between the root and this one, each a step back up.
        val path = generateSequence(directory) { it.parentFile }.takeWhile { it != root }
            .map { FilePathBean(it.name, it.path) }.toList().reversed()
        // E.g. with root /sdcard and current folder /sdcard/Download/bt, the walk yields bt then
        // Download and stops at the root; reversed, the bar reads Download, bt.
        binding.pathRv.adapter = buildAdapter<FilePathBean> {
            initData(path)
            addItem<FilePathBean, ItemFileManagerPathBinding>(R.layout.item_file_manager_path) {
                initView { data, _, _ ->
                    itemBinding.dirNameTv.text = data.name
                    // Each path entry reopens its own folder, which rebuilds the path bar from
                    // there.
                    itemBinding.dirNameTv.setOnClickListener { open(File(data.path)) }
                }
            }
        }
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_file_manager
}
