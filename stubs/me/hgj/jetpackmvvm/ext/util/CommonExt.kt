// Stand-in for JetpackMvvm (not served): JSON and clipboard helpers.
package me.hgj.jetpackmvvm.ext.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.google.gson.Gson

fun Any?.toJson(): String = Gson().toJson(this)

@JvmName("toJsonOf")
fun toJson(value: Any?): String = value.toJson()

fun Context.getClipboardManager(): ClipboardManager? =
    getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

fun Context.copyToClipboard(text: String?, label: String = DEFAULT_CLIP_LABEL) {
    getClipboardManager()?.setPrimaryClip(ClipData.newPlainText(label, text))
}

private const val DEFAULT_CLIP_LABEL = "JetpackMvvm"
