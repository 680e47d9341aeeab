/*
 * Builds a horizontal row of two TextViews in code. The left one takes android:text from XML and
 * fills the spare width through weight 1, and the right one shows only the hint from setRightHint.
 */
package com.velrimex.tv.movies.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A settings row: the label from android:text on the left, a hint on the right.
 */
class SettingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val rightView = TextView(context)

    init {
        // Only android:text is requested, so it sits at index 0.
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        val leftView = TextView(context).apply { text = array.getText(0) }
        array.recycle()
        gravity = Gravity.CENTER_VERTICAL
        // Converts 16 dp to pixels, e.g. 32 at density 2.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(leftView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightView)
    }

    fun setRightHint(hint: CharSequence?) {
        rightView.hint = hint
    }
}
