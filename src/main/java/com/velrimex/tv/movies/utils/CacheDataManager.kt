/*
 * Measures and clears the app's internal and external cache folders, using top-level helpers that
 * walk directories recursively. getTotalCacheSize adds up both trees with getFolderSize and
 * formats the byte total with getFormatSize. clearAllCache removes each tree with deleteDir.
 */
package com.velrimex.tv.movies.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal

/** The app's cache: its internal and external cache folders. */
object CacheDataManager {
    /**
     * externalCacheDir can be null, and getFolderSize counts a null folder as 0 bytes.
     */
    fun getTotalCacheSize(context: Context): String =
        getFormatSize((getFolderSize(context.cacheDir) + getFolderSize(context.externalCacheDir)).toDouble())

    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        context.externalCacheDir?.let { deleteDir(it) }
    }
}

/**
 * Deletes children depth-first and then the directory itself. The first deletion that fails
 * returns false at once and leaves the rest of the tree in place.
 */
fun deleteDir(dir: File): Boolean {
    if (dir.isDirectory) {
        val children = dir.list()
        if (children != null) for (i in children.indices) {
            val success = deleteDir(
                File(
                    dir,
                    children[i]
                )
            )
            if (!success) {
                return false
            }
        }
    }
    return dir.delete()
}

/**
 * A null file or a plain file gives 0, because listFiles returns null in both cases. Any exception
 * is printed and the size summed so far is returned.
 */
fun getFolderSize(file: File?): Long {
    var size: Long = 0
    try {
        val fileList = file?.listFiles()
        if (fileList != null) {
            for (i in fileList.indices) {
                size += if (fileList[i].isDirectory) {
                    getFolderSize(fileList[i])
                } else {
                    fileList[i].length()
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return size
}

/**
 * Divides by 1024 per unit until the value drops below 1, then rounds half-up to two decimals. For
 * example, 1536 gives "1.50 KB". Under 1024 bytes the raw double is shown, such as "512.0 B".
 */
fun getFormatSize(size: Double): String {
    val kiloByte: Double = size / 1024
    if (kiloByte < 1) {
        return "$size B"
    }
    val megaByte: Double = kiloByte / 1024
    if (megaByte < 1) {
        return BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + " KB"
    }
    val gigaByte: Double = megaByte / 1024
    if (gigaByte < 1) {
        return BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + " MB"
    }
    val teraBytes: Double = gigaByte / 1024
    if (teraBytes < 1) {
        return BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + " GB"
    }
    return (BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP)
        .toPlainString() + " TB")
}
