/*
 * Gives interceptors a shared way to run HTTP calls that can be aborted: resp() lists a call while
 * WebHttpClient reads its body, and cancel() aborts every listed call and empties the list.
 */
package com.velrimex.tv.movies.web.interceptor

import android.net.Uri
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import okhttp3.Call

abstract class BaseWebUrlInterceptor : WebUrlInterceptor {

    private val callList = arrayListOf<Call>()

    // Keeps the call tracked while it runs so cancel() can abort it
    protected fun Call.resp(): String? {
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
        reqMethod: String?,
    ): WebResourceResponse? {
        // A null result means no replacement response is supplied, so subclasses must override
        // this to serve anything.
        return null
    }

    override fun cancel() {
        callList.forEach {
            it.cancel()
        }
        callList.clear()
    }

}
