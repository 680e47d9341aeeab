/*
 * Reserves and paints gaps in a grid. getItemOffsets splits each column's gap between its left and
 * right so every cell loses the same width, and onDraw fills those gaps around each visible child
 * in one colour. It is built only through grid() and Builder; unset values give colour 0, size 0
 * and no edges.
 */
package com.velrimex.tv.movies.widget.recyclerview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid divider: gaps of one size between the cells, painted in one colour; with includeEdge the
 * outer edges get the gap too.
 */
class RecyclerViewDivider private constructor(
    color: Int,
    private val size: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    fun addTo(recyclerView: RecyclerView) = recyclerView.addItemDecoration(this)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Any other layout manager counts as a single column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        if (includeEdge) {
            // With size 30 and 3 columns, left/right are 30/10, 20/20 and 10/30, so each cell
            // loses 40 and the outer edges get the full 30.
            outRect.left = size - column * size / spanCount
            outRect.right = (column + 1) * size / spanCount
            if (position < spanCount) outRect.top = size
            outRect.bottom = size
        } else {
            // With size 30 and 3 columns, left/right are 0/20, 10/10 and 20/0; rows after the
            // first get a top gap instead of every row getting a bottom one.
            outRect.left = column * size / spanCount
            outRect.right = size - (column + 1) * size / spanCount
            if (position >= spanCount) outRect.top = size
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The bounds include offsets and margins, so the four rectangles cover exactly the
            // strips between them and the child's edges.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val left = child.left.toFloat()
            val right = child.right.toFloat()
            canvas.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), left, bounds.bottom.toFloat(), paint)
            canvas.drawRect(right, bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            canvas.drawRect(left, bounds.top.toFloat(), right, child.top.toFloat(), paint)
            canvas.drawRect(left, child.bottom.toFloat(), right, bounds.bottom.toFloat(), paint)
        }
    }

    class Builder {
        private var color = 0
        private var size = 0
        private var includeEdge = false

        fun color(color: Int) = apply { this.color = color }
        fun dividerSize(size: Int) = apply { this.size = size }
        fun includeEdge() = apply { includeEdge = true }
        fun build() = RecyclerViewDivider(color, size, includeEdge)
    }

    companion object {
        fun grid() = Builder()
    }
}
