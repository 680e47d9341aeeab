package com.velrimex.tv.movies.utils

import com.hjq.toast.IToastInterceptor

/**
 * Drops toasts with no text to show.
 */
class ToastInterceptor : IToastInterceptor {
    override fun intercept(text: CharSequence?): Boolean = text.isNullOrBlank()
}
