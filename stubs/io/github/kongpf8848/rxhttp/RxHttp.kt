// Stand-in for the RxHttp library (not served): owns the client built from RxHttpConfig and cancels its calls by tag.
package io.github.kongpf8848.rxhttp

import okhttp3.OkHttpClient

class RxHttp private constructor() {

    val client: OkHttpClient by lazy { RxHttpConfig.instance.builder.build() }

    /** Cancels the queued and running calls whose request tag equals [tag]. */
    fun cancelRequest(tag: Any?) {
        val dispatcher = client.dispatcher
        (dispatcher.queuedCalls() + dispatcher.runningCalls())
            .filter { it.request().tag() == tag }
            .forEach { it.cancel() }
    }

    companion object {
        val instance: RxHttp by lazy { RxHttp() }
    }
}
