package com.velrimex.tv.movies.widget.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.velrimex.tv.movies.R

/**
 * Error page; its message is the TextView R.id.error_text, and a tap reloads.
 */
class ErrorCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_error
}
