/*
 * Looks up download records by URL in coroutines, then either deletes the first match or shows its
 * image, name and episode label in the given views. Both calls return at once. They launch in
 * GlobalScope, so the work is not bound to any screen's lifetime.
 */
package com.velrimex.tv.movies.utils

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.velrimex.tv.movies.db.download.DownloadRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext

object GetDownloadUtils {
    //根据url查找并删除下载记录
    fun deleteDownload(url:String) {
        GlobalScope.launch(Dispatchers.IO) {
            // Any exception from the lookup is swallowed by runCatching, and an empty result also
            // leaves the records untouched.
            val res = kotlin.runCatching { DownloadRepository.getTaskDownloadUrlFormDb(url) }
            if (res.isSuccess){
                if (res.getOrThrow().isNotEmpty())
                    DownloadRepository.delete(res.getOrThrow()[0])
            }
        }
    }

    //根据url获取名字和图片
    fun setImgAndName(url: String, img:ImageView, name:TextView,subName:TextView){
        // Runs on the main dispatcher because it writes to the views.
        GlobalScope.launch(Dispatchers.Main) {
            val res = runCatching { DownloadRepository.getTaskDownloadUrlFormDb(url) }
            if (res.isSuccess){
                if (res.getOrThrow().isNotEmpty()){
                    Glide.with(appContext).load(res.getOrThrow()[0].taskImageUrl).transition(DrawableTransitionOptions.withCrossFade(0)).into(img)
                    name.text = res.getOrThrow()[0].taskName
                    // A numeric subtitle is shown as an episode number, so "3" becomes "剧集: 第3集";
                    // any other subtitle appears unchanged after the label.
                    if (StringUtils.isNumeric(res.getOrThrow()[0].taskSubTitle))
                        subName.text = "剧集: 第${res.getOrThrow()[0].taskSubTitle}集"
                    else
                        subName.text = "剧集: ${res.getOrThrow()[0].taskSubTitle}"
                }
            }
        }
    }
}
