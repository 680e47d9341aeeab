/*
 * Keeps settings and cached JSON in two MMKV stores. The app store holds flags and counts for
 * first launch, downloads and torrents. The cache store holds search history and app config as
 * JSON strings. Every getter reopens its store by ID and falls back to a fixed default when the
 * key is missing. Every setter writes straight through and returns the Boolean that MMKV's encode
 * reports.
 */
package com.velrimex.tv.movies.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrimex.tv.movies.data.model.bean.AppConfigResponse
import com.tencent.mmkv.MMKV

object CacheUtil {
    //是否是首次打开app
    val isFirst: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("first", true)

    //标记是否是首次打开app
    fun setFirst(first: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("first", first)
    }

    //下载最大数量
    fun setDownCount(downCount: Int): Boolean {
        return MMKV.mmkvWithID("app").encode("downCount", downCount)
    }

    //下载最大数量
    fun getDownCount(): Int {
        // Returns 2 when no count has been saved.
        return MMKV.mmkvWithID("app").decodeInt("downCount", 2)
    }


    //设置下载权限
    fun setDown(isDown: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("isDown", isDown)
    }

    //获取是否允许下载
    fun isDown(): Boolean {
        return MMKV.mmkvWithID("app").decodeBool("isDown", true)
    }

    //设置文件保存路径
    fun setFileSavePath(path: String): Boolean {
        return MMKV.mmkvWithID("app").encode("fileSavePath", path)
    }

    //获取文件保存的路径
    fun getFileSavePath(): String {
        // With no saved path, this falls back to PathHelper's download directory, which is looked
        // up on every call.
        return MMKV.mmkvWithID("app").decodeString("fileSavePath", PathHelper.getDownloadDirectory().absolutePath)
    }

    val isMobileDownload: Boolean
        //获取是否允许用户使用手机流量下载
        get() = MMKV.mmkvWithID("app").decodeBool("isMobileDownload", false)

    //设置用户使用手机流量进行下载
    fun setMobileDownload(isMobileDownload: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("isMobileDownload", isMobileDownload)
    }


    val isOpenTorrent: Boolean
        //开启种子下载
        get() = MMKV.mmkvWithID("app").decodeBool("isOpenTorrent", true)

    //打开种子下载
    fun setOpenTorrent(isOpen: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("isOpenTorrent", isOpen)
    }

    //打开种子任务
    fun setOpenTorrentTask(isOpenTorrentTask: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("isOpenTorrentTask", isOpenTorrentTask)
    }

    val isOpenTorrentTask: Boolean
        //打开种子任务
        get() = MMKV.mmkvWithID("app").decodeBool("isOpenTorrentTask", false)

    val isShowDownNotify: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("isShowDownNotify", true)

    fun setShowDownNotify(isShowDownNotify: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("isShowDownNotify", isShowDownNotify)
    }

    val isRetryTask: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("isRetryTask", true)

    fun setRetryTask(isRetryTask: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("isRetryTask", isRetryTask)
    }

    //获取搜索历史数据
    val searchHistoryData: ArrayList<String>
        get() {
            // Missing and empty history both give a new empty list. A non-empty string must be a
            // JSON array of strings, or Gson throws.
            val searchResponseStr = MMKV.mmkvWithID("cache").decodeString("history")
            return if (!TextUtils.isEmpty(searchResponseStr)) {
                Gson().fromJson(searchResponseStr, object : TypeToken<ArrayList<String>>() {}.getType())
            } else {
                arrayListOf()
            }
        }

    //设置历史搜索缓存
    fun setSearchHistoryData(searchResponseStr: String) {
        // The string is stored exactly as given, so callers must pass JSON that searchHistoryData
        // can parse back.
        MMKV.mmkvWithID("cache").encode("history", searchResponseStr)
    }

    //获取App配置
    val appConfigData: AppConfigResponse?
        get() {
            val appConfigStr = MMKV.mmkvWithID("cache").decodeString("appConfig")
            return if (!TextUtils.isEmpty(appConfigStr)) {
                // Returns null when nothing is cached. The stored text is parsed again on every
                // access rather than kept in memory.
                Gson().fromJson(appConfigStr, object : TypeToken<AppConfigResponse?>() {}.getType())
            } else {
                null
            }
        }

    //设置App配置缓存
    fun setAppConfigData(appConfig: String) {
        // Like the history setter, this takes raw JSON, which appConfigData later parses into
        // AppConfigResponse.
        MMKV.mmkvWithID("cache").encode("appConfig", appConfig)
    }
}
