/*
 * Shows and hides the soft keyboard for a given view through the application-wide
 * InputMethodManager. Showing first makes the view focusable and focused, because the input method
 * attaches to the focused view.
 */
package com.velrimex.tv.movies.utils

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.inputmethod.InputMethodManager
import me.hgj.jetpackmvvm.base.appContext

/**
 * 显示键盘
 */
fun showKeyboard(view: View, flags: Int = 0) {
    view.apply {
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
        val imm = appContext.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // Handler() binds to the calling thread's looper, so this must run on a thread that has
        // one, such as the main thread. The receiver then reacts to whatever state the input
        // method reports back.
        imm.showSoftInput(this, flags, object : ResultReceiver(Handler()) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                when (resultCode) {
                    InputMethodManager.RESULT_UNCHANGED_HIDDEN,
                    InputMethodManager.RESULT_HIDDEN -> {
                        // The keyboard ended up hidden, toggle it once more
                        imm.toggleSoftInput(0, 0)
                    }
                }
            }
        })
        // Force the keyboard open
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
    }
}

/**
 * 隐藏 键盘
 */
fun hideKeyboard(view: View) {
    view.apply {
        val imm = appContext.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // The view's window token selects which window's keyboard is closed.
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}
