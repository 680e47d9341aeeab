/*
 * Shows a mixed list of selectable tab chips and section titles, on top of ChoiceGridAdapter,
 * which holds the backing list and gives each row its view type. Type 0 rows become a TabHolder
 * and every other type a TitleHolder. Both creation and binding switch on that type, so the base
 * class must report the same type for a position each time or the cast in binding fails. Tapping a
 * chosen tab clears it here, while tapping an unchosen one hands the position to the base class's
 * changeStatus.
 */
package com.velrimex.tv.movies.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.data.model.bean.GridItemBean
import kotlinx.android.synthetic.main.item_choice_tab.view.*
import kotlinx.android.synthetic.main.item_choice_title.view.*

class ChoiceAdapter : ChoiceGridAdapter() {
    // Swaps in the whole list and redraws every row.
    override fun initData(mData: MutableList<GridItemBean>) {
        setMData(mData)
        this.notifyDataSetChanged()
    }

    inner class TabHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(position: Int) {
            val bean = getMData()[position]
            itemView.tv_item_tab?.text = bean.name

            // A chosen tab gets search_label_bg_nor with white text. An unchosen one gets
            // search_label_bg_select with the main text color.
            if (bean.isChoice) {
                itemView.tv_item_tab?.setBackgroundResource(R.drawable.search_label_bg_nor)
                itemView.tv_item_tab?.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
            } else {
                itemView.tv_item_tab?.setBackgroundResource(R.drawable.search_label_bg_select)
                itemView.tv_item_tab?.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.common_main_text_color
                    )
                )
            }
            // Both bean and position are captured at this bind. Clearing a choice refreshes only
            // the tapped row.
            itemView.setOnClickListener {
                if (bean.isChoice) {
                    getMData()[position].isChoice = false
                    notifyItemChanged(position)
                } else {
                    changeStatus(position)
                }
            }
        }
    }

    inner class TitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(position: Int) {
            itemView.tv_item_title?.text = getMData()[position].title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = View.inflate(parent.context, R.layout.item_choice_tab, null)
            TabHolder(view)
        } else {
            val view = View.inflate(parent.context, R.layout.item_choice_title, null)
            TitleHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return getMData().size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            (holder as TabHolder).bindData(position)
        } else {
            (holder as TitleHolder).bindData(position)
        }
    }
}
