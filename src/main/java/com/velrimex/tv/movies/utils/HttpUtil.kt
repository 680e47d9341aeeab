/*
 * Runs a blocking OkHttp GET on one client shared by all instances and returns the body text. It
 * returns an empty string when there is no body and throws IOException for a non-2xx status.
 */
package com.velrimex.tv.movies.utils

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Blocking page fetch; callers run it off the main thread.
 */
class HttpUtil {

    fun get(url: String): String {
        val request = Request.Builder().url(url).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            return response.body?.string() ?: ""
        }
    }

    companion object {
        private val client = OkHttpClient()
    }
}
