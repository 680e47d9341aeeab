package com.velrimex.tv.movies.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces rows: leftRight on both sides, topBottom below each row (and above the first with includeEdge). */
class SpaceItemDecoration(
    private val leftRight: Int,
    private val topBottom: Int,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = leftRight
        outRect.right = leftRight
        outRect.bottom = topBottom
        if (includeEdge && parent.getChildAdapterPosition(view) == 0) outRect.top = topBottom
    }
}
