/*
 * A TextView footer for SwipeRecyclerView that shows the load-more state as text: loading, waiting
 * for a tap, end of data, or the error message. A tap on it calls the listener from
 * setLoadMoreListener, if one was set.
 */
package com.velrimex.tv.movies.widget.recyclerview

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 列表底部的加载更多视图，点击可重试
 */
class DefineLoadMoreView(context: Context) : TextView(context), SwipeRecyclerView.LoadMoreView {

    private var mLoadMoreListener: SwipeRecyclerView.LoadMoreListener? = null

    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        // Padding is in raw pixels.
        setPadding(0, 36, 0, 36)
        setOnClickListener { mLoadMoreListener?.onLoadMore() }
    }

    fun setLoadMoreListener(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        mLoadMoreListener = loadMoreListener
    }

    override fun onLoading() {
        text = "正在加载，请稍后"
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        // While more data remains the text is cleared; otherwise an empty list and an exhausted
        // list get different messages.
        text = if (!hasMore) (if (dataEmpty) "暂时没有数据" else "没有更多数据啦") else ""
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener?) {
        text = "点我加载更多"
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        text = errorMessage
    }
}
