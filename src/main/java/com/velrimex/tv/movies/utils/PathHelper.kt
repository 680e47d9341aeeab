/*
 * Returns the download, torrent and play-cache folders under the app's cache path, calling mkdirs
 * on every request to create the folder when absent.
 */
package com.velrimex.tv.movies.utils

import java.io.File

/**
 * 下载目录，均在 DefaultConfig.DEFAULT_CACHE_PATH 之下
 */
object PathHelper {

    //下载文件目录
    fun getDownloadDirectory(): File = directory("download")

    //种子文件目录
    fun getDownloadTorrentDirectory(): File = directory("torrent")

    //边下边播缓存目录
    fun getPlayCacheDirectory(): File = directory("playCache")

    private fun directory(name: String): File =
        File(DefaultConfig.DEFAULT_CACHE_PATH, name).apply { mkdirs() }
}
