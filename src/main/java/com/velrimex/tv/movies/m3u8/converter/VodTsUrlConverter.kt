package com.velrimex.tv.movies.m3u8.converter

import com.arialyy.aria.core.processor.IVodTsUrlConverter

import java.net.URL
import java.util.ArrayList

import me.hgj.jetpackmvvm.ext.util.logd
import me.hgj.jetpackmvvm.ext.util.toJson

/**
 * ts文件拦截器,如果mU3m8文件中有相对地址，必须要进行拦截拼接处理
 */
object VodTsUrlConverter : IVodTsUrlConverter {

    override fun convert(m3u8Url: String, tsUrls: MutableList<String>): MutableList<String> {
        val urls: MutableList<String> = ArrayList<String>()
        for (url in tsUrls) {
            // The prefix test also matches https, so those entries are copied as is; a malformed
            // m3u8Url makes URL throw on the first relative entry.
            if (url.startsWith("http")) {
                urls.add(url)
                continue
            }
            // Resolved against the playlist's own URL: its scheme, host, port and folder.
            urls.add(URL(URL(m3u8Url), url).toString())
        }
        logd(urls.toJson() + "}", "VodTsUrlConverter")
        return urls
    }

}
