/*
 * Downloads a web page and turns it into a recommendation list for the UI. getHomeData fetches the
 * page at url, picks a RuleUtils parser by the category key, and posts the parsed items to
 * recommendDataState as a ListDataUiState. A failure posts an unsuccessful state with an empty
 * list instead.
 */
package com.velrimex.tv.movies.viewModel.request

import androidx.lifecycle.MutableLiveData
import com.velrimex.tv.movies.data.model.bean.RecommendResponse
import com.velrimex.tv.movies.stateCallback.ListDataUiState
import com.velrimex.tv.movies.utils.HttpUtil
import com.velrimex.tv.movies.utils.RuleUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RequestRecommendViewModel : BaseViewModel() {

    private val httpUtils = HttpUtil()
    /**
     * Each load replaces the previous value rather than adding to it.
     */
    var recommendDataState: MutableLiveData<ListDataUiState<RecommendResponse>> = MutableLiveData()

    /**
     * isRefresh is copied into the posted state so the screen can tell a reload from an append,
     * and url is passed to the parser as well as fetched.
     */
    fun getHomeData(isRefresh: Boolean, url: String, key: String) {
        launch(
            {
                //获取网页的全部内容
                return@launch httpUtils.get(url)
            }, {
                requestNoCheck({
                    // Any key not listed falls back to the same parser as "recommend".
                    return@requestNoCheck when (key) {
                        "tv" -> {
                            RuleUtils.getTv(it, url)
                        }
                        "comic" -> {
                            RuleUtils.getComic(it, url)
                        }
                        "movie" -> {
                            RuleUtils.getMovie(it, url)
                        }
                        "variety" -> {
                            RuleUtils.getVariety(it, url)
                        }
                        "recommend" -> {
                            RuleUtils.getRecommend(it, url)
                        }
                        else -> {
                            RuleUtils.getRecommend(it, url)
                        }
                    }
                }, {
                    // hasMore is always false here, so the list never asks for another page, and
                    // isFirstEmpty is set only when a refresh returns zero items.
                    recommendDataState.value =
                        ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.data.size <= 0,
                            hasMore = false,
                            isFirstEmpty = isRefresh && it.data.size <= 0,
                            listData = it.data
                        )
                })
            }, {
                // When the exception has no message, msg becomes an empty string.
                recommendDataState.value = ListDataUiState(
                    isSuccess = false,
                    msg = it.message ?: "",
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            })
    }
}
