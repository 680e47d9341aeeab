/*
 * Lists UPnP devices from the Cling library, showing each one's friendly name, manufacturer and
 * UDN. It also holds one selected device, which callers set with setSelectedDevice and read back
 * through getCastDevice. Row clicks go to the callback registered with setItemClick, along with
 * whether that row matches the selected device.
 */
package com.velrimex.tv.movies.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.ext.setAdapterAnimation
import com.velrimex.tv.movies.utils.SettingUtil
import org.fourthline.cling.model.meta.Device

class DeviceAdapter(data: MutableList<Device<*, *, *>>) :
    BaseQuickAdapter<Device<*, *, *>, BaseViewHolder>(R.layout.item_device, data) {
    /**
     * Matched to rows by UDN string, not by object identity, so another instance of the same
     * device still counts as selected.
     */
    private var mSelectedDevice: Device<*, *, *>? = null
    private var itemAction: ((Device<*, *, *>?, Boolean, View, Int) -> Unit) = { _, _, _, _ -> }

    init {
        setAdapterAnimation(this, SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: Device<*, *, *>) {
        holder.setText(R.id.device_name, item?.details?.friendlyName)
        holder.setText(R.id.device_description, item?.details?.manufacturerDetails?.manufacturer)
        holder.setText(R.id.device_id, item?.identity?.udn?.identifierString)
        holder.itemView.setOnClickListener {
            // Position and selection are read at click time, not bind time, so they reflect later
            // list changes and setSelectedDevice calls.
            itemAction(item, isSelected(holder.adapterPosition), it, holder.adapterPosition)
        }
    }

    fun isSelected(position: Int): Boolean {
        val deviceItem = getDeviceItem(position)
        if (deviceItem == null || mSelectedDevice == null) {
            return false
        }
        return deviceItem.identity.udn.identifierString ==
                mSelectedDevice?.identity?.udn?.identifierString
    }

    fun getCastDevice(): Device<*, *, *>? {
        return mSelectedDevice
    }

    fun getDeviceItem(position: Int): Device<*, *, *>? {
        // Out-of-range positions, such as the -1 a detached holder reports, give null, so
        // isSelected returns false for them.
        return if (position >= 0 && position < data.size) data[position] else null
    }

    fun setSelectedDevice(device: Device<*, *, *>?) {
        mSelectedDevice = device
        // Rebinds every row, since the selection of any row may have changed.
        notifyDataSetChanged()
    }

    fun setItemClick(
        inputItemAction: (Device<*, *, *>?, Boolean, View, Int) -> Unit
    ) {
        this.itemAction = inputItemAction
    }
}
