/*
 * Builds the small icon-and-label lists used for menus. Each method returns a new mutable list of
 * CustomItem, pairing a drawable resolved from the given Context with a fixed label. Callers can
 * change a list without affecting later calls.
 */
package com.velrimex.tv.movies.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.data.model.bean.CustomItem

object ItemUtils {
    /**
     * 下载首页 icon
     */
    fun getDownloadItem(context: Context, editMode: Boolean): MutableList<CustomItem> {
        // The order is fixed: index 0 is the start-all entry and index 1 the pause-all entry.
        val dataBeans = mutableListOf<CustomItem>()
        val allStartDrawable = drawable(context, R.drawable.ic_home_download)
        dataBeans.add(CustomItem(allStartDrawable, "全部开始"))
        val allStopDrawable = drawable(context, R.drawable.ic_download_stop)
        dataBeans.add(CustomItem(allStopDrawable, "全部暂停"))
        return dataBeans
    }

    /**
     * 右侧浮动 Item
     */
    fun getHomeAddItem(context: Context): MutableList<CustomItem> {
        val dataBeans = mutableListOf<CustomItem>()
        // The download-list entry comes first and scan second; both icons are looked up again on
        // every call.
        val download = drawable(context, R.drawable.ic_home_download)
        dataBeans.add(CustomItem(download, "下载列表"))
        val scan = drawable(context, R.drawable.ic_home_scan)
        dataBeans.add(CustomItem(scan, "扫一扫"))
        return dataBeans
    }

    /**
     * 右侧浮动 Item
     */
    fun getBtItem(context: Context) : MutableList<CustomItem> {
        // Builds the same two entries as getDownloadItem, with the same icons and labels in the
        // same order.
        val dataBeans = mutableListOf<CustomItem>()

        val allStartDrawable = drawable(context, R.drawable.ic_home_download)
        dataBeans.add(CustomItem(allStartDrawable, "全部开始"))

        val allStopDrawable = drawable(context, R.drawable.ic_download_stop)
        dataBeans.add(CustomItem(allStopDrawable, "全部暂停"))

        return dataBeans
    }

    fun drawable(context: Context, id: Int): Drawable? {
        // ContextCompat resolves the resource against the Context's theme, and the nullable result
        // goes into CustomItem without a check.
        return ContextCompat.getDrawable(context, id)
    }
}
