package com.velrimex.tv.movies.widget.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.velrimex.tv.movies.R

/**
 * Empty-list page; its message is the TextView R.id.empty_text, and a tap reloads.
 */
class EmptyCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_empty
}
