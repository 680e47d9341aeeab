/*
 * Shows CustomItem rows with an icon and a title and sends each tap to the Delegate given at
 * construction. The adapter owns its list: addCustomItem replaces all of it and redraws every row.
 */
package com.velrimex.tv.movies.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velrimex.tv.movies.data.model.bean.CustomItem
import com.velrimex.tv.movies.databinding.ItemCustomBinding

class CustomAdapter(private val delegate: CustomViewHolder.Delegate) :
    RecyclerView.Adapter<CustomAdapter.CustomViewHolder>() {

    private val customItems = mutableListOf<CustomItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding =
            ItemCustomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val item = customItems[position]
        holder.binding.apply {
            itemCustomIcon.setImageDrawable(item.icon)
            itemCustomTitle.text = item.title
            // The item and position passed on are the ones captured at this bind.
            holder.binding.root.setOnClickListener {
                delegate.onCustomItemClick(item, position)
            }
        }
    }

    fun addCustomItem(customList: List<CustomItem>) {
        // Clearing first makes the call replace the list rather than append to it. The items are
        // copied into this list, so later changes to the caller's list do not show up here.
        customItems.clear()
        customItems.addAll(customList)
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list. Changes made through it do not show until the caller notifies
     * the adapter.
     */
    fun getDataList() = customItems

    override fun getItemCount(): Int {
        return customItems.size
    }

    class CustomViewHolder(val binding: ItemCustomBinding) :
        RecyclerView.ViewHolder(binding.root) {

        interface Delegate {
            fun onCustomItemClick(customItem: CustomItem, position: Int)
        }
    }
}
