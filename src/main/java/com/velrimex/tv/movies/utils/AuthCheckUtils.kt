/*
 * Collects app identity values, salts each one with the current time and hashes it, and returns
 * them as a parameter map.
 */
package com.velrimex.tv.movies.utils

import com.velrimex.tv.movies.R
import me.hgj.jetpackmvvm.base.appContext
import java.util.Date

/**
 * 授权
 */
object AuthCheckUtils {

    /**
     * 生成动态校验参数：
     * 版本名称、应用名称、版本号、help.txt 内容分别拼接当前时间戳后做 MD5 摘要；
     * time 为时间戳原值，oemId 为渠道号
     */
    fun dynamicParameter(): HashMap<String, Any> {
        val map = HashMap<String, Any>()

        // One timestamp is read once and used to salt all four digests, and the same value is
        // returned as time, so every digest matches that value.
        val time: Long = Date().time
        val versionName = VersionCode.getVersionName(appContext)
        val versionCode = VersionCode.getVersionCode(appContext)
        val versionContent = VersionCode.getFromAssets(appContext, "help.txt")
        val appName = appContext.getString(R.string.app_name)

        println("dynamicParameter-versionName:$versionName")
        println("dynamicParameter-versionCode:$versionCode")
        println("dynamicParameter-versionContent:$versionContent")
        println("dynamicParameter-appName:$appName")

        // The values have mixed types: time is a Long, oemId is an Int and the others are digest
        // strings, which is why the map is HashMap<String, Any>.
        map["time"] = time
        map["versionName"] = MD5Utils.digest("$versionName$time")
        map["appName"] = MD5Utils.digest("$appName$time")
        map["versionCode"] = MD5Utils.digest("$versionCode$time")
        map["content"] = MD5Utils.digest("$versionContent$time")
        map["oemId"] = 2

        return map
    }

}
