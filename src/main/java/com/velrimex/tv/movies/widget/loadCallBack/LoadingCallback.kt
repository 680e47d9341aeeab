package com.velrimex.tv.movies.widget.loadCallBack

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.velrimex.tv.movies.R

class LoadingCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_loading

    // A tap while loading does not start another load.
    override fun onReloadEvent(context: Context, view: View): Boolean = true
}
