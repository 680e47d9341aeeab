/*
 * Reads the list animation mode stored under mode in the app MMKV instance.
 */
package com.velrimex.tv.movies.utils

import com.tencent.mmkv.MMKV

object SettingUtil {
    //列表动画模式，默认底部滑入
    fun getListMode(): Int = MMKV.mmkvWithID("app").decodeInt("mode", 2)
}
