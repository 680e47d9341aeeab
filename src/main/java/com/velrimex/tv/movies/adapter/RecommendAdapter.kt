/*
 * Shows home-screen recommendation rows in which each item's own itemType directly selects one of
 * five registered layouts. For content rows, convert fills the title, description, subtitle and
 * preview image; for heading rows it sets only the title text. Every content row forwards taps to
 * the callback passed to setItemClick. No selection state is kept, and a click does not rebind the
 * list.
 */
package com.velrimex.tv.movies.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.data.model.bean.RecommendResponse
import com.velrimex.tv.movies.ext.setAdapterAnimation
import com.velrimex.tv.movies.utils.ImageUtils
import com.velrimex.tv.movies.utils.SettingUtil

class RecommendAdapter(data: MutableList<RecommendResponse>?) :
    BaseDelegateMultiAdapter<RecommendResponse, BaseViewHolder>(data) {

    init {
        // The list-mode setting is read once, when the adapter is constructed.
        setAdapterAnimation(SettingUtil.getListMode())
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<RecommendResponse>() {
            // The item's itemType is used as the view type unchanged, so it must be one of the
            // values registered with a layout below.
            override fun getItemType(data: List<RecommendResponse>, position: Int): Int {
                return data[position].itemType
            }
        })
        //必须写在setMultiTypeDelegate之后
        getMultiTypeDelegate()?.addItemType(HOME_TITLE, R.layout.item_home_title)
            ?.addItemType(HOME_MOVIE, R.layout.item_home_movie)
            ?.addItemType(HOME_TV, R.layout.item_home_tv)
            ?.addItemType(HOME_VARIETY, R.layout.item_home_variety)
            ?.addItemType(HOME_COMIC, R.layout.item_home_comic)
    }

    private var itemAction: (RecommendResponse, View, Int) -> Unit = { _, _, _ ->
    }

    /**
     * Stays false when the primary constructor is used.
     */
    private var showTag = false

    /**
     * Delegates to the primary constructor first, so the type delegate and layouts are registered
     * before showTag is assigned.
     */
    constructor(data: MutableList<RecommendResponse>?, showTag: Boolean) : this(data) {
        this.showTag = showTag
    }

    fun setItemClick(
        inputItemAction: (RecommendResponse, View, Int) -> Unit
    ) {
        this.itemAction = inputItemAction
    }

    override fun convert(holder: BaseViewHolder, item: RecommendResponse) {
        when (holder.itemViewType) {
            // Heading rows set only their title text and get no click listener, so taps on them
            // never reach itemAction.
            HOME_TITLE -> {
                holder.setText(R.id.tv_home_title, item.title)
            }
            HOME_MOVIE -> {
                holder.setText(R.id.tv_title, item.title)
                holder.setText(R.id.tv_desc, item.desc)
                holder.setText(R.id.tv_sub_title, item.subTitle)
                val ivSmallPic = holder.getView<AppCompatImageView>(R.id.home_img)
                ImageUtils.loadPreviewImage(context, item.imgUrl, ivSmallPic, 3)
                holder.itemView.setOnClickListener {
                    itemAction(item, it, holder.adapterPosition)//回调点击事件
                }
            }
            HOME_TV -> {
                holder.setText(R.id.tv_title, item.title)
                holder.setText(R.id.tv_desc, item.desc)
                holder.setText(R.id.tv_sub_title, item.subTitle)
                val tvImage = holder.getView<AppCompatImageView>(R.id.home_tv_img)
                ImageUtils.loadPreviewImage(context, item.imgUrl, tvImage, 3)
                holder.itemView.setOnClickListener {
                    itemAction(item, it, holder.adapterPosition)//回调点击事件
                }
            }

            // Variety and comic items use different layouts but the same binding, so both layouts
            // must contain the tv_title, tv_desc, tv_sub_title and home_tv_img views.
            HOME_VARIETY, HOME_COMIC -> {
                holder.setText(R.id.tv_title, item.title)
                holder.setText(R.id.tv_desc, item.desc)
                holder.setText(R.id.tv_sub_title, item.subTitle)
                val tvImage = holder.getView<AppCompatImageView>(R.id.home_tv_img)
                ImageUtils.loadPreviewImage(context, item.imgUrl, tvImage, 3)
                holder.itemView.setOnClickListener {
                    itemAction(item, it, holder.adapterPosition)//回调点击事件
                }
            }
        }
    }

    companion object {
        const val HOME_HEAD = 0
        const val HOME_TITLE = 1
        const val HOME_MOVIE = 2
        const val HOME_TV = 3
        const val HOME_VARIETY = 4
        const val HOME_COMIC = 5
    }


}
