/*
 * Binds banner pages for the bannerview library: every page inflates layout_banner_item and loads
 * the item's imagePath into its image view.
 */
package com.velrimex.tv.movies.adapter

import android.widget.ImageView
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.data.model.bean.BannerResponse
import com.velrimex.tv.movies.utils.ImageUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import me.hgj.jetpackmvvm.base.appContext

class HomeBannerAdapter:BaseBannerAdapter<BannerResponse>() {
    override fun bindData(
        holder: BaseViewHolder<BannerResponse>,
        data: BannerResponse?,
        position: Int,
        pageSize: Int
    ) {
        val ivHomeBanner = holder.findViewById<ImageView>(R.id.banner_home_img)
        // A null item skips the load, so the image view keeps whatever it showed before.
        data?.apply {
            ImageUtils.loadPreviewImage(appContext,imagePath,ivHomeBanner,5)
        }
    }

    /**
     * viewType is ignored, so every page uses the same layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_banner_item
    }

}
