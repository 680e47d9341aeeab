/*
 * Integer codes in three groups: download type, download status and network type. The groups reuse
 * overlapping values, so a bare number only has meaning when its group is known.
 */
package com.velrimex.tv.movies.constants

/**
 * Download types start at 1, while download status and network type both start at 0.
 */
class Const {
    /**
     * The values are const members of a companion object, so callers read them as Const.NAME
     * without creating an instance.
     */
    companion object {
        /***********下载类型****************/
        /**
         * 磁力链接的下载
         */
        const val MAGNET_DOWNLOAD = 1
        /**
         * Torrent文件的下载
         */
        const val TORRENT_DOWNLOAD = 2

        /***********下载状态****************/
        /**
         * 连接
         */
        const val DOWNLOAD_CONNECTION = 0
        /**
         * 正在下载
         */
        const val DOWNLOAD_LOADING = 1
        /**
         * 下载成功
         */
        const val DOWNLOAD_SUCCESS = 2
        /**
         * 下载失败
         */
        const val DOWNLOAD_FAIL = 3
        /**
         * 暂停下载
         */
        const val DOWNLOAD_STOP = 4
        /**
         * 下载等待
         */
        const val DOWNLOAD_WAIT = 5

        /***********网络状态****************/
        /**
         * 未知
         */
        const val NET_TYPE_UN_KNOW = 0
        /**
         * WiFi网络
         */
        const val NET_TYPE_WIFI = 1
        /**
         * 移动网络
         */
        const val NET_TYPE_MOBILE = 2
    }
}
