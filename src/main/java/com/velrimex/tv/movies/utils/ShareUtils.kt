package com.velrimex.tv.movies.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.hjq.toast.ToastUtils

/**
 * 系统分享
 */
object ShareUtils {

    /** Puts the bitmap in the album and offers it to the system share sheet. */
    fun shareBitmap(context: Context, bitmap: Bitmap) {
        val uri = BitmapUtils.insertImage(bitmap, System.currentTimeMillis().toString())
        if (uri == null) {
            ToastUtils.show("分享失败")
            return
        }
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, "分享到").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
