/*
 * Shows the searchKey of each SearchHotResponse in layout_search_hot, one row per entry. The
 * constructor takes an ArrayList specifically, so other MutableList types cannot be passed.
 */
package com.velrimex.tv.movies.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.data.model.bean.SearchHotResponse

class SearcHotAdapter(data: ArrayList<SearchHotResponse>) :
    BaseQuickAdapter<SearchHotResponse, BaseViewHolder>(R.layout.layout_search_hot, data) {

    override fun convert(holder: BaseViewHolder, item: SearchHotResponse) {
        holder.setText(R.id.tv_search_key, item.searchKey)
    }

}
