/*
 * Immutable outcome of a list load: success, refresh and empty flags, message, items.
 */
package com.velrimex.tv.movies.stateCallback

data class DeviceDataUiState<T>(
    val isSuccess: Boolean, //是否成功
    val isRefresh: Boolean = false, //是否是刷新
    val msg: String = "", //成功的消息
    val isEmpty: Boolean = false,//是否显示为空
    val listData: ArrayList<T> = arrayListOf() //数据集合
)
