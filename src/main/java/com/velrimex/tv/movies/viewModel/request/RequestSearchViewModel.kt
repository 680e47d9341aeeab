/*
 * Fetches a page and extracts hot search keywords from it via RuleUtils, and reads the cached
 * search history, publishing each result to LiveData.
 */
package com.velrimex.tv.movies.viewModel.request

import androidx.lifecycle.MutableLiveData
import com.velrimex.tv.movies.utils.CacheUtil
import com.velrimex.tv.movies.utils.HttpUtil
import com.velrimex.tv.movies.utils.RuleUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.ext.util.logd

class RequestSearchViewModel : BaseViewModel() {

    private var httpUtils: HttpUtil = HttpUtil()

    val searchHotKeyList: MutableLiveData<List<String>> = MutableLiveData()
    var historyData: MutableLiveData<ArrayList<String>> = MutableLiveData()

    // Fetches the page at url, then extracts the hot search keywords from it
    fun getSearchHotKey(url: String) {
        logd("数据加载了", "getSearchHotKey")

        // The fetched HTML feeds a second request that does the parsing; the error callbacks are
        // empty, so if either step fails searchHotKeyList keeps its old value.
        launch({
            httpUtils.get(url)
        }, { html ->
            requestNoCheck({
                RuleUtils.getSearchHotKey(html, url)
            }, {
                searchHotKeyList.value = it
                logd("获得数据了", "getSearchHotKey")
            })
        }, {

        })

    }

    fun getHistoryData() {
        launch({
            // Reads the stored history from CacheUtil; the result replaces historyData's current
            // value rather than adding to it.
            CacheUtil.searchHistoryData
        }, {
            historyData.value = it
        }, {

        })
    }

}
