/*
 * Deletes favorites through FavoritesRepository, showing a success toast only when the delete
 * reports a positive count.
 */
package com.velrimex.tv.movies.viewModel.request

import com.hjq.toast.ToastUtils
import com.velrimex.tv.movies.db.favorites.FavoritesRepository
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RequestFavoritesViewModel : BaseViewModel() {

    fun deleteAll() {
        requestNoCheck({
            FavoritesRepository.deleteAll()
        }, {
            // Zero means nothing was removed, so no toast.
            if (it > 0) {
                ToastUtils.show("清空历史记录成功")
            }
        })
    }

    fun delectForUrl(url: String) {
        requestNoCheck({
            FavoritesRepository.getFavoritesListForUrl(url)
        }, {
            // Only the first favorite matching the URL is deleted, via a second request chained on
            // the lookup's result; no match does nothing.
            if (it.isNotEmpty())
                requestNoCheck({
                    FavoritesRepository.delete(it[0])
                }, { count ->
                    if (count>0){
                        ToastUtils.show("删除【${it[0].title}】成功")
                    }
                })
        })
    }
}
