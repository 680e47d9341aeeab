package com.velrimex.tv.movies.netWork

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor @JvmOverloads constructor(var day: Int = 7) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        // Seconds in day days: 7 gives 604800; a day above 24855 overflows Int.
        val maxStale = 60 * 60 * 24 * day
        return originalResponse.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
            .build()
    }

}
