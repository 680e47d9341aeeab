/*
 * Retrofit contract for the movie backend: every call is a suspending POST whose body the caller
 * builds, and every reply is an ApiResponse wrapping a String payload. Paths are relative, so they
 * resolve under the base URL, whose trailing slash Retrofit requires.
 */
package com.velrimex.tv.movies.netWork

import com.velrimex.tv.movies.data.model.bean.ApiResponse
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    /**
     * 获取Banner海报推荐
     */
    @POST("getBannerList")
    suspend fun getBannerList(@Body body: RequestBody): ApiResponse<String>

    /**
     * 获取搜索关键字
     */
    @POST("getKeyWordList")
    suspend fun getKeyWordList(@Body body: RequestBody): ApiResponse<String>
    /**
     * 获取磁力列表
     */
    @POST("getMagneticList")
    suspend fun getMagneticList(@Body body: RequestBody): ApiResponse<String>
    /**
     * 获取解析信息
     */
    @POST("getParsing")
    suspend fun getParsing(@Body body: RequestBody): ApiResponse<String>
    /**
     * 获取片源列表
     */
    @POST("getSourceList")
    suspend fun getSourceList(@Body body: RequestBody): ApiResponse<String>
    /**
     * 获取App更新信息
     */
    @POST("getUpdate")
    suspend fun getUpdate(@Body body: RequestBody): ApiResponse<String>

    /**
     * Holds the default server address, used when the api.base.url system property is unset, and
     * OEM_ID.
     */
    companion object {
        //服务器地址
        const val PRODUCE_SERVER_URL = "http://203.0.113.10/api/"
        const val OEM_ID = 2
    }

}
