package com.velrimex.tv.movies.web.cache

import com.tencent.mmkv.MMKV

/**
 * Bodies of the web pages' .js and .css resources, kept by URL across runs.
 */
object ResCacheManager {
    private val cache by lazy { MMKV.mmkvWithID("web_res_cache") }

    operator fun get(url: String): String? = cache.decodeString(url)

    fun save(url: String, body: String) {
        cache.encode(url, body)
    }
}
