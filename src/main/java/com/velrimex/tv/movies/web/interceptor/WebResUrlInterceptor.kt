/*
 * Serves .js and .css requests from a cache or the network. intercept picks the MIME type by URL
 * suffix, and getRes looks the URL up in ResCacheManager, fetching it through WebHttpClient on a
 * miss and storing non-empty bodies. Calls in flight are listed so cancel() can abort them.
 */
package com.velrimex.tv.movies.web.interceptor

import android.net.Uri
import com.velrimex.tv.movies.web.cache.ResCacheManager
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import okhttp3.Call
import java.io.ByteArrayInputStream
import java.util.concurrent.CopyOnWriteArrayList

object WebResUrlInterceptor : WebUrlInterceptor {

    private fun getRes(
        url: String,
        userAgent: String?,
        reqHeaders: Map<String, String>?,
        reqMethod: String?
    ): String? {
        val cache = ResCacheManager[url]
        // An empty cached string counts as a miss, so the resource is fetched again.
        if (cache.isNullOrEmpty()) {
            val resp = with(WebHttpClient) {
                request(url, userAgent, reqHeaders, reqMethod).resp()
            }
            if (!resp.isNullOrEmpty()) {
                ResCacheManager.save(url, resp)
            }
            return resp
        } else {
            return cache
        }
    }

    /**
     * Copy-on-write iteration lets cancel() walk a snapshot while fetches add or remove calls.
     */
    private val callList = CopyOnWriteArrayList<Call>()

    private fun Call.resp(): String? {
        callList.add(this)
        return with(WebHttpClient) { stringRespBody() }
            .also {
                callList.remove(this)
            }
    }

    override fun intercept(
        uri: Uri,
        userAgent: String?,
        reqHeaders: Map<String, String>?,
        reqMethod: String?
    ): WebResourceResponse? {
        val url = uri.toString()
        var resp: WebResourceResponse? = null
        // Suffix checks ignore case, so "APP.JS" matches, but "a.js?v=2" does not and gets null.
        if (url.endsWith(".js", true)) {
            val jsBody = getRes(url, userAgent, reqHeaders, reqMethod)
            if (!jsBody.isNullOrEmpty()) {
                resp = WebResourceResponse(
                    "application/javascript",
                    "utf-8",
                    ByteArrayInputStream(jsBody.toByteArray())
                )
            }
        }
        if (url.endsWith(".css", true)) {
            val cssBody = getRes(url, userAgent, reqHeaders, reqMethod)
            if (!cssBody.isNullOrEmpty()) {
                resp = WebResourceResponse(
                    "text/css",
                    "utf-8",
                    ByteArrayInputStream(cssBody.toByteArray())
                )
            }
        }
        return resp
    }

    override fun cancel() {
        callList.forEach {
            it.cancel()
        }
        callList.clear()
    }
}
