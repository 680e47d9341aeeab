/*
 * Adds fixed token, device and isLogin headers to each request it handles; addHeader appends, so
 * any existing header of the same name stays too.
 */
package com.velrimex.tv.movies.netWork

import okhttp3.Interceptor
import okhttp3.Response

class HeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("token", "token123456")
        builder.addHeader("device", "Android")
        builder.addHeader("isLogin", "false")

        return chain.proceed(builder.build())
    }
}
