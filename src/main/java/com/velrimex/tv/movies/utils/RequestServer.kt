package com.velrimex.tv.movies.utils

import com.hjq.http.config.IRequestServer
import com.velrimex.tv.movies.netWork.ApiService

/**
 * EasyHttp requests go to the same API server as the Retrofit service.
 */
class RequestServer : IRequestServer {
    override fun getHost(): String = ApiService.PRODUCE_SERVER_URL
}
