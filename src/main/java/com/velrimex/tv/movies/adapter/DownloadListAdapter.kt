/*
 * Shows a list of PlayResponse rows whose look depends on each item's type string, which a
 * delegate set up in init maps to one of four view type codes. Movie, TV and comic rows share the
 * item_download layout and show only a name in black on an unselected background. Variety rows use
 * item_download_variety and show a title, a description and a preview image. A click on any row
 * passes the item, the view and the position to the callback set through setItemClick, stores that
 * position in selectInt and rebinds the list.
 */
package com.velrimex.tv.movies.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.data.model.bean.PlayResponse
import com.velrimex.tv.movies.ext.setAdapterAnimation
import com.velrimex.tv.movies.utils.ImageUtils

class DownloadListAdapter(data: MutableList<PlayResponse>?) :
    BaseDelegateMultiAdapter<PlayResponse, BaseViewHolder>(data) {

    /**
     * View type codes returned by the delegate; addItemType below pairs each one with a layout,
     * and convert has one branch per code.
     */
    companion object {
        const val MOVIE_PLAY = 0        //电影类型
        const val TV_PLAY = 1           //电视剧类型
        const val VARIETY_PLAT = 2      //综艺
        const val COMIC_PLAY = 3        //动漫
    }

    init {
        setAdapterAnimation(this, 0)
        // The delegate must be set before getMultiTypeDelegate() is read below, otherwise that
        // call yields null and the ?.apply would skip registering the layouts.
        setMultiTypeDelegate(object :
            BaseMultiTypeDelegate<PlayResponse>() {
            override fun getItemType(data: List<PlayResponse>, position:
            Int): Int {
                // Unrecognised type strings map to MOVIE_PLAY, so they render with the
                // item_download layout.
                return when (data[position].type) {
                    "电影" -> MOVIE_PLAY
                    "电视剧" -> TV_PLAY
                    "综艺" -> VARIETY_PLAT
                    "动漫" -> COMIC_PLAY
                    else -> MOVIE_PLAY
                }
            }
        })

        //具体类型绑定对应布局
        getMultiTypeDelegate()?.apply {
            // Three codes share one layout, so those rows differ only in their code and not in
            // their look; for example, type "综艺" maps to 2 and gets item_download_variety.
            addItemType(MOVIE_PLAY, R.layout.item_download)
            addItemType(TV_PLAY, R.layout.item_download)
            addItemType(COMIC_PLAY, R.layout.item_download)
            addItemType(VARIETY_PLAT, R.layout.item_download_variety)
        }
    }

    /**
     * Position of the last clicked row, written by the click handler in every branch of convert.
     */
    var selectInt = 0

    /**
     * Defaults to a no-op, so a click before setItemClick is called only updates selectInt and
     * rebinds.
     */
    private var itemAction: (item: PlayResponse, itemView: View, adapterPosition: Int) -> Unit =
        { _, _, _ -> }

    override fun convert(holder: BaseViewHolder, item: PlayResponse) {

        when (holder.itemViewType) {
            MOVIE_PLAY -> {
                //设置数据
                holder.setText(R.id.tv_name, item.name)
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.black))
                holder.setBackgroundResource(R.id.ll_background,R.drawable.details_movie_play_no_select)
                // The listener is replaced on each bind and reads holder.adapterPosition when the
                // click happens, so it reports the row's current position rather than the position
                // at bind time.
                holder.itemView.setOnClickListener {
                    itemAction.invoke(item, it, holder.adapterPosition)
                    selectInt = holder.adapterPosition
                    notifyDataSetChanged()
                }
            }
            TV_PLAY -> {
                //设置数据
                holder.setText(R.id.tv_name, item.name)
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.black))
                holder.setBackgroundResource(R.id.ll_background,R.drawable.details_movie_play_no_select)
                holder.itemView.setOnClickListener {
                    itemAction.invoke(item, it, holder.adapterPosition)
                    selectInt = holder.adapterPosition
                    notifyDataSetChanged()
                }
            }
            COMIC_PLAY -> {
                //设置数据
                holder.setText(R.id.tv_name, item.name)
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.black))
                holder.setBackgroundResource(R.id.ll_background,R.drawable.details_movie_play_no_select)
                holder.itemView.setOnClickListener {
                    itemAction.invoke(item, it, holder.adapterPosition)
                    selectInt = holder.adapterPosition
                    notifyDataSetChanged()
                }
            }
            // Unlike the other three branches, this one leaves the background alone and colours
            // two text views before filling them.
            VARIETY_PLAT -> {
                //设置数据
                holder.setTextColor(
                    R.id.tv_desc,
                    ContextCompat.getColor(context, R.color.app_assistant_title_color)
                )
                holder.setTextColor(
                    R.id.tv_title,
                    ContextCompat.getColor(context, R.color.app_tilte_color)
                )

                holder.setText(R.id.tv_title, item.name)
                holder.setText(R.id.tv_desc, item.info)

                val tvImage = holder.getView<AppCompatImageView>(R.id.home_tv_img)
                ImageUtils.loadPreviewImage(context, item.img, tvImage,2)
                holder.itemView.setOnClickListener {
                    itemAction.invoke(item, it, holder.adapterPosition)
                    selectInt = holder.adapterPosition
                    notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * Rows that are already bound pick up the new callback, because their listeners read the
     * itemAction field only when clicked.
     */
    fun setItemClick(inputItemAction: ((item: PlayResponse, itemView: View, adapterPosition: Int)
    -> Unit)) { itemAction = inputItemAction }
}
