/*
 * Confirm-dialog callback that closes the dialog, then asks the fragment's view model to delete
 * the given tasks.
 */
package com.velrimex.tv.movies.ui.fragment

import com.velrimex.tv.movies.db.bt.DownloadTaskEntity
import com.velrimex.tv.movies.ui.dialog.CommonDialog

import kotlin.jvm.internal.Ref

class DeleteTaskDialogAction(
    private val fragment: BtChildFragment,
    private val deleteList: List<DownloadTaskEntity>,
    private val isDeleteFile: Ref.BooleanRef
) : Function1<CommonDialog, Unit> {
    override fun invoke(dialog: CommonDialog) {
        dialog.dismiss()
        // The flag is read through the Ref when the dialog is clicked, so changes made to it after
        // construction still apply.
        fragment.requestBtDownloadUpdateViewModel.deleteTaskList(deleteList, isDeleteFile.element)
    }
}
