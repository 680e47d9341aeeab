/*
 * Reads this app's version name and code from its PackageInfo, and the whole text of an asset
 * file.
 */
package com.velrimex.tv.movies.utils

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/**
 * 版本信息
 */
object VersionCode {

    fun getVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    fun getVersionCode(context: Context): Long {
        // PackageInfoCompat returns the long code, joining the major part on systems that have
        // one.
        return PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    }

    // 读取 assets 下的文本文件
    fun getFromAssets(context: Context, fileName: String): String {
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }
}
