package com.velrimex.tv.movies

import org.junit.runner.Description
import org.junit.runner.notification.RunListener
import standin.ApiServer
import standin.SiteServer

/**
 * Starts the site and API stand-ins on 127.0.0.1 and points the app at them: the site through the JVM's standard proxy
 * properties, the API through `api.base.url`; gives http connections Android's header map. Surefire runs it as a
 * listener before the first test.
 */
class StandIns : RunListener() {
    override fun testRunStarted(description: Description?) {
        val sitePort = SiteServer().start(0)
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", "$sitePort")
        System.setProperty("api.base.url", "http://127.0.0.1:${ApiServer().start(0)}/api/")
        AndroidHttpHeaders.install()
    }
}
