/*
 * Registers, once, a URL stream handler factory that wraps every http connection so
 * getHeaderFields returns a map looked up without regard to case. install() only forces the lazy
 * block. The wrapper is itself an HttpURLConnection that forwards each overridden method to the
 * JDK connection it holds; methods it does not override act on its own unconnected state.
 */
package com.velrimex.tv.movies

import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.Proxy
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.util.TreeMap

/**
 * The host's part: Android's HttpURLConnection returns its header map with case-insensitive keys, the JVM's (which
 * Robolectric leaves in place) keeps the server's spelling. Aria reads `Content-Length` and `Content-Range` from that
 * map, so http connections here are wrapped to give the Android form.
 */
object AndroidHttpHeaders {
    private val installed by lazy {
        // This URL is made before the factory is set, so it keeps the JDK's http handler. URLs
        // resolved against it reuse that handler, which stops openConnection from re-entering this
        // factory and wrapping forever.
        val jdkHttp = URL("http://localhost/")
        // The JVM allows this call once and throws an Error on a second; the lazy property limits
        // this object to one call.
        URL.setURLStreamHandlerFactory { protocol ->
            if (protocol != "http") null else object : URLStreamHandler() {
                override fun openConnection(u: URL): URLConnection = Wrapped(URL(jdkHttp, u.toString()).openConnection() as HttpURLConnection)
                override fun openConnection(u: URL, p: Proxy): URLConnection = Wrapped(URL(jdkHttp, u.toString()).openConnection(p) as HttpURLConnection)
            }
        }
    }

    fun install() = installed

    private class Wrapped(val c: HttpURLConnection) : HttpURLConnection(c.url) {
        override fun getHeaderFields(): Map<String?, List<String>> =
            TreeMap<String?, List<String>>(nullsFirst(String.CASE_INSENSITIVE_ORDER)).apply { putAll(c.headerFields) }
        override fun connect() = c.connect()
        override fun disconnect() = c.disconnect()
        override fun usingProxy() = c.usingProxy()
        override fun getInputStream(): InputStream = c.inputStream
        override fun getErrorStream(): InputStream? = c.errorStream
        override fun getOutputStream(): OutputStream = c.outputStream
        override fun getResponseCode() = c.responseCode
        override fun getResponseMessage(): String? = c.responseMessage
        /**
         * Single-header lookups go straight to the JDK connection; only the map form changes.
         */
        override fun getHeaderField(name: String?): String? = c.getHeaderField(name)
        override fun getHeaderField(n: Int): String? = c.getHeaderField(n)
        override fun getHeaderFieldKey(n: Int): String? = c.getHeaderFieldKey(n)
        override fun getContentLength() = c.contentLength
        override fun getContentLengthLong() = c.contentLengthLong
        override fun getContentType(): String? = c.contentType
        override fun getURL(): URL = c.url
        override fun setRequestMethod(method: String) { c.requestMethod = method }
        override fun getRequestMethod(): String = c.requestMethod
        override fun setRequestProperty(key: String, value: String?) = c.setRequestProperty(key, value)
        override fun addRequestProperty(key: String, value: String?) = c.addRequestProperty(key, value)
        override fun getRequestProperty(key: String): String? = c.getRequestProperty(key)
        override fun getRequestProperties(): Map<String, List<String>> = c.requestProperties
        override fun setConnectTimeout(timeout: Int) { c.connectTimeout = timeout }
        override fun setReadTimeout(timeout: Int) { c.readTimeout = timeout }
        override fun setDoInput(doInput: Boolean) { c.doInput = doInput }
        override fun setDoOutput(doOutput: Boolean) { c.doOutput = doOutput }
        override fun setUseCaches(useCaches: Boolean) { c.useCaches = useCaches }
        override fun setInstanceFollowRedirects(followRedirects: Boolean) { c.instanceFollowRedirects = followRedirects }
        override fun setChunkedStreamingMode(chunklen: Int) = c.setChunkedStreamingMode(chunklen)
        override fun setFixedLengthStreamingMode(contentLength: Int) = c.setFixedLengthStreamingMode(contentLength)
    }
}
