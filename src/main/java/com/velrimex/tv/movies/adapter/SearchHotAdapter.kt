/*
 * Fills each row of the hot-search list with the key of one SearchResponse, binding it into
 * tv_search_key of layout_search_hot.
 */
package com.velrimex.tv.movies.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.data.model.SearchResponse
import com.velrimex.tv.movies.ext.setAdapterAnimation
import com.velrimex.tv.movies.utils.SettingUtil

class SearchHotAdapter(data: ArrayList<SearchResponse>): BaseQuickAdapter<SearchResponse, BaseViewHolder>(R.layout.layout_search_hot, data) {

    init {
        // Applies the list animation from SettingUtil.getListMode() once, when the adapter is
        // built.
        setAdapterAnimation(adapter = this, SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: SearchResponse) {
        holder.setText(R.id.tv_search_key, item.key)
    }

}
