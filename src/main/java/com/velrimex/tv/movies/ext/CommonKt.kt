/*
 * Helpers that use appContext to copy plain text to the clipboard and to resolve string resource
 * ids.
 */
package com.velrimex.tv.movies.ext

import android.content.ClipData
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.util.getClipboardManager

fun copy(label: String, text: String) {
    val data = ClipData.newPlainText(label, text)
    // If no clipboard manager is returned, nothing is copied and no error is raised.
    appContext.getClipboardManager()?.setPrimaryClip(
        data
    )
}

fun Int.getStringExt() = appContext.resources.getString(this)!!
