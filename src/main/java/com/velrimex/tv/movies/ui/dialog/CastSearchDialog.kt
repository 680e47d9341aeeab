/*
 * Builds a dialog that searches the network for DLNA media renderers, lists them and reports the
 * one the user taps. The Builder registers itself with DLNACastManager while it is being built,
 * then starts a search. Device callbacks filter for renderers, update deviceList and push the
 * whole list to the adapter. The Builder unregisters when it is dismissed or when the shown dialog
 * is dismissed.
 */
package com.velrimex.tv.movies.ui.dialog

import android.app.Activity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.android.cast.dlna.dmc.DLNACastManager
import com.android.cast.dlna.dmc.OnDeviceRegistryListener
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.adapter.CastDeviceAdapter
import com.velrimex.tv.movies.ext.vertical
import com.wall.dialog.BaseDialog

import org.fourthline.cling.model.meta.Device

/**
 * 投屏搜索设备
 */
class CastSearchDialog {

    /**
     * The Builder is also the device listener, so the same instance is registered and
     * unregistered.
     */
    class Builder(activity: Activity) : BaseDialog.Builder<Builder>(activity),
        OnDeviceRegistryListener {

        private val mRefreshButton: AppCompatTextView
        private val mCloseButton: AppCompatTextView
        private val recyclerView: RecyclerView

        private var mListener: OnListener? = null
        /**
         * Renderers are kept in arrival order, and every change passes this list to the adapter.
         */
        private val deviceList = arrayListOf<Device<*, *, *>>()
        private val deviceAdapter: CastDeviceAdapter by lazy { CastDeviceAdapter(mutableListOf()) }

        init {
            setContentView(R.layout.dialog_cast_search)
            setAnimStyle(BaseDialog.ANIM_SCALE)
            setCancelable(true)

            recyclerView = findViewById(R.id.recyclerView)
            mRefreshButton = findViewById(R.id.tv_refresh)
            mCloseButton = findViewById(R.id.tv_close)
            // The dialog closes first, then the device at position i goes to the listener; getItem
            // is asserted non-null.
            deviceAdapter.setItemClick { _, _, _, i ->
                dismiss()
                mListener?.onConfirm(getDialog(), deviceAdapter.getItem(i)!!)
            }

            // Registration happens before the search starts, so devices it finds reach
            // onDeviceAdded.
            DLNACastManager.getInstance().registerDeviceListener(this)

            recyclerView.layoutManager = recyclerView.vertical()
            recyclerView.adapter = deviceAdapter
            // The refresh button repeats this same call.
            DLNACastManager.getInstance().search(null, 60)

            setOnClickListener(mRefreshButton, mCloseButton)
        }

        override fun dismiss() {
            super.dismiss()
            DLNACastManager.getInstance().unregisterListener(this)
        }

        // Back and an outside touch close the dialog without dismiss() above.
        override fun show(): BaseDialog = super.show().apply {
            setOnDismissListener { DLNACastManager.getInstance().unregisterListener(this@Builder) }
        }

        /**
         * [OnDeviceRegistryListener]
         */
        override fun onDeviceAdded(device: Device<*, *, *>?) {
            // All three callbacks ignore null devices and any type other than "MediaRenderer".
            val type = device?.type?.type
            if (device != null && type == "MediaRenderer") {
                // The contains check keeps a device from being listed twice.
                if (!deviceList.contains(device)) deviceList.add(device)
                deviceAdapter.setList(deviceList)
            }
        }

        override fun onDeviceUpdated(device: Device<*, *, *>?) {
            val type = device?.type?.type
            if (device != null && type == "MediaRenderer") {
                // A device is matched by udn and replaced in place, so list order is kept; an
                // unknown udn adds nothing.
                deviceList.forEachIndexed { index, item ->
                    if (item?.identity?.udn == device.identity?.udn) {
                        deviceList[index] = device
                    }
                }
                deviceAdapter.setList(deviceList)
            }
        }

        override fun onDeviceRemoved(device: Device<*, *, *>?) {
            val type = device?.type?.type
            if (device != null && type == "MediaRenderer") {
                if (deviceList.contains(device)) deviceList.remove(device)
                deviceAdapter.setList(deviceList)
            }
        }

        fun setListener(listener: OnListener): Builder {
            mListener = listener
            return this
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.tv_refresh -> {
                    DLNACastManager.getInstance().search(null, 60)
                }

                R.id.tv_close -> {
                    // Close dismisses before calling onCancel, which does nothing unless it is
                    // overridden.
                    dismiss()
                    mListener?.onCancel(getDialog())
                }
            }
        }

        /**
         * onCancel has a default body, so implementers only need onConfirm.
         */
        interface OnListener {
            /**
             * 点击确定
             */
            fun onConfirm(dialog: BaseDialog, device: Device<*, *, *>)

            /**
             * 点击取消
             */
            fun onCancel(dialog: BaseDialog) {}
        }

    }
}
