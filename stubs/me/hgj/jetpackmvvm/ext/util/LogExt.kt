// Stand-in for JetpackMvvm (not served): logging helpers.
package me.hgj.jetpackmvvm.ext.util

import android.util.Log

private const val DEFAULT_TAG = "JetpackMvvm"

private var logEnabled = true

fun setJetpackMvvmLog(enabled: Boolean) {
    logEnabled = enabled
}

fun String?.logd(tag: String = DEFAULT_TAG) {
    if (logEnabled) Log.d(tag, this ?: "null")
}

@JvmName("logdMessage")
fun logd(message: String?, tag: String = DEFAULT_TAG) = message.logd(tag)

fun String?.loge(tag: String = DEFAULT_TAG) {
    if (logEnabled) Log.e(tag, this ?: "null")
}
