/*
 * Loads a picture url into an ImageView through Glide. Both overloads use the same options: cache
 * everything on disk, keep the source pixel size, and decode to 16-bit RGB_565. The second
 * overload also rounds the corners. Glide loads asynchronously, so each call returns before the
 * image appears.
 */
package com.velrimex.tv.movies.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.velrimex.tv.movies.dp

object ImageUtils {
    /**
     * 简单加载图片，默认宽高，不做圆角处理
     * @param url
     */
    fun loadPreviewImage(context: Context, url: String, target: ImageView) {

        // SIZE_ORIGINAL as the override keeps the image at its own dimensions rather than fitting
        // it to the view; RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha.
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(OVERRIDE_SIZE, OVERRIDE_SIZE)
            .format(DecodeFormat.PREFER_RGB_565)

        Glide.with(context)
            .setDefaultRequestOptions(requestOptions)
            .load(url)
            .into(target)

    }

    /**
     * 简单加载图片，圆角，需指定圆角角度
     * @param url
     */
    fun loadPreviewImage(
        context: Context,
        url: String?,
        target: ImageView,
        roundedDp: Int
    ) {
        // roundedDp is converted with dp and truncated to Int for the corner radius.
        val roundedCorners = RequestOptions.bitmapTransform(
            RoundedCorners(roundedDp.dp.toInt())
        )
        // Same defaults as the first overload, with the rounded-corner transform applied on top of
        // them.
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(OVERRIDE_SIZE, OVERRIDE_SIZE)
            .format(DecodeFormat.PREFER_RGB_565)

        Glide.with(context)
            .setDefaultRequestOptions(requestOptions)
            .load(url)
            .apply(roundedCorners)
            .into(target)
    }

    private const val OVERRIDE_SIZE = Target.SIZE_ORIGINAL

}
