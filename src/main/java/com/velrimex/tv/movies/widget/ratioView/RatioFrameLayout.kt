/*
 * A FrameLayout subclass that adds no behaviour of its own; it measures and lays out exactly as
 * FrameLayout.
 */
package com.velrimex.tv.movies.widget.ratioView

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RatioFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
