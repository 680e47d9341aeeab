package com.velrimex.tv.movies

import standin.ApiServer
import standin.SiteServer

/**
 * Starts the site and API stand-ins once per JVM on 127.0.0.1 and points the app at them: the site through the JVM's
 * standard proxy properties, the API through `api.base.url`.
 */
object StandIns {
    private val started by lazy {
        val sitePort = SiteServer().start(0)
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", "$sitePort")
        System.setProperty("api.base.url", "http://127.0.0.1:${ApiServer().start(0)}/api/")
    }

    fun start() = started
}
