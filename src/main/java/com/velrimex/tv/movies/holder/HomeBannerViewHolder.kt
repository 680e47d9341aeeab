/*
 * Binds one banner entry into its page view: each bind looks up the banner image view and hands
 * the entry's imagePath to ImageUtils with appContext and 10.
 */
package com.velrimex.tv.movies.holder

import android.view.View
import android.widget.ImageView

import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.data.model.bean.BannerResponse
import com.velrimex.tv.movies.utils.ImageUtils
import com.zhpan.bannerview.BaseViewHolder

import me.hgj.jetpackmvvm.base.appContext

class HomeBannerViewHolder(val view: View) :
    BaseViewHolder<BannerResponse>(view) {

    override fun bindData(data: BannerResponse?, position: Int, pageSize: Int) {

        val imageView = itemView.findViewById<ImageView>(R.id.banner_home_img)
        // A null entry skips loading, so a reused page keeps the image it showed before.
        data?.let { ImageUtils.loadPreviewImage(appContext, it.imagePath, imageView, 10) }

    }

}
