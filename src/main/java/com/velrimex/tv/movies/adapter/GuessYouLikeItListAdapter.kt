/*
 * Shows recommended items in a list whose row layout depends on the type string of each
 * GuessYouLikeItResponse. The delegate in init maps that string to one of four codes, each
 * registered with its own layout, and any unrecognised string falls back to the movie code.
 * convert fills the title and description from name and info for every row, then loads img into an
 * image view whose id depends on the code.
 */
package com.velrimex.tv.movies.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.data.model.bean.GuessYouLikeItResponse
import com.velrimex.tv.movies.ext.setAdapterAnimation
import com.velrimex.tv.movies.utils.ImageUtils

class GuessYouLikeItListAdapter(data: MutableList<GuessYouLikeItResponse>?) :
    BaseDelegateMultiAdapter<GuessYouLikeItResponse, BaseViewHolder>(data) {

    companion object {
        const val MOVIE_PLAY = 0        //电影类型
        const val TV_PLAY = 1           //电视剧类型
        const val VARIETY_PLAT = 2      //综艺
        const val COMIC_PLAY = 3        //动漫
    }

    init {
        setAdapterAnimation(this, 0)
        setMultiTypeDelegate(object :
            BaseMultiTypeDelegate<GuessYouLikeItResponse>() {
            override fun getItemType(data: List<GuessYouLikeItResponse>, position:
            Int): Int {
                // For example, "动漫" gives COMIC_PLAY (3) and so item_guess_you_like_it_comic,
                // while an unrecognised type gives MOVIE_PLAY (0) and the movie layout.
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
            addItemType(MOVIE_PLAY, R.layout.item_guess_you_like_it_moive)
            addItemType(TV_PLAY, R.layout.item_guess_you_like_it_tv)
            addItemType(COMIC_PLAY, R.layout.item_guess_you_like_it_comic)
            addItemType(VARIETY_PLAT, R.layout.item_guess_you_like_it_variety)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GuessYouLikeItResponse) {
        when (holder.itemViewType) {
            // The movie row reads its image from home_img, while the else branch serves TV, comic
            // and variety rows through home_tv_img. Each layout registered above must therefore
            // contain the id that its branch looks up.
            MOVIE_PLAY -> {
                //设置数据
                holder.setText(R.id.tv_title,
                    item.name)
                holder.setText(R.id.tv_desc,
                    item.info)
                //设置电影图片
                val iv = holder.getView<AppCompatImageView>(R.id.home_img)
                ImageUtils.loadPreviewImage(context,item.img,iv,2)
            }
            else -> {
                //设置数据
                holder.setText(R.id.tv_title,
                    item.name)
                holder.setText(R.id.tv_desc,
                    item.info)

                val iv = holder.getView<AppCompatImageView>(R.id.home_tv_img)
                ImageUtils.loadPreviewImage(context,item.img,iv,2)
            }
        }
    }
}
