package com.velrimex.tv.movies.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Shows or hides its content on toggle(); the observer gets the fraction (0 or 1) and the state
 * (0 collapsed, 1 expanded).
 */
class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var expanded = false
    private var expansionObserver: ((Float, Int) -> Unit)? = null

    init {
        visibility = GONE
    }

    fun setExpansionObserver(observer: (Float, Int) -> Unit) {
        expansionObserver = observer
    }

    fun toggle() {
        expanded = !expanded
        visibility = if (expanded) VISIBLE else GONE
        expansionObserver?.invoke(if (expanded) 1f else 0f, if (expanded) 1 else 0)
    }
}
