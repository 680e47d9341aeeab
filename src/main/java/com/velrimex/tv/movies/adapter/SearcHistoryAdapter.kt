/*
 * Shows each search string unchanged in the item_history_text view of layout_history, one row per
 * list entry, with no click handling of its own.
 */
package com.velrimex.tv.movies.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrimex.tv.movies.R

class SearcHistoryAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_history, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.item_history_text, item)
    }
}
