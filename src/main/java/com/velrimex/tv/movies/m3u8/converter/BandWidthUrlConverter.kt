/*
 * Aria bandwidth-URL hook for M3U8 downloads: it logs the playlist URL and the chosen variant URL,
 * then returns the variant URL unchanged.
 */
package com.velrimex.tv.movies.m3u8.converter

import com.arialyy.aria.core.processor.IBandWidthUrlConverter

import me.hgj.jetpackmvvm.ext.util.logd

/**
 * 码率地址拦截器,原样返回码率地址
 */
object BandWidthUrlConverter : IBandWidthUrlConverter {
    override fun convert(m3u8Url: String, bandWidthUrl: String): String {
        logd("拦截器名称 ==> BandWidthUrlConverter,m3u8Url ==> ${m3u8Url},bandWidthUrl ==> ${bandWidthUrl}", "M3u8下载功能日志")
        return bandWidthUrl
    }
}
