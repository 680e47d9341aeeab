// Stand-in for the PersistentCookieJar library's SetCookieCache (not served): cookies in memory, one per name, domain and path.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache {
    private val cookies = LinkedHashMap<String, Cookie>()

    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[key(it)] = it }
    }

    fun removeAll(oldCookies: Collection<Cookie>) {
        oldCookies.forEach { cookies.remove(key(it)) }
    }

    fun all(): List<Cookie> = cookies.values.toList()

    private fun key(cookie: Cookie) = "${cookie.secure}|${cookie.domain}|${cookie.path}|${cookie.name}"
}
