/*
 * Binds a list of PlayResponse items into one of four row layouts, chosen from each item's type
 * string, and keeps one row highlighted as the current choice. The delegate in init picks the view
 * type, and convert fills the row for that type. Each row's click listener reports the tap through
 * the callback given to setItemClick, then moves selectInt to the tapped position and rebinds the
 * whole list. selectInt is the only state shared between binds and clicks, and every bind
 * recomputes a row's highlight from it.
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

class PlayListAdapter(data: MutableList<PlayResponse>?) :
    BaseDelegateMultiAdapter<PlayResponse, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<PlayResponse>() {
            // The view type depends only on the item's type string. The four known values map to
            // MOVIE_PLAY, TV_PLAY, VARIETY_PLAT and COMIC_PLAY, and any other value falls to the
            // else branch and is drawn with the movie layout.
            override fun getItemType(data: List<PlayResponse>, position: Int): Int {
                val playInfo =  data[position]
                return when (playInfo.type) {
                    "电影" -> MOVIE_PLAY
                    "电视剧" -> TV_PLAY
                    "综艺" -> VARIETY_PLAT
                    "动漫" -> COMIC_PLAY
                    else -> MOVIE_PLAY
                }
            }
        })
        //必须写在setMultiTypeDelegate之后
        getMultiTypeDelegate()?.addItemType(MOVIE_PLAY, R.layout.item_details_movie)
            ?.addItemType(TV_PLAY, R.layout.item_details_tv)
            ?.addItemType(COMIC_PLAY, R.layout.item_details_comic)
            ?.addItemType(VARIETY_PLAT, R.layout.item_details_variety)
    }

    /**
     * The default does nothing, so taps made before setItemClick is called still move the
     * highlight but notify nobody.
     */
    private var itemAction: (PlayResponse, View, Int) -> Unit = { _, _, _ ->
    }

    /**
     * Replaces the callback rather than adding to it, so only the last lambda passed is invoked,
     * with the tapped item, the clicked row view and its adapter position.
     */
    fun setItemClick(
        inputItemAction: (PlayResponse, View, Int) -> Unit
    ) {
        this.itemAction = inputItemAction
    }

    /**
     * Adapter position of the highlighted row. It starts at 0, so the first row shows as selected
     * until a tap. Assigning it directly redraws nothing; the new value shows only when rows are
     * next bound.
     */
    var selectInt = 0

    /**
     * Movie, TV and comic rows share the same name-plus-background styling. Variety rows color two
     * text views, load a preview image and leave the background alone.
     */
    override fun convert(holder: BaseViewHolder, item: PlayResponse) {
        when (holder.itemViewType) {
            MOVIE_PLAY -> {
                holder.setText(R.id.tv_name, item.name)
                // The selected look comes from comparing the holder's current position with
                // selectInt, so a recycled holder gets the right state whenever it is rebound.
                if (selectInt == holder.adapterPosition) {
                    holder.setTextColor(
                        R.id.tv_name, ContextCompat.getColor(
                            context,
                            R.color.download_stop_color
                        )
                    )
                    holder.setBackgroundResource(
                        R.id.ll_background, R.drawable.details_movie_play_select
                    )
                } else {
                    holder.setTextColor(
                        R.id.tv_name, ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                    holder.setBackgroundResource(
                        R.id.ll_background,
                        R.drawable.details_movie_play_no_select
                    )
                }
                // The listener is set again on every bind, replacing the previous one, so it
                // always captures the item currently bound to this holder.
                holder.itemView.setOnClickListener {
                    // The callback runs before selectInt changes, so code inside it that reads
                    // selectInt still sees the previous selection.
                    itemAction(item, it, holder.adapterPosition)//回调点击事件
                    selectInt = holder.adapterPosition
                    // Rebinding every row is what clears the old highlight. With selectInt at 0,
                    // tapping row 3 calls back with position 3 and sets selectInt to 3. The rebind
                    // then paints row 0 black with the unselected background and row 3 in the
                    // highlight color.
                    notifyDataSetChanged()
                }
            }
            TV_PLAY -> {
                holder.setText(R.id.tv_name, item.name)
                if (selectInt == holder.adapterPosition) {
                    holder.setTextColor(
                        R.id.tv_name, ContextCompat.getColor(
                            context,
                            R.color.download_stop_color
                        )
                    )
                    holder.setBackgroundResource(
                        R.id.ll_background, R.drawable.details_movie_play_select
                    )
                } else {
                    holder.setTextColor(
                        R.id.tv_name, ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                    holder.setBackgroundResource(
                        R.id.ll_background,
                        R.drawable.details_movie_play_no_select
                    )
                }
                holder.itemView.setOnClickListener {
                    itemAction(item, it, holder.adapterPosition)//回调点击事件
                    selectInt = holder.adapterPosition
                    notifyDataSetChanged()
                }
            }

            // Variety rows have no ll_background change. Selection shows only through the title
            // and description colors, and each falls back to its own default color when not
            // selected.
            VARIETY_PLAT -> {
                if (selectInt == holder.adapterPosition) {
                    holder.setTextColor(
                        R.id.tv_desc, ContextCompat.getColor(
                            context,
                            R.color.download_stop_color
                        )
                    )
                    holder.setTextColor(
                        R.id.tv_title, ContextCompat.getColor(
                            context,
                            R.color.download_stop_color
                        )
                    )
                } else {
                    holder.setTextColor(
                        R.id.tv_desc, ContextCompat.getColor(
                            context,
                            R.color.app_assistant_title_color
                        )
                    )
                    holder.setTextColor(
                        R.id.tv_title, ContextCompat.getColor(
                            context,
                            R.color.app_tilte_color
                        )
                    )
                }

                holder.setText(R.id.tv_title, item.name)
                holder.setText(R.id.tv_desc, item.info)
                val tvImage = holder.getView<AppCompatImageView>(R.id.home_tv_img)
                ImageUtils.loadPreviewImage(context, item.img, tvImage, 2)
                holder.itemView.setOnClickListener {
                    itemAction(item, it, holder.adapterPosition)//回调点击事件
                    selectInt = holder.adapterPosition
                    notifyDataSetChanged()
                }
            }
            COMIC_PLAY -> {
                holder.setText(R.id.tv_name, item.name)
                if (selectInt == holder.adapterPosition) {
                    holder.setTextColor(
                        R.id.tv_name, ContextCompat.getColor(
                            context,
                            R.color.download_stop_color
                        )
                    )
                    holder.setBackgroundResource(
                        R.id.ll_background, R.drawable.details_movie_play_select
                    )
                } else {
                    holder.setTextColor(
                        R.id.tv_name, ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                    holder.setBackgroundResource(
                        R.id.ll_background, R.drawable.details_movie_play_no_select
                    )
                }
                holder.itemView.setOnClickListener {
                    itemAction(item, it, holder.adapterPosition)//回调点击事件
                    selectInt = holder.adapterPosition
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * These values are the view-type keys that getItemType returns and addItemType maps to
     * layouts, so each must stay distinct.
     */
    companion object {
        const val MOVIE_PLAY = 0
        const val TV_PLAY = 1
        const val VARIETY_PLAT = 2
        const val COMIC_PLAY = 3
    }

}
