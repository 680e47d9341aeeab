/*
 * Aria key-URL hook for M3U8 downloads: it logs the playlist, segment-list and key URLs, then
 * returns the key URL exactly as received.
 */
package com.velrimex.tv.movies.m3u8.converter

import com.arialyy.aria.core.processor.IKeyUrlConverter

import me.hgj.jetpackmvvm.ext.util.logd

/**
 * Key拦截器
 */
object KeyUrlConverter : IKeyUrlConverter {
    override fun convert(m3u8Url: String, tsListUrl: String, keyUrl: String): String {
        logd("拦截器名称 ==> KeyUrlConverter,m3u8Url ==> ${m3u8Url},tsListUrl ==> ${tsListUrl},keyUrl ==> ${keyUrl}", "M3u8下载功能日志")
        return keyUrl
    }
}
