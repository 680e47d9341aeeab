/*
 * Builds the app's single HTTP stack: a lazily created, synchronized singleton whose overrides
 * customise the OkHttp and Retrofit builders that BaseNetworkApi hands in. Requests share one
 * persistent cookie jar and a disk cache, and Gson turns JSON replies into response beans.
 */
package com.velrimex.tv.movies.netWork

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder

import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {
    /**
     * Created on first use and stored in SharedPreferences through appContext, so cookies outlive
     * the process; appContext must be ready by then.
     */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }


    companion object{
         val INSTANCE: NetworkApi by lazy(mode =  LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // The cache holds 10 × 1024 × 1024 = 10485760 bytes in tomato_cache. Interceptors run in
        // the order added, so LogInterceptor logs the response before CacheInterceptor rewrites
        // its headers; NO_PROXY ignores any system proxy.
        builder.cache(Cache(File(appContext.cacheDir, "tomato_cache"), 10L * 1024 * 1024))
            .cookieJar(cookieJar)
            .addInterceptor(CacheInterceptor())
            .addInterceptor(LogInterceptor())
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .proxy(Proxy.NO_PROXY)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }
}
