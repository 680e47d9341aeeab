@file:JvmName("NetworkApiKt")

package com.velrimex.tv.movies.netWork

import kotlin.LazyThreadSafetyMode

val apiService: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, ApiService.PRODUCE_SERVER_URL)
}
