package com.velrimex.tv.movies.utils

import com.hjq.http.config.IRequestServer

/**
 * EasyHttp's server configuration, given to EasyConfig by App.
 */
class RequestServer : IRequestServer
