@file:JvmName("NetworkApiKt")

package com.velrimex.tv.movies.netWork

import com.google.gson.Gson
import com.velrimex.tv.movies.utils.GenerateUtil
import kotlin.LazyThreadSafetyMode
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

val apiService: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, System.getProperty("api.base.url", ApiService.PRODUCE_SERVER_URL))
}

/** The API's request body: the util's form data as JSON. The same util decrypts the reply. */
fun GenerateUtil.jsonBody(): RequestBody =
    Gson().toJson(formData).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
