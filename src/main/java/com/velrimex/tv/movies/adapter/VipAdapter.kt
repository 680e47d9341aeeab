/*
 * Renders a list that mixes title rows with clickable entry rows, and each NameUrlTypeResponse
 * picks its layout through its own itemType. Entry rows get one of five backgrounds based on their
 * position. Clicks on entry rows go to a callback that callers replace through setItemClick.
 */
package com.velrimex.tv.movies.adapter

import android.view.View
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.data.model.bean.NameUrlTypeResponse
import com.velrimex.tv.movies.ext.setAdapterAnimation
import com.velrimex.tv.movies.utils.SettingUtil

class VipAdapter(data: MutableList<NameUrlTypeResponse>): BaseDelegateMultiAdapter<NameUrlTypeResponse, BaseViewHolder>(data) {

    /**
     * Starts as the no-op set in init, so a click before setItemClick does nothing instead of
     * failing on an uninitialized lateinit.
     */
    private lateinit var itemAction: (NameUrlTypeResponse, View, Int) -> Unit

    companion object {
        const val TITLE = 1
        const val ITEM = 2
    }

    init {
        setAdapterAnimation(adapter = this, SettingUtil.getListMode())

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<NameUrlTypeResponse>() {
            // The returned value must be TITLE or ITEM, because those are the only types
            // registered below.
            override fun getItemType(data: List<NameUrlTypeResponse>, position: Int): Int = data[position].itemType

        })

        getMultiTypeDelegate()
            ?.addItemType(TITLE, R.layout.item_vip_title)
            ?.addItemType(ITEM, R.layout.item_vip_content)


        itemAction = { _, _, _ ->
        }
    }

    override fun convert(holder: BaseViewHolder, item: NameUrlTypeResponse) {
        when (holder.itemViewType) {
            TITLE -> holder.setText(R.id.tv_title, item.name)

            ITEM -> {
                // Backgrounds cycle every five adapter positions, and title rows count toward the
                // position. For example, position 7 gives 7 % 5 = 2 and vip_bg_2, while position
                // 10 gives 0 and vip_bg_5.
                when (holder.adapterPosition % 5) {
                    1 -> holder.setBackgroundResource(R.id.layout, R.drawable.vip_bg_1)
                    2 -> holder.setBackgroundResource(R.id.layout, R.drawable.vip_bg_2)
                    3 -> holder.setBackgroundResource(R.id.layout, R.drawable.vip_bg_3)
                    4 -> holder.setBackgroundResource(R.id.layout, R.drawable.vip_bg_4)
                    0 -> holder.setBackgroundResource(R.id.layout, R.drawable.vip_bg_5)
                }

                holder.setText(R.id.tv_title, item.name)

                holder.itemView.setOnClickListener {
                    // The position is read when the click happens, not when the row was bound.
                    itemAction(item, it, holder.adapterPosition)
                }
            }
        }

    }

    fun setItemClick(inputItemAction: (NameUrlTypeResponse, View, Int) -> Unit) { itemAction = inputItemAction}

}
