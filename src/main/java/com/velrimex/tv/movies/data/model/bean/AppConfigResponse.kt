package com.velrimex.tv.movies.data.model.bean

/**
 * App 配置（版本更新信息）
 */
data class AppConfigResponse(
    var versionCode: String,
    var versionName: String,
    var url: String,
    var context: String,
    var type: String,
    var isMust: String
)
