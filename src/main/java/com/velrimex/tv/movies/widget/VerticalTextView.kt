/*
 * Cycles its text through a word list on the view's message queue: showNext shows one word and
 * reposts itself after 3000 ms until stopPlay removes it.
 */
package com.velrimex.tv.movies.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows the words of its data source one after another, switching every three seconds while playing.
 */
class VerticalTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var words: List<String> = emptyList()
    private var index = 0
    private val showNext = object : Runnable {
        override fun run() {
            if (words.isNotEmpty()) {
                // index % size wraps, so three words show 0, 1, 2, 0; an empty list keeps the old
                // text.
                text = words[index % words.size]
                index++
            }
            postDelayed(this, 3000)
        }
    }

    fun setDataSource(data: List<String>) {
        words = data
        index = 0
    }

    fun startPlay() {
        removeCallbacks(showNext)
        showNext.run()
    }

    fun stopPlay() {
        removeCallbacks(showNext)
    }
}
