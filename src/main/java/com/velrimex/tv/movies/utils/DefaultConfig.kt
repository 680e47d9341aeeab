/*
 * Picks a cache directory path once. It prefers app-specific external files, then the external
 * cache, then internal files storage.
 */
package com.velrimex.tv.movies.utils

import me.hgj.jetpackmvvm.base.appContext

object DefaultConfig {
    /**
     * Computed on first access and kept, so storage that becomes available later does not change
     * it.
     */
    val DEFAULT_CACHE_PATH: String by lazy {
        val appSpecificExternalDir = appContext.getExternalFilesDir(null)
        val externalCacheDir = appContext.externalCacheDir
        if(null != appSpecificExternalDir){
            appSpecificExternalDir.absolutePath
        }else if(null != externalCacheDir){
            externalCacheDir.absolutePath
        }else{
            appContext.filesDir.absolutePath
        }
    }
}
