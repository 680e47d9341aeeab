/*
 * Binds search results into layout_search_result rows. Each row shows a poster that Glide loads
 * with rounded corners and a cross-fade, followed by the score, name, classification and brief as
 * text.
 */
package com.velrimex.tv.movies.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.data.model.bean.SearchResultResponse
import com.velrimex.tv.movies.ext.setAdapterAnimation
import com.velrimex.tv.movies.dp
import me.hgj.jetpackmvvm.base.appContext

class SearchResultAdapter(data: MutableList<SearchResultResponse>): BaseQuickAdapter<SearchResultResponse, BaseViewHolder>(R.layout.layout_search_result, data) {

    init {
        // Uses the fixed animation mode 1 here rather than the value stored in settings.
        setAdapterAnimation(adapter = this, 1)
    }

    override fun convert(holder: BaseViewHolder, item: SearchResultResponse) {

        // The corner radius is 5 dp converted to pixels and truncated to an Int.
        val options = RequestOptions
            .bitmapTransform(RoundedCorners(5.dp.toInt()))

        // Loading through the application context ties the request to the app lifecycle rather
        // than to the hosting screen, and the fade lasts 500 ms.
        Glide.with(appContext).load(item.img)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .apply(options).into(holder.getView<AppCompatImageView>(R.id.ivImg))

        // An empty score string shows a fixed placeholder text instead of a blank field.
        holder.setText(R.id.tvSoce, if (item.score == "") "暂无评分" else item.score)
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvClass, item.classify)
        holder.setText(R.id.tvBrief, item.brief)

    }

}
