/*
 * Reports the active connection as one of three Const codes through ConnectivityManager's
 * deprecated NetworkInfo, using appContext so callers need no context.
 */
package com.velrimex.tv.movies.utils

import android.content.Context
import android.net.ConnectivityManager
import com.velrimex.tv.movies.constants.Const
import me.hgj.jetpackmvvm.base.appContext

object SystemConfig {
    /** 0: no network, 1: wifi or another network, 2: mobile data. */
    @Suppress("DEPRECATION")
    fun getNetType(): Int {
        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        return when {
            info == null || !info.isConnected -> Const.NET_TYPE_UN_KNOW
            // Only TYPE_MOBILE is told apart, so Ethernet or any other connected type falls to the
            // wifi code.
            info.type == ConnectivityManager.TYPE_MOBILE -> Const.NET_TYPE_MOBILE
            else -> Const.NET_TYPE_WIFI
        }
    }
}
