// Stand-in for JetpackMvvm (not served): coroutine request helpers of BaseViewModel.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse

/** Runs block on the IO dispatcher, then success or error on the main thread. */
fun <T> BaseViewModel.launch(
    block: () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {}
): Job = viewModelScope.launch {
    runCatching { withContext(Dispatchers.IO) { block() } }
        .onSuccess(success)
        .onFailure { rethrowCancellation(it); error(it) }
}

/** Calls the API; a response that is not a success, or a throw in success, goes to error. */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    runCatching { block() }
        .onSuccess { response ->
            loadingChange.dismissDialog.postValue(false)
            runCatching {
                if (!response.isSucces()) {
                    throw AppException(response.getResponseCode(), response.getResponseMsg())
                }
                success(response.getResponseData())
            }.onFailure { rethrowCancellation(it); error(AppException.of(it)) }
        }
        .onFailure {
            loadingChange.dismissDialog.postValue(false)
            rethrowCancellation(it)
            error(AppException.of(it))
        }
}

/** Runs block and hands its result to success as it is; a throw in block goes to error. */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    runCatching { block() }
        .onSuccess {
            loadingChange.dismissDialog.postValue(false)
            success(it)
        }
        .onFailure {
            loadingChange.dismissDialog.postValue(false)
            rethrowCancellation(it)
            error(AppException.of(it))
        }
}

private fun rethrowCancellation(throwable: Throwable) {
    if (throwable is CancellationException) throw throwable
}
