package com.velrimex.tv.movies.utils

import android.app.Application
import com.hjq.http.config.IRequestHandler

/**
 * EasyHttp's request handler, given to EasyConfig by App.
 */
class RequestHandler(private val application: Application) : IRequestHandler
