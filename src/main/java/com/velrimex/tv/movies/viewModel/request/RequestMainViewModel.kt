package com.velrimex.tv.movies.viewModel.request

import androidx.lifecycle.viewModelScope
import com.velrimex.tv.movies.db.bt.CopyDownloadTaskEntity
import com.velrimex.tv.movies.db.bt.CopyDownloadTaskEntityRepository
import kotlinx.coroutines.launch

/**
 * The clipboard offer of MainActivity: startUrlTask is RequestSelectionViewModel's; a link once
 * recorded by addCopyDb is not offered again.
 */
class RequestMainViewModel : RequestSelectionViewModel() {

    fun showDialog(url: String, show: () -> Unit) {
        viewModelScope.launch {
            if (CopyDownloadTaskEntityRepository.findTaskByUrl(url).isEmpty()) {
                show()
            }
        }
    }

    fun addCopyDb(url: String) {
        viewModelScope.launch {
            CopyDownloadTaskEntityRepository.insenrt(CopyDownloadTaskEntity(url = url))
        }
    }
}
