/*
 * Lets hooks answer a web request with their own response, or null to decline; cancel() aborts
 * their pending work.
 */
package com.velrimex.tv.movies.web.interceptor

import android.net.Uri
import com.tencent.smtt.export.external.interfaces.WebResourceResponse

interface WebUrlInterceptor {

    fun intercept(
        uri: Uri,
        userAgent: String? = null,
        reqHeaders: Map<String, String>? = null,
        reqMethod: String? = null,
    ): WebResourceResponse?

    fun cancel()

}
