/*
 * Carries a String data payload and an Int code; msg is typed Any, so it needs a cast.
 */
package com.velrimex.tv.movies.data.model.bean

data class SouGpuBeseResponse(
    var data: String,
    var code: Int,
    var msg: Any
)
