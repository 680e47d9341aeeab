package com.velrimex.tv.movies.utils

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import me.hgj.jetpackmvvm.base.appContext

/**
 * 图片保存
 */
object BitmapUtils {

    /** Saves the bitmap to the album as [name].jpg; false when it cannot be written. */
    fun saveGallery(bitmap: Bitmap, name: String): Boolean = insertImage(bitmap, name) != null

    /** Writes the bitmap into MediaStore's images and returns its content Uri, or null. */
    fun insertImage(bitmap: Bitmap, name: String): Uri? {
        val resolver = appContext.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$name.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        return try {
            val written = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            if (written == true) uri else null.also { resolver.delete(uri, null, null) }
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            null
        }
    }
}
