/*
 * Loads filtered results one page at a time. getScreenData appends pageNo to the given url,
 * fetches that page, parses it with RuleUtils.getScreenResult for the chosen screenTypeBean
 * against a fixed base address, and posts a ListDataUiState to
 * screenResultResponseListDataUiState. pageNo is kept between calls and reset to 1 on each
 * refresh.
 */
package com.velrimex.tv.movies.viewModel.request

import androidx.lifecycle.MutableLiveData
import com.velrimex.tv.movies.data.bean.ScreenTypeBean
import com.velrimex.tv.movies.data.model.bean.ScreenResultResponse
import com.velrimex.tv.movies.stateCallback.ListDataUiState
import com.velrimex.tv.movies.utils.HttpUtil
import com.velrimex.tv.movies.utils.RuleUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RequestScreenViewModel : BaseViewModel() {
    private val httpUtils = HttpUtil()
    /**
     * The number is appended as plain text, so a url "X" with pageNo 3 requests "X3".
     */
    var pageNo = 1
    var screenResultResponseListDataUiState: MutableLiveData<ListDataUiState<ScreenResultResponse>> =
        MutableLiveData()

    fun getScreenData(screenTypeBean: ScreenTypeBean, url: String, isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        launch(
            {
                return@launch httpUtils.get(url + pageNo)
            },
            {
                requestNoCheck({
                    return@requestNoCheck RuleUtils.getScreenResult(
                        screenTypeBean,
                        it, "http://kan.sogou.com"
                    )
                }, {
                    // hasMore is true whenever the page held at least one item, so paging goes on
                    // until a page comes back empty.
                    screenResultResponseListDataUiState.value =
                        ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.data.size <= 0,
                            isFirstEmpty = isRefresh && it.data.size <= 0,
                            listData = it.data,
                            hasMore = it.data.size > 0
                        )
                })
                },
            {
                // isEmpty is true only when the failed request was for page 1, so a failure on a
                // later page is not flagged as empty.
                screenResultResponseListDataUiState.value =
                    ListDataUiState(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        msg = it.message ?: "",
                        listData = arrayListOf(),
                        isEmpty = pageNo == 1,
                        hasMore = false
                    )
            }
        )
    }
}
