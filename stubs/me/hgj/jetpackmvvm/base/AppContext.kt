// Stand-in for JetpackMvvm (not served): the application context, set by BaseApp.onCreate (no library manifest provider is merged).
package me.hgj.jetpackmvvm.base

import android.app.Application

lateinit var appContext: Application

@JvmName("appContextOf")
fun getAppContext(): Application = appContext
