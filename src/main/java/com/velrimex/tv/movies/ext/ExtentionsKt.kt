/*
 * Null-tolerant shortcuts for reading a RecyclerView's adapter and a GridLayoutManager's span
 * lookup.
 */
package com.velrimex.tv.movies.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.itemCount() = adapter?.itemCount ?: 0

/**
 * Returns -1 when no adapter is attached.
 */
fun RecyclerView.itemType(itemPosition: Int) = adapter?.getItemViewType(itemPosition) ?: -1

fun GridLayoutManager.spanSize(itemPosition: Int) = spanSizeLookup.getSpanSize(itemPosition)

/**
 * Passes the manager's current spanCount, so the result is the column within a row.
 */
fun GridLayoutManager.spanIndex(itemPosition: Int) =
    spanSizeLookup.getSpanIndex(itemPosition, spanCount)
