/*
 * Helpers for building and fetching web addresses. splicingUrl makes a link absolute against a
 * base. productionHrefUrl maps a content type and a source-name prefix to a jump link on one fixed
 * host. getImageInputStream downloads an image and decodes it into a Bitmap. The methods share no
 * state, so they can be called in any order, and the image download runs synchronously on the
 * calling thread.
 */
package com.velrimex.tv.movies.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.HttpURLConnection
import java.net.URL

object HttpUitls {
    //拼接url
    fun splicingUrl(url: String, baseUrl: String): String {
        // Any url starting with "http" (so "https" too) is returned unchanged; otherwise baseUrl
        // is prefixed exactly as given with no slash inserted, so "a.jpg" on base "x/" gives
        // "x/a.jpg".
        return if (url.startsWith("http")) {
            url
        } else {
            baseUrl + url
        }
    }

    /**
     * 组装网站地址
     */
    fun productionHrefUrl(type: String, index: String, name: String, vid: String): String {

        /**电视剧**/
        if (type == "电视剧") {
            // Series links carry the episode index with vtype=2; the first matching name prefix
            // wins, and the target site's domain goes into the url parameter.
            when {
                //组装芒果地址
                name.startsWith("芒果") -> return "http://m.kan.sogou.com/epjump?vid=$vid&index=$index&vtype=2&url=www.hunantv.com"
                //组装腾讯地址
                name.startsWith("腾讯") -> return "http://m.kan.sogou.com/epjump?" +
                        "vid=$vid&index=$index&vtype=2&url=www.qq.com"
                //组装爱奇艺地址
                name.startsWith("爱奇艺") -> return "http://m.kan.sogou.com/epjump?vid=$vid&index=$index&vtype=2&url=www.iqiyi.com"
                //组装搜狐地址
                name.startsWith("搜狐") -> return "http://m.kan.sogou.com/epjump?" +
                        "vid=$vid&index=$index&vtype=2&url=tv.sohu.com"
                //组装优酷地址
                name.startsWith("优酷") -> return "http://m.kan.sogou.com/epjump?" +
                        "vid=$vid&index=$index&vtype=2&url=www.youku.com"
                //组装看看地址
                name.startsWith("看看") -> return "http://m.kan.sogou.com/epjump?" +
                        "vid=$vid&index=$index&vtype=2&url=www.kankan.com"
            }
        }
        //电影
        if (type == "电影") {
            // Movie links leave out index; one source prefix uses vtype=0 while the other five use
            // vtype=1.
            when {
                //组装芒果地址
                name.startsWith("芒果") ->
                    return "http://m.kan.sogou.com/epjump?vid=$vid&vtype=0&url=www.hunantv.com"
                //组装腾讯地址
                name.startsWith("腾讯") ->
                    return "http://m.kan.sogou.com/epjump?vid=$vid&vtype=1&url=www.qq.com"
                //组装爱奇艺地址
                name.startsWith("爱奇艺") ->
                    return "http://m.kan.sogou.com/epjump?vid=$vid&vtype=1&url=www.iqiyi.com"
                //组装搜狐地址
                name.startsWith("搜狐") ->
                    return "http://m.kan.sogou.com/epjump?vid=$vid&vtype=1&url=tv.sohu.com"
                //组装优酷地址
                name.startsWith("优酷") ->
                    return "http://m.kan.sogou.com/epjump?vid=$vid&vtype=1&url=www.youku.com"
                //组装看看地址
                name.startsWith("看看") ->
                    return "http://m.kan.sogou.com/epjump?vid=$vid&vtype=1&url=www.kankan.com"
            }
        }
        //动漫
        if (type == "动漫") {
            // Anime links carry index like series, but with vtype=3.
            when {
                //组装芒果地址
                name.startsWith("芒果") ->
                    return "http://m.kan.sogou.com/epjump?vid=$vid&index=$index&vtype=3&url=www.hunantv.com"
                //组装腾讯地址
                name.startsWith("腾讯") ->
                    return "http://m.kan.sogou.com/epjump?vid=$vid&index=$index&vtype=3&url=www.qq.com"
                //组装爱奇艺地址
                name.startsWith("爱奇艺") ->
                    return "http://m.kan.sogou.com/epjump?vid=$vid&index=$index&vtype=3&url=www.iqiyi.com"
                //组装搜狐地址
                name.startsWith("搜狐") ->
                    return "http://m.kan.sogou.com/epjump?vid=$vid&index=$index&vtype=3&url=tv.sohu.com"
                //组装优酷地址
                name.startsWith("优酷") ->
                    return "http://m.kan.sogou.com/epjump?vid=$vid&index=$index&vtype=3&url=www.youku.com"
                //组装看看地址
                name.startsWith("看看") ->
                    return "http://m.kan.sogou.com/epjump?vid=$vid&index=$index&vtype=3&url=www.kankan.com"
            }
        }
        // Reached when type is none of the three strings or name starts with none of the six
        // prefixes; callers get an empty string, not null.
        return ""
    }

    /**
     * 下载图片
     */
    fun getImageInputStream(imageurl: String): Bitmap? {
        var connection: HttpURLConnection? = null
        var bitmap: Bitmap? = null
        try {
            // A malformed url, a protocol whose connection is not an HttpURLConnection, or a
            // network error is caught below and leaves bitmap null.
            connection = URL(imageurl).openConnection() as HttpURLConnection
            // 6000 ms limits only the connect phase; no read timeout is set here.
            connection.connectTimeout = 6000 //超时设置
            connection.doInput = true
            connection.useCaches = false //不使用缓存
            val inputStream = connection.inputStream
            val opts = BitmapFactory.Options()
            // A sample size of 2 decodes at half width and half height, a quarter of the pixels,
            // so an 800x600 image comes back as 400x300.
            opts.inSampleSize = 2 //手动加载压缩设置缓冲比例，可以自行设置，0和1表示不压缩
            opts.inJustDecodeBounds = false
            // decodeStream returns null when the bytes cannot be decoded as an image, so a null
            // result covers both decode and network failures.
            bitmap = BitmapFactory.decodeStream(inputStream, null, opts)
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Also closes the stream that an error left open.
            connection?.disconnect()
        }
        return bitmap
    }
}
