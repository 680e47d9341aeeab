/*
 * Draws a gauge: a thick 290-degree track open at the bottom, a thin circle, a yellow arc over the
 * track up to the speed, and a needle. setSpeed stores the value and invalidates; onDraw derives
 * the arc and needle angles from it, while onSizeChanged rebuilds the size-dependent track.
 */
package com.velrimex.tv.movies.widget.dashboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.velrimex.tv.movies.dp
import kotlin.math.cos
import kotlin.math.sin

class DashboardView(context: Context, attrs: AttributeSet) :
    View(context, attrs) {

    private val hollowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val solidPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val solidPath = Path()

    private val speedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var speed = 0f

    init {
        hollowPaint.color = Color.parseColor("#383E73")
        hollowPaint.strokeWidth = HOLLOW_WIDTH
        hollowPaint.style = Paint.Style.STROKE

        solidPaint.color = Color.parseColor("#363A6F")
        solidPaint.strokeWidth = SOLID_WIDTH
        solidPaint.style = Paint.Style.STROKE

        speedPaint.color = Color.parseColor("#FFCC1C")
        // Same width as the track, so the speed arc covers it exactly.
        speedPaint.strokeWidth = SOLID_WIDTH
        speedPaint.style = Paint.Style.STROKE

        paint.strokeWidth = 3F.dp
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
    }

    fun setSpeed(value: Float) {
        speed = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(solidPath, solidPaint)
        canvas.drawCircle(width / 2f, height / 2f, RADIUS, hollowPaint)
        // The highlighted arc and the needle start at 125 degrees and advance 2.9 degrees per unit of speed
        canvas.drawArc(width / 2f - RADIUS, height / 2f - RADIUS, width / 2f + RADIUS,
            height / 2f + RADIUS, 125f, 2.9f * speed,
            false, speedPaint)
        // A needle of length RADIUS + SOLID_WIDTH/2 reaches the outer edge of the centred track
        // stroke; speed 100 gives 125 + 290 = 415 degrees, the track's end.
        canvas.drawLine(width / 2f, height / 2f,
            width/2f + (RADIUS + SOLID_WIDTH/2f) * cos(Math
                .toRadians((125f + 2.9f * speed).toDouble())).toFloat(),
            height/2f + (RADIUS + SOLID_WIDTH/2f) * sin(Math
                .toRadians((125f + 2.9f * speed).toDouble())).toFloat(), paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Reset first, since addArc appends and each resize would otherwise add another arc.
        solidPath.reset()
        // Angles run clockwise from the positive x axis, so 125 to 415 leaves a 70-degree gap
        // centred at the bottom (90 degrees).
        solidPath.addArc(width / 2f - RADIUS, height / 2f - RADIUS,
            width / 2f + RADIUS, height / 2f + RADIUS, 125f, 290f)
    }
}
