/*
 * Reads Aria download tasks chosen by a key string and publishes them as a ListDataUiState, and
 * also holds an edit-mode flag for observers. Both results reach the UI only through the two
 * LiveData fields.
 */
package com.velrimex.tv.movies.viewModel.request

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.velrimex.tv.movies.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RequestDownloadViewModel : BaseViewModel() {

    val downloadEntityListDataUiState = MutableLiveData<ListDataUiState<DownloadEntity>>()

    val editModeLiveData = MutableLiveData<Boolean>()

    fun setEditMode(editMode : Boolean) {
        // Assigning value uses setValue, so this must be called on the main thread.
        editModeLiveData.value = editMode
    }

    fun getDownloadList(context: Context,key: String) {
        // The key selects the query: downloading gives unfinished tasks, downloadComplete gives
        // finished ones, and any other key gives every task. The result is handed to success.
        requestNoCheck(block = {
            when (key) {
                "downloading" -> {
                    Aria.download(context).allNotCompleteTask
                }
                "downloadComplete" -> {
                    Aria.download(context).allCompleteTask
                }
                else -> {
                    Aria.download(context).taskList
                }
            }
        }, success = {
            var downloadEntityList = ArrayList<DownloadEntity>()
            if(it == null || it.size <= 0) {
                // A null or empty result still counts as success and posts an empty list. Only
                // this branch sets isEmpty.
                downloadEntityListDataUiState.value = ListDataUiState<DownloadEntity>(
                    isSuccess = true,
                    msg = "获取任务列表成功",
                    isRefresh = true,
                    listData = downloadEntityList,
                    isEmpty = true
                )
            }else {
                // Items are copied into a new ArrayList, so the posted list is a separate object
                // from the one Aria returned.
                for(item in it) {
                    downloadEntityList.add(item)
                }

                downloadEntityListDataUiState.value = ListDataUiState<DownloadEntity>(
                    isSuccess = true,
                    msg = "获取任务列表成功",
                    isRefresh = true,
                    listData = downloadEntityList
                )
            }

        })
    }
}
