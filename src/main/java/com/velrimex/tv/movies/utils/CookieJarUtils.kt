/*
 * Lazily builds one shared cookie jar that keeps cookies in memory and persists them to
 * SharedPreferences through the application context.
 */
package com.velrimex.tv.movies.utils

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import me.hgj.jetpackmvvm.base.appContext

object CookieJarUtils {
    private var mCookieJar: PersistentCookieJar? = null

    fun getCookieJar():PersistentCookieJar {
        if (mCookieJar == null) {
            // Built on the first call only; later calls return this same instance.
            mCookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
        }
        return mCookieJar!!
    }
}
