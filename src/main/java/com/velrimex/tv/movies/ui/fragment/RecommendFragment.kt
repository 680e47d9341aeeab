/*
 * Shows a recommendation list in a twelve-column grid with pull-to-refresh, a load-more footer, a
 * retry state page and an optional banner header. initView reads url and key from the arguments
 * that newInstance writes. It wires refresh, retry and the footer to
 * requestRecommendViewModel.getHomeData, passing true for a first-page reload and false for the
 * next page, and lazyLoadData starts the first load. createObserver receives each result, splits
 * out the item with itemType 0 as banner data, stores the rest in recommendData and hands it to
 * loadListData. Tapping a list item or a banner page opens PlayActivity with that entry's url.
 */
package com.velrimex.tv.movies.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kingja.loadsir.core.LoadService
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.adapter.HomeBannerAdapter
import com.velrimex.tv.movies.adapter.RecommendAdapter
import com.velrimex.tv.movies.base.BaseFragment
import com.velrimex.tv.movies.data.model.bean.BannerResponse
import com.velrimex.tv.movies.data.model.bean.RecommendResponse
import com.velrimex.tv.movies.databinding.FragmentRecommendBinding
import com.velrimex.tv.movies.ext.init
import com.velrimex.tv.movies.ext.initFloatBtn
import com.velrimex.tv.movies.ext.initFooter
import com.velrimex.tv.movies.ext.loadListData
import com.velrimex.tv.movies.ext.loadServiceInit
import com.velrimex.tv.movies.ext.showLoading
import com.velrimex.tv.movies.dp
import com.velrimex.tv.movies.stateCallback.ListDataUiState
import com.velrimex.tv.movies.ui.activity.PlayActivity
import com.velrimex.tv.movies.viewModel.request.RequestRecommendViewModel
import com.velrimex.tv.movies.viewModel.status.HomeViewModel
import com.velrimex.tv.movies.widget.recyclerview.DefineLoadMoreView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhpan.bannerview.BannerViewPager
import java.util.ArrayList

class RecommendFragment : BaseFragment<HomeViewModel, FragmentRecommendBinding>() {
    private val requestRecommendViewModel by viewModels<RequestRecommendViewModel>()
    /**
     * Both stay empty when the arguments lack the key, and every request then goes out with empty
     * values.
     */
    private var url: String = ""
    private var key: String = ""
    private var footView: DefineLoadMoreView? = null
    private val recommendAdapter: RecommendAdapter by lazy { RecommendAdapter(ArrayList(), true) }
    private lateinit var loadSir: LoadService<Any>
    /**
     * Assigned only by the observer in createObserver; the span lookup reads it, so reading it
     * before the first result arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var recommendData: ListDataUiState<RecommendResponse>

    override fun layoutId(): Int = R.layout.fragment_recommend

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            url = getString("url", "")
            key = getString("key", "")
        }
        //状态页配置
        loadSir = requireView().findViewById<View>(R.id.swipeRefresh).loadServiceInit {
            //点击重试
            loadSir.showLoading()
            requestRecommendViewModel.getHomeData(true, url, key)
        }
        //初始化recyclerView
        val gridLayoutManager = GridLayoutManager(context, 12)
        val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .init(gridLayoutManager, recommendAdapter)
            .apply {
                setHasFixedSize(true)
            }
        // The footer passes false, asking for the following page of the same url and key.
        footView = recyclerView.initFooter {
            requestRecommendViewModel.getHomeData(false, url, key)
        }
        recyclerView.initFloatBtn(requireView().findViewById<FloatingActionButton>(R.id.floatBtn))
        //初始化刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefresh).apply {
            setOnRefreshListener {
                requestRecommendViewModel.getHomeData(true, url, key)
            }
        }
        recommendAdapter.apply {
            // The span for each position comes from the item at that index in the most recently
            // stored list.
            setGridSpanSizeLookup { _, _, position ->
                recommendData.listData[position].spanSize
            }
            //条目点击
            setItemClick { item, _, _ ->
                startActivity(Intent(context, PlayActivity::class.java).apply {
                    putExtra("url", item.url)
                })
            }
        }
    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        requestRecommendViewModel.getHomeData(true, url, key)
    }

    @SuppressLint("InflateParams")
    override fun createObserver() {
        requestRecommendViewModel.recommendDataState.observe(viewLifecycleOwner) { data ->
            val typeToken = object : TypeToken<ArrayList<BannerResponse>>() {}.type
            // With several itemType 0 items, each one overwrites this, so the last one becomes the
            // banner.
            var bannerData: RecommendResponse? = null
            val listData = ArrayList<RecommendResponse>()
            data.listData.forEach { item ->
                if (item.itemType == 0) {
                    bannerData = item
                } else {
                    listData.add(item)
                }
            }
            // isEmpty and isFirstEmpty count the banner item as well, so a response holding only a
            // banner is not empty even though listData is.
            val recommendData = ListDataUiState(
                isSuccess = true,
                isRefresh = data.isRefresh,
                isEmpty = data.listData.size <= 0,
                hasMore = false,
                isFirstEmpty = data.isRefresh && data.listData.size <= 0,
                listData = listData
            )
            //添加banner
            if (!recommendAdapter.hasHeaderLayout() && bannerData != null) {
                val listBanner: ArrayList<BannerResponse> =
                    Gson().fromJson(bannerData?.desc, typeToken)
                val view =
                    LayoutInflater.from(context).inflate(R.layout.include_banner, null)
                view.findViewById<BannerViewPager<BannerResponse>>(R.id.banner_view)
                    .apply {
                        setLifecycleRegistry(lifecycle)
                        adapter = HomeBannerAdapter()
                        setIndicatorSlideMode(4)
                        setIndicatorSliderColor(
                            ContextCompat.getColor(
                                context,
                                R.color.red_normal_color
                            ), ContextCompat.getColor(
                                context,
                                R.color.red_checked_color
                            )
                        )
                        // position indexes listBanner, the same list passed to create.
                        setOnPageClickListener { _, position ->
                            context.startActivity(
                                Intent(
                                    context,
                                    PlayActivity::class.java
                                ).apply {
                                    putExtra(
                                        "url",
                                        listBanner[position].url
                                    )
                                })
                        }
                        // Auto-scroll waits 5000 ms between pages, and each page change animates
                        // for 800 ms.
                        setInterval(5000)
                        setPageMargin(15.dp.toInt())
                        setRevealWidth(15.dp.toInt())
                        setPageStyle(4)
                        setScrollDuration(800)
                        create(listBanner)
                    }
                recommendAdapter.addHeaderView(view)
            }
            // The local val shadows the field, so the qualified name is needed to store it for the
            // span lookup.
            this@RecommendFragment.recommendData = recommendData
            loadListData(
                recommendData,
                recommendAdapter,
                loadSir,
                requireView().findViewById(R.id.recyclerView),
                requireView().findViewById(R.id.swipeRefresh)
            )
        }
    }

    companion object {
        /**
         * Writes url and key under the same argument keys that initView reads back.
         */
        fun newInstance(url: String, key: String): RecommendFragment {
            val bundle = Bundle().apply {
                putString("url", url)
                putString("key", key)
            }
            val fragment = RecommendFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
