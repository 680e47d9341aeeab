package com.velrimex.tv.movies.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.adapter.VipAdapter
import com.velrimex.tv.movies.base.BaseFragment
import com.velrimex.tv.movies.data.model.bean.NameUrlTypeResponse
import com.velrimex.tv.movies.databinding.FragmentFindBinding
import com.velrimex.tv.movies.ext.init
import com.velrimex.tv.movies.ext.initFloatBtn
import com.velrimex.tv.movies.ext.loadListData
import com.velrimex.tv.movies.ext.loadServiceInit
import com.velrimex.tv.movies.ext.showLoading
import com.velrimex.tv.movies.stateCallback.ListDataUiState
import com.velrimex.tv.movies.ui.activity.WebActivity
import com.velrimex.tv.movies.utils.AuthCheckUtils
import com.velrimex.tv.movies.viewModel.request.RequestFindViewModel
import com.velrimex.tv.movies.viewModel.status.FindViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.base.getAppContext

class FindFragment : BaseFragment<FindViewModel, FragmentFindBinding>() {

    private lateinit var nameUrlTypeResponse: ListDataUiState<NameUrlTypeResponse>
    private val vipAdapter: VipAdapter by lazy {
        VipAdapter(arrayListOf())
    }
    private lateinit var loadSir: LoadService<Any>

    private val requestFindViewModel by viewModels<RequestFindViewModel>()

    override fun layoutId() = R.layout.fragment_find

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).init("破解VIP解析")
        loadSir = requireView().findViewById<View>(R.id.swipeRefresh).loadServiceInit {
            //点击重试时触发的操作
            loadSir.showLoading()
            val dynamicParameter = AuthCheckUtils.dynamicParameter()
            requestFindViewModel.getSourceList(dynamicParameter)
        }
        val layoutManager = GridLayoutManager(context, 12)
        val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .init(layoutManager, vipAdapter)
        recyclerView.setHasFixedSize(true)
        val floatBtn = requireView().findViewById<FloatingActionButton>(R.id.floatBtn)
        recyclerView.initFloatBtn(floatBtn)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefresh)
            .setOnRefreshListener{
                val dynamicParameter = AuthCheckUtils.dynamicParameter()
                requestFindViewModel.getSourceList(dynamicParameter)
            }

        vipAdapter.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
            nameUrlTypeResponse.listData[position].spanSize
        }

        vipAdapter.setItemClick { item, _, _ ->
            requireContext().let { WebActivity.newInstance(it, item.url, item.name, false) }
        }

    }


    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).let {
            it.navigationBarColorInt(ContextCompat.getColor(getAppContext(), R.color.white))
            it.statusBarColor(R.color.white)
            it.autoDarkModeEnable(true)
            it.init()
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestFindViewModel.nameUrlTypeResponseListLiveData.observe(this) {
            nameUrlTypeResponse = it
            loadListData(
                it,
                vipAdapter,
                loadSir,
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView),
                requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefresh)
            )
        }
    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        val dynamicParameter = AuthCheckUtils.dynamicParameter()
        requestFindViewModel.getSourceList(dynamicParameter)
    }
}
