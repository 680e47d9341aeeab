/*
 * Builds a delete-confirmation dialog handler that dismisses the dialog, then deletes the task.
 */
package com.velrimex.tv.movies.ui.fragment

import com.velrimex.tv.movies.db.bt.DownloadTaskEntity
import com.velrimex.tv.movies.ui.dialog.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * isDeleteFile is read at click time, not when the handler is built.
 */
fun BtChildFragment.deleteTaskConfirmHandler(
    task: DownloadTaskEntity,
    isDeleteFile: Ref.BooleanRef
) =
    { dialog: CommonDialog ->
        dialog.dismiss()
        requestBtDownloadUpdateViewModel.deleteTask(task, isDeleteFile.element)
    }
