package com.velrimex.tv.movies.ext

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velrimex.tv.movies.stateCallback.DeviceDataUiState
import com.velrimex.tv.movies.utils.hideKeyboard
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 隐藏软键盘
 */
fun Activity.hideSoftKeyboard() {
    currentFocus?.let { hideKeyboard(it) }
}

/**
 * 加载投屏设备列表: a refresh replaces the list; a failed search shows its message on the error page.
 */
fun <T> loadDeviceListData(
    data: DeviceDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SmartRefreshLayout
) {
    swipeRefreshLayout.finishRefresh()
    if (data.isRefresh) baseQuickAdapter.setList(data.listData) else baseQuickAdapter.addData(data.listData)
    if (data.isSuccess) loadService.showSuccess() else showError(loadService, data.msg)
}
