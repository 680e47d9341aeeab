/*
 * Lists Cling UPnP devices by friendly name and passes each tap to a callback set with
 * setItemClick. The host sets the current device with setSelectedDevice and reads it back with
 * getCastDevice. On each tap the adapter checks whether the tapped row is that device, comparing
 * UDNs rather than object identity, and sends that flag with the device, view and position.
 */
package com.velrimex.tv.movies.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.ext.setAdapterAnimation
import org.fourthline.cling.model.meta.Device

class CastDeviceAdapter(data: MutableList<Device<*, *, *>?>) :
    BaseQuickAdapter<Device<*, *, *>?, BaseViewHolder>(R.layout.item_cast_device, data) {
    /**
     * Null means nothing is selected. Any Device whose UDN string matches counts as this one, even
     * if it is a different instance.
     */
    private var mSelectedDevice: Device<*, *, *>? = null

    init {
        setAdapterAnimation(1)
    }

    override fun convert(holder: BaseViewHolder, item: Device<*, *, *>?) {
        holder.setText(
            R.id.device_name,
            item?.details?.getFriendlyName()
        )
        // The position is read when the tap happens, not at bind time, so both the selection check
        // and the callback use the row's current place.
        holder.itemView.setOnClickListener {
            itemAction(
                item,
                isSelected(holder.adapterPosition),
                it,
                holder.adapterPosition
            )
        }
    }

    private fun isSelected(position: Int): Boolean {
        val item = getDeviceItem(position)
        return if (item == null || mSelectedDevice == null) {
            false
        } else item.identity.udn.identifierString ==
                mSelectedDevice?.identity?.udn?.identifierString
    }

    fun getCastDevice() = mSelectedDevice

    private fun getDeviceItem(position: Int): Device<*, *, *>? {
        // A position of -1 or one past the end gives null, which makes isSelected return false
        // instead of throwing.
        return if (position >= 0 && position < data.size) {
            data[position]
        } else null
    }

    fun setSelectedDevice(device: Device<*, *, *>?) {
        this.mSelectedDevice = device
        notifyDataSetChanged()
    }

    /**
     * The default does nothing, so taps before setItemClick is called are ignored.
     */
    private var itemAction: (Device<*, *, *>?, Boolean, View, Int) -> Unit = { _, _, _, _ -> }

    fun setItemClick(inputItemAction: (Device<*, *, *>?, Boolean, View, Int) -> Unit) {
        this.itemAction = inputItemAction
    }
}
