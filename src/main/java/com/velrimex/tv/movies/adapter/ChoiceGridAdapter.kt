package com.velrimex.tv.movies.adapter

import androidx.recyclerview.widget.RecyclerView
import com.velrimex.tv.movies.data.model.bean.GridItemBean

/**
 * Filter grid: group title rows (group > 0) each followed by their options (group 0); one option
 * is chosen per group.
 */
abstract class ChoiceGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mData: MutableList<GridItemBean> = mutableListOf()

    abstract fun initData(mData: MutableList<GridItemBean>)

    fun getMData(): MutableList<GridItemBean> = mData

    fun setMData(mData: MutableList<GridItemBean>) {
        this.mData = mData
    }

    /** 0 for an option, 1 for a group title. */
    override fun getItemViewType(position: Int): Int = if (mData[position].group == 0) 0 else 1

    /** Chooses the option at position and unchooses the others of its group. */
    fun changeStatus(position: Int) {
        var start = position
        while (start > 0 && mData[start - 1].group == 0) start--
        var end = position
        while (end < mData.size && mData[end].group == 0) end++
        for (i in start until end) mData[i].isChoice = i == position
        notifyDataSetChanged()
    }

    /** Back to the first option ("全部") of every group. */
    fun clearChoice() {
        mData.forEachIndexed { i, bean ->
            if (bean.group == 0) bean.isChoice = i > 0 && mData[i - 1].group != 0
        }
        notifyDataSetChanged()
    }

    /** The chosen option of the group titled with this group number, or null. */
    fun getChoiceItem(group: Int): GridItemBean? {
        val title = mData.indexOfFirst { it.group == group }
        if (title < 0) return null
        return mData.drop(title + 1).takeWhile { it.group == 0 }.firstOrNull { it.isChoice }
    }
}
