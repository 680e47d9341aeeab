/*
 * Exposes one lazily created, shared HttpRequestManger instance.
 */
@file:JvmName("HttpRequestMangerKt")

package com.velrimex.tv.movies.repository.request

val httpRequestCoroutine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    HttpRequestManger()
}
