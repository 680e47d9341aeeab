/*
 * Binds each Favorites record into a layout_favorites_history row, with a preview image loaded
 * from imgUrl, the title, and the description shown after a fixed label.
 */
package com.velrimex.tv.movies.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.db.favorites.Favorites
import com.velrimex.tv.movies.ext.setAdapterAnimation
import com.velrimex.tv.movies.utils.ImageUtils

class FavoritesHistoryAdapter(data: MutableList<Favorites>):
    BaseQuickAdapter<Favorites, BaseViewHolder>(R.layout.layout_favorites_history,data) {
    init {
        setAdapterAnimation(this, 1)
    }

    override fun convert(holder: BaseViewHolder, item: Favorites) {
        val ivFavoritesHistory = holder.getView<AppCompatImageView>(R.id.iv_favorites_history)
        ImageUtils.loadPreviewImage(context,item.imgUrl,ivFavoritesHistory,2)
        holder.setText(R.id.tv_title,item.title)
        // The label is part of the template, so it is shown even when desc has no text.
        holder.setText(R.id.tv_desc,"剧情简介: ${item.desc}")
    }

}
