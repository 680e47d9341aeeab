/*
 * Binds each ScreenResultResponse into the single layout_screen row, writing its description, name
 * and subtitle into three text views and loading its image into home_img. This adapter sets no
 * click listener of its own.
 */
package com.velrimex.tv.movies.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.data.model.bean.ScreenResultResponse
import com.velrimex.tv.movies.ext.setAdapterAnimation
import com.velrimex.tv.movies.utils.ImageUtils

class ScreenAdapter(data: MutableList<ScreenResultResponse>) :
    BaseQuickAdapter<ScreenResultResponse, BaseViewHolder>(R.layout.layout_screen, data) {

    init {
        setAdapterAnimation(1)
    }

    override fun convert(holder: BaseViewHolder, item: ScreenResultResponse) {
        holder.setText(R.id.tv_desc, item.desc)
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_sub_title, item.subName)
        val ivSmallPic = holder.getView<AppCompatImageView>(R.id.home_img)
        // The image is requested again on every bind, so a recycled holder is asked to show the
        // newly bound item's picture.
        ImageUtils.loadPreviewImage(context, item.imgUrl, ivSmallPic, 2)
    }

}
