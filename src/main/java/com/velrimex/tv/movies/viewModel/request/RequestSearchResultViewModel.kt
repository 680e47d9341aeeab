/*
 * Runs a keyword search page by page. getSearchResultData builds a search address from the
 * URL-encoded keyword and pageNo, fetches it, and parses it with RuleUtils.getSearchResult against
 * a fixed base address. It then posts the items to searchResultResponseListDataUiState. A refresh
 * resets pageNo to 1 before the address is built.
 */
package com.velrimex.tv.movies.viewModel.request

import androidx.lifecycle.MutableLiveData
import com.velrimex.tv.movies.data.model.bean.SearchResultResponse
import com.velrimex.tv.movies.stateCallback.ListDataUiState
import com.velrimex.tv.movies.utils.HttpUtil
import com.velrimex.tv.movies.utils.RuleUtils
import java.net.URLEncoder
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RequestSearchResultViewModel : BaseViewModel() {
    private val httpUtils = HttpUtil()
    var pageNo = 1
    var searchResultResponseListDataUiState: MutableLiveData<ListDataUiState<SearchResultResponse>> =
        MutableLiveData()

    fun getSearchResultData(searchKey: String, isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        launch(
            {
                // URLEncoder turns spaces into plus signs and non-ASCII characters into UTF-8
                // percent escapes, so "a b" becomes "a+b" and the keyword stays one query value.
                return@launch httpUtils.get("http://kan.sogou.com/search?keyword=" + URLEncoder.encode(searchKey, "UTF-8") + "&page=" + pageNo)
            },
            {
                requestNoCheck({
                    return@requestNoCheck RuleUtils.getSearchResult(it, "http://kan.sogou.com")
                }, {
                    // An empty page sets hasMore to false, which ends paging, and isFirstEmpty
                    // marks a refresh that found nothing.
                    searchResultResponseListDataUiState.value =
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
                // Only a failed first-page request is reported as empty, and msg falls back to an
                // empty string when the exception has no message.
                searchResultResponseListDataUiState.value =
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
