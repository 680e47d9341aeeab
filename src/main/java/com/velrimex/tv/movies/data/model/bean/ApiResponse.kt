package com.velrimex.tv.movies.data.model.bean

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * The server's reply wrapper, also built by RuleUtils; code 200 means success.
 */
data class ApiResponse<T>(val code: Int, val msg: String, val data: T) : BaseResponse<T>() {

    override fun isSucces() = code == 200

    override fun getResponseData() = data

    override fun getResponseCode() = code

    override fun getResponseMsg() = msg
}
