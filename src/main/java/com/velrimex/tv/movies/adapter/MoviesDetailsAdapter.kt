/*
 * Lists MovieSourceResponse entries as selectable rows, with one row highlighted at a time. The
 * selected position is kept in pos, which starts at 0, so the first row is highlighted before any
 * click. convert compares pos with each holder's position to choose the selected or unselected
 * background and text colour. A click moves pos, rebinds the list and then calls the callback set
 * by setItemClick.
 */
package com.velrimex.tv.movies.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.data.model.bean.MovieSourceResponse

class MoviesDetailsAdapter(data: MutableList<MovieSourceResponse>?) :BaseQuickAdapter<MovieSourceResponse, BaseViewHolder>(R.layout.item_movies_details, data) {

    private var itemAction: (item: MovieSourceResponse, itemView: View, adapterPosition: Int) -> Unit =
        { _, _, _ -> }

    private var pos:Int = 0

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MovieSourceResponse) {
        val llContent = holder.getView<LinearLayout>(R.id.ll_content)

        if (pos == holder.adapterPosition){
            llContent.background = context.resources.getDrawable(R.drawable.movies_details_select,null)
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.colorPrimary))
        }else {
            llContent.background = context.resources.getDrawable(R.drawable.movies_details_no_select,null)
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.app_tilte_color))
        }

        holder.setText(R.id.tv_name,item.name)
        holder.itemView.setOnClickListener {

            // pos is saved before notifyDataSetChanged so that the rebind highlights the clicked
            // row and clears the old one. The callback runs afterwards and receives that same
            // position.
            pos = holder.adapterPosition
            notifyDataSetChanged()
            itemAction.invoke(item, it, pos)
        }
    }

    fun setItemClick(inputItemAction: ((item: MovieSourceResponse, itemView: View, adapterPosition: Int)
    -> Unit)) { itemAction = inputItemAction }

}
