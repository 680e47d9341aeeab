package com.velrimex.tv.movies.widget

import android.content.Context
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Text whose parts are styled in a chain: first(part) picks the part, then textColor and size style it. */
class SpannableString(private val context: Context, text: String) : android.text.SpannableString(text) {
    private var start = 0
    private var end = 0

    fun first(part: String) = apply {
        start = toString().indexOf(part)
        end = start + part.length
    }

    fun textColor(@ColorRes color: Int) = apply {
        setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun size(sizeSp: Int) = apply {
        setSpan(AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
