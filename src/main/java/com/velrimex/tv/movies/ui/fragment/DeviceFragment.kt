/*
 * Shows the DLNA cast devices found on the network and lets the user pick one. The retry button
 * and pull-to-refresh both start a DLNACastManager search and call getLazyDevice on
 * RequestDeviceViewModel. The observed deviceDataUiState is passed to loadDeviceListData, which
 * updates the adapter, load service and refresh layout. The cast service is bound in onStart and
 * unbound in onStop, while the view model stays registered as a device listener from initView
 * until onDestroy.
 */
package com.velrimex.tv.movies.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.cast.dlna.dmc.DLNACastManager
import com.kingja.loadsir.core.LoadService
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.adapter.DeviceAdapter
import com.velrimex.tv.movies.base.BaseFragment
import com.velrimex.tv.movies.databinding.FragmentDeviceBinding
import com.velrimex.tv.movies.ext.init
import com.velrimex.tv.movies.ext.initClose
import com.velrimex.tv.movies.ext.loadDeviceListData
import com.velrimex.tv.movies.ext.loadServiceInit
import com.velrimex.tv.movies.ext.showEmpty
import com.velrimex.tv.movies.ext.showLoading
import com.velrimex.tv.movies.viewModel.request.RequestDeviceViewModel
import com.velrimex.tv.movies.viewModel.status.DeviceViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.ext.nav

class DeviceFragment : BaseFragment<DeviceViewModel, FragmentDeviceBinding>() {
    private val requestDeviceViewModel: RequestDeviceViewModel by viewModels()
    private val deviceAdapter by lazy { DeviceAdapter(arrayListOf()) }
    /**
     * Assigned in initView; the retry lambda reads it, which works only because that lambda runs
     * after the assignment has finished.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun layoutId(): Int = R.layout.fragment_device

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .initClose("查找投屏设备") {
                nav().navigateUp()
            }

        loadSir =
            requireView().findViewById<View>(R.id.swipeRefresh).loadServiceInit {
                //点击重试时触发的操作
                loadSir.showLoading()
                // Same two calls as the pull-to-refresh listener, so retrying and refreshing start
                // the same search.
                DLNACastManager.getInstance().search(null, 10)
                requestDeviceViewModel.getLazyDevice()

            }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .init(LinearLayoutManager(context), deviceAdapter)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefresh).apply {
            setOnRefreshListener {
                DLNACastManager.getInstance().search(null, 10)
                requestDeviceViewModel.getLazyDevice()
            }
        }
        deviceAdapter.apply {
            // Selecting a row makes its device the chosen one; deselecting passes null so no
            // device stays chosen.
            setItemClick { data, selected, _, _ ->
                setSelectedDevice(if (selected) data else null)
            }
        }
        // The empty state shows until deviceDataUiState emits a result for the observer to render.
        loadSir.showEmpty()
        // The view model receives device updates from here on; this is undone by
        // unregisterListener in onDestroy.
        DLNACastManager.getInstance().registerDeviceListener(requestDeviceViewModel)
    }

    override fun createObserver() {
        requestDeviceViewModel.deviceDataUiState.observe(viewLifecycleOwner) { state ->
            val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefresh)
            loadDeviceListData(state, deviceAdapter, loadSir, recyclerView, refreshLayout)
        }
    }

    override fun onStart() {
        // Paired with unbindCastService in onStop, so the cast service is bound only while the
        // fragment is started.
        DLNACastManager.getInstance().bindCastService(requireActivity())
        super.onStart()
    }

    override fun onStop() {
        DLNACastManager.getInstance().unbindCastService(requireActivity())
        super.onStop()
    }

    override fun onDestroy() {
        DLNACastManager.getInstance().unregisterListener(requestDeviceViewModel)
        super.onDestroy()
    }

}
