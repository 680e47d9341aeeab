/*
 * Removes watch history through WatchHistoryRepository. Each call goes through requestNoCheck,
 * whose second lambda receives the repository's result, and a toast appears only when the returned
 * count is above zero.
 */
package com.velrimex.tv.movies.viewModel.request

import com.hjq.toast.ToastUtils
import com.velrimex.tv.movies.db.watchHistory.WatchHistoryRepository
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RequestWatchHistoryViewModel : BaseViewModel() {

    fun deleteAll() {
        requestNoCheck({
            WatchHistoryRepository.deleteAll()
        }, {
            if (it > 0) {
                ToastUtils.show("清空历史记录成功")
            }
        })
    }

    fun delectForUrl(url: String) {
        requestNoCheck({
            WatchHistoryRepository.getWatchHistoryListForUrl(url)
        }, {
            // No match means no delete and no toast; with several matches only the first is
            // removed.
            if (it.isNotEmpty())
                requestNoCheck({
                    WatchHistoryRepository.delete(it[0])
                }, { count ->
                    if (count > 0) {
                        ToastUtils.show("删除【${it[0].title}】成功")
                    }
                })
        })
    }
}
