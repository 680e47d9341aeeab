package com.velrimex.tv.movies.utils

import com.arialyy.aria.core.download.m3u8.M3U8VodOption
import com.velrimex.tv.movies.m3u8.converter.BandWidthUrlConverter
import com.velrimex.tv.movies.m3u8.converter.KeyUrlConverter
import com.velrimex.tv.movies.m3u8.converter.VodTsUrlConverter

object M3u8Utils {
    const val TAG = "M3u8下载功能日志"

    //获取M3U8Option
    fun getM3u8Option(): M3U8VodOption {
        //创建M3U8VodOption
        val m3U8VodOption = M3U8VodOption()
        //合并所有的ts文件
        m3U8VodOption.merge(true)
        //不使用默认的地址转换器
        m3U8VodOption.setUseDefConvert(false)
        //忽略单个ts文件下载失败，如果你需要开启这个，请确认有配置重试机制
        m3U8VodOption.ignoreFailureTs()
        // The default converter is disabled above, so these converters handle key, bandwidth and
        // segment URLs instead.
        m3U8VodOption.setKeyUrlConverter(KeyUrlConverter)
        m3U8VodOption.setBandWidthUrlConverter(BandWidthUrlConverter)
        m3U8VodOption.setVodTsUrlConvert(VodTsUrlConverter)
        return m3U8VodOption
    }

}
