package com.velrimex.tv.movies.stateCallback

/**
 * hasMore and isFirstEmpty separate an empty first load from a later page with no more data.
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean, //是否成功
    val msg: String = "", //成功的消息
    val isRefresh: Boolean = false, //是否是刷新
    val isEmpty: Boolean = false,//是否显示为空
    val hasMore: Boolean = false,   //是否有下一页
    val isFirstEmpty: Boolean = false,//第一次加载也没数据，显示空
    val listData: ArrayList<T> = arrayListOf(), //数据集合
)
