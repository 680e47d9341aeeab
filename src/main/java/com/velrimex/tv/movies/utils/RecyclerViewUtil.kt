/*
 * Puts a GridLayoutManager of spanCount columns and the adapter on a RecyclerView; a null view
 * skips both calls.
 */
package com.velrimex.tv.movies.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewUtil {
    fun initGrid(context: Context?, recyclerView: RecyclerView?, adapter: RecyclerView.Adapter<*>?, spanCount: Int) {
        recyclerView?.layoutManager = GridLayoutManager(context, spanCount)
        recyclerView?.adapter = adapter
    }
}
