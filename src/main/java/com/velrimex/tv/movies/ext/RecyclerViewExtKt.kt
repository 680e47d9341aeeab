/*
 * Builds layout managers and a small DSL for BaseAdapter. buildAdapter runs a setup block in which
 * addItem registers an ItemView per layout, then initData or RecyclerView.setData supplies the
 * list.
 */
package com.velrimex.tv.movies.ext

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrimex.tv.movies.adapter.BaseAdapter
import com.velrimex.tv.movies.adapter.ItemView

fun RecyclerView.vertical(reverse: Boolean = false) =
    LinearLayoutManager(
        context,
        RecyclerView.VERTICAL,
        reverse
    )

fun RecyclerView.horizontal(reverse: Boolean = false) =
    LinearLayoutManager(
        context,
        RecyclerView.HORIZONTAL,
        reverse
    )

fun RecyclerView.grid(spanCount: Int): GridLayoutManager {
    return GridLayoutManager(context, spanCount)
}

fun RecyclerView.gridEmpty(spanCount: Int): GridLayoutManager {
    return GridLayoutManager(context, spanCount).apply {
        // Items whose view type is -1 span the whole row, and all others take one column. With
        // spanCount 3 and types [-1, 0, 0, 0], the first item fills a row and the next three share
        // one.
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter?.getItemViewType(position) == -1) {
                    spanCount
                } else {
                    1
                }
            }
        }
    }
}

fun <T> RecyclerView.setData(items: List<T>) {
    // Lists are ignored unless the attached adapter is a BaseAdapter. The element type is not
    // checked at runtime.
    if (adapter != null && adapter is BaseAdapter<*>) {
        (adapter as BaseAdapter<T>).setData(items)
    }
}

fun <T> buildAdapter(init: BaseAdapter<T>.() -> Unit): BaseAdapter<T> = BaseAdapter<T>().apply(init)

fun <T> BaseAdapter<T>.initData(items: List<T>) = setData(items)

fun <T, B : ViewDataBinding> BaseAdapter<T>.addItem(@LayoutRes layoutId: Int, init: ItemView<T, B>.() -> Unit) =
    setItemView(ItemView<T, B>(layoutId).apply(init))
