// Stand-in for the RxHttp library (not served): the shared OkHttpClient.Builder, with retries of failed calls.
package io.github.kongpf8848.rxhttp

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class RxHttpConfig private constructor() {

    private var maxRetries = 0
    private var retryDelayMillis = 0L

    /** The builder of the client RxHttp uses; callers add their own settings to it. */
    val builder: OkHttpClient.Builder = OkHttpClient.Builder().addInterceptor(Interceptor { retry(it) })

    fun maxRetries(maxRetries: Int): RxHttpConfig {
        this.maxRetries = maxRetries
        return this
    }

    fun retryDelayMillis(retryDelayMillis: Long): RxHttpConfig {
        this.retryDelayMillis = retryDelayMillis
        return this
    }

    private fun retry(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (attempt >= maxRetries || chain.call().isCanceled()) throw e
                attempt++
                Thread.sleep(retryDelayMillis)
            }
        }
    }

    companion object {
        val instance: RxHttpConfig by lazy { RxHttpConfig() }
    }
}
