package com.velrimex.tv.movies.utils

import android.app.Application
import com.google.gson.Gson
import com.hjq.http.config.IRequestHandler
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response

/**
 * Reads a response body as text, or as JSON of the wanted type; a non-2xx answer is an error.
 */
class RequestHandler(private val application: Application) : IRequestHandler {

    override fun requestSucceed(response: Response, type: Type): Any {
        if (!response.isSuccessful) {
            throw IOException("HTTP ${response.code} ${response.message}")
        }
        val text = response.body?.string() ?: ""
        return if (type == String::class.java) text else Gson().fromJson(text, type)
    }

    override fun requestFail(e: Exception): Exception = e
}
