/*
 * Draws the ProgressBar as two rings and does not call super.onDraw. It paints a light grey full
 * track, then the progress arc in the primary colour, using one shared paint.
 */
package com.velrimex.tv.movies.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.velrimex.tv.movies.R

/**
 * A determinate progress bar drawn as a ring, the arc showing progress / max.
 */
class CircularArcProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth
        // Insetting by the stroke width keeps the stroke, which is centred on the oval's edge,
        // from being clipped.
        oval.set(inset, inset, width - inset, height - inset)
        paint.color = Color.LTGRAY
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = ContextCompat.getColor(context, R.color.colorPrimary)
        // The arc starts at 12 o'clock, and max is floored at 1 to avoid dividing by zero;
        // progress 25 of 100 sweeps 90°.
        canvas.drawArc(oval, -90f, 360f * progress / max.coerceAtLeast(1), false, paint)
    }
}
