/*
 * Keeps a list of cast devices fed by the OnDeviceRegistryListener callbacks and mirrors it into
 * deviceDataUiState. Each add or remove that changes the list calls refresh, which posts either a
 * success state or a not-found message. getLazyDevice posts the not-found message once, after a
 * wait, if no device has arrived by then. Every posted state carries the same deviceList instance,
 * so observers holding an earlier state also see later changes to it.
 */
package com.velrimex.tv.movies.viewModel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.cast.dlna.dmc.OnDeviceRegistryListener
import com.velrimex.tv.movies.stateCallback.DeviceDataUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.fourthline.cling.model.meta.Device

/**
 * 针对投屏设备之状态管理控制
 */
class RequestDeviceViewModel : BaseViewModel(), OnDeviceRegistryListener {

    var deviceDataUiState = MutableLiveData<DeviceDataUiState<Device<*, *, *>>>()

    private var deviceList = ArrayList<Device<*, *, *>>()

    fun getLazyDevice() {
        viewModelScope.launch {
            // Waits 10000 ms (ten seconds) in viewModelScope, so the check is cancelled if the
            // ViewModel is cleared first, and the post runs on the main thread.
            delay(10000)
            if(deviceList.isEmpty()) {
                deviceDataUiState.value =
                    DeviceDataUiState(
                        isSuccess = false,
                        isRefresh = true,
                        msg = "暂未发现可投屏的设备\n请确保已经处于[同一WiFi]",
                        isEmpty = deviceList.isEmpty(),
                        listData = deviceList
                    )
            }
        }
    }

    //刷新设备列表
    private fun refresh() {
        if(deviceList.isEmpty()) {
            deviceDataUiState.value =
                DeviceDataUiState(
                    isSuccess = false,
                    isRefresh = true,
                    msg = "暂未发现可投屏的设备\n请确保已经处于[同一WiFi]",
                    isEmpty = deviceList.isEmpty(),
                    listData = deviceList
                )
        }else {
            deviceDataUiState.value =
                DeviceDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    msg = "已发现到了投屏设备",
                    isEmpty = deviceList.isEmpty(),
                    listData = deviceList
                )
        }
    }

    override fun onDeviceUpdated(device: Device<*, *, *>?) {
    }

    override fun onDeviceRemoved(device: Device<*, *, *>?) {
        if(deviceList.contains(device)) {
            deviceList.remove(device)
            refresh()
        }
    }

    override fun onDeviceAdded(device: Device<*, *, *>?) {
        // Duplicates are ignored, so a device reported twice triggers only one refresh.
        if(!deviceList.contains(device)){
            deviceList.add(device!!)
            refresh()
        }
    }

}
