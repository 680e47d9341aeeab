// Stand-in for the PersistentCookieJar library's SharedPrefsCookiePersistor (not served): persistent cookies in SharedPreferences.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class SharedPrefsCookiePersistor(context: Context) {
    private val prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    // Each cookie is kept as its Set-Cookie text under "scheme://domain/path|name"
    fun loadAll(): List<Cookie> = prefs.all.mapNotNull { (key, value) ->
        key.substringBefore('|').toHttpUrlOrNull()?.let { Cookie.parse(it, value as String) }
    }

    // Session cookies are not kept, and one replaces a kept cookie of the same key
    fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { if (it.persistent) editor.putString(key(it), it.toString()) else editor.remove(key(it)) }
        editor.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { editor.remove(key(it)) }
        editor.apply()
    }

    private fun key(cookie: Cookie) =
        "${if (cookie.secure) "https" else "http"}://${cookie.domain}${cookie.path}|${cookie.name}"
}
