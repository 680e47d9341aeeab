@file:JvmName("NetworkApiKt")

package com.velrimex.tv.movies.netWork

import kotlin.LazyThreadSafetyMode

val apiService: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, System.getProperty("api.base.url", ApiService.PRODUCE_SERVER_URL))
}
