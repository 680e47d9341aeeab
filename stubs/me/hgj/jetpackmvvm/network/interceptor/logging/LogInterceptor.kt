// Stand-in for JetpackMvvm (not served): OkHttp interceptor that logs each request and its response.
package me.hgj.jetpackmvvm.network.interceptor.logging

import me.hgj.jetpackmvvm.ext.util.logd
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        "--> ${request.method} ${request.url}".logd(TAG)
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        "<-- ${response.code} ${request.url} (${tookMs}ms)".logd(TAG)
        return response
    }

    private companion object {
        const val TAG = "LogInterceptor"
    }
}
