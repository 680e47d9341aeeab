package com.velrimex.tv.movies.ext

import android.app.Activity
import com.velrimex.tv.movies.utils.hideKeyboard

/**
 * 隐藏软键盘
 */
fun Activity.hideSoftKeyboard() {
    currentFocus?.let { hideKeyboard(it) }
}
