package com.velrimex.tv.movies.utils

import android.content.Context
import android.net.ConnectivityManager
import me.hgj.jetpackmvvm.base.appContext

object SystemConfig {
    /** 0: no network, 1: wifi or another network, 2: mobile data. */
    @Suppress("DEPRECATION")
    fun getNetType(): Int {
        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        return when {
            info == null || !info.isConnected -> 0
            info.type == ConnectivityManager.TYPE_MOBILE -> 2
            else -> 1
        }
    }
}
