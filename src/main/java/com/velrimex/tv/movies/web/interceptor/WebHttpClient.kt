/*
 * Runs plain HTTP requests on one shared OkHttpClient: request() turns URL, headers, user agent
 * and method into an unstarted Call, and stringRespBody() executes it on the calling thread and
 * returns the body text.
 */
package com.velrimex.tv.movies.web.interceptor

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

object WebHttpClient {

    private val okHttpClient = OkHttpClient.Builder()
        .build()

    fun request(
        url: String,
        userAgent: String? = null,
        headers: Map<String, String>? = null,
        method: String? = null
    ) = Request.Builder().apply {
        url(url)
        headers?.forEach { (name, value) ->
            addHeader(name, value)
        }
        userAgent?.let {
            addHeader("USER-AGENT", it)
        }
        method?.let {
            method(it, null)
        }
    }.build().let {
        okHttpClient.newCall(it)
    }

    fun Call.stringRespBody(): String? {
        var html: String? = null
        // Exceptions, including a cancelled call, and non-2xx statuses all yield null.
        try {
            execute().use {
                if (it.isSuccessful) {
                    html = it.body?.string()
                }
            }
        } catch (_: Exception) {

        }
        return html
    }
}
