/*
 * Shows a filterable three-column grid of titles for one ScreenTypeBean, with a locked side drawer
 * that holds the filter choices. initView wires the views and builds the starting url from the
 * bean's url plus four dashes. lazyLoadData then asks RequestScreenViewModel for the first page.
 * Pull-to-refresh, the status-page retry and the list footer all call getScreenData with the same
 * bean and the current url, and differ only in the refresh flag. A filter event from the drawer
 * rebuilds url, resets paging and reloads, and every result goes to loadListData.
 */
package com.velrimex.tv.movies.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.adapter.ScreenAdapter
import com.velrimex.tv.movies.base.BaseFragment
import com.velrimex.tv.movies.data.bean.ScreenTypeBean
import com.velrimex.tv.movies.databinding.FragmentScreenBinding
import com.velrimex.tv.movies.dp
import com.velrimex.tv.movies.ext.init
import com.velrimex.tv.movies.ext.initClose
import com.velrimex.tv.movies.ext.initFloatBtn
import com.velrimex.tv.movies.ext.initFooter
import com.velrimex.tv.movies.ext.loadListData
import com.velrimex.tv.movies.ext.loadServiceInit
import com.velrimex.tv.movies.ext.showLoading
import com.velrimex.tv.movies.ui.activity.PlayActivity
import com.velrimex.tv.movies.viewModel.request.RequestScreenViewModel
import com.velrimex.tv.movies.widget.CustomDrawerLayout
import com.velrimex.tv.movies.widget.ViewPagerFragmentAdapter
import com.velrimex.tv.movies.widget.recyclerview.RecyclerViewDivider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.logd

/**
 *  Description: 该类是电影筛选页面
 */
class ScreenFragment : BaseFragment<BaseViewModel, FragmentScreenBinding>() {

    //viewModel
    private val requestScreenViewModel: RequestScreenViewModel by viewModels()

    //adapter
    private val screenAdapter: ScreenAdapter by lazy { ScreenAdapter(arrayListOf()) }
    /**
     * Holds the single drawer page; it is created in initView before the ViewPager2 receives it.
     */
    private lateinit var leftAdapter: ViewPagerFragmentAdapter

    //loadService
    private lateinit var loadSir: LoadService<Any>

    //筛选类型参数
    private lateinit var screenTypeBean: ScreenTypeBean

    //筛选网址
    private var url = ""

    override fun layoutId(): Int = R.layout.fragment_screen

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            getParcelable<ScreenTypeBean>("screenTypeBean")?.let {
                screenTypeBean = it
                // The four dashes match the empty-filter form built in createObserver, where empty
                // fields also yield "----", so the first load and an all-empty filter request the
                // same address.
                url = it.url + "----"
            }
        }

        //初始化左边侧滑抽屉
        requireView().findViewById<CustomDrawerLayout>(R.id.drawer).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        requireView().findViewById<ViewPager2>(R.id.leftMenu).apply {
            // Swipe paging is off because the pager holds only the one drawer fragment added
            // below.
            isUserInputEnabled = false
            leftAdapter = ViewPagerFragmentAdapter(this@ScreenFragment.childFragmentManager, this@ScreenFragment.lifecycle)
            leftAdapter.add(ScreenDrawerFragment.newInstance(screenTypeBean))
            adapter = leftAdapter
            // The limit equals the item count, 1 here, so the drawer fragment is kept alive while
            // the drawer is closed.
            offscreenPageLimit = leftAdapter.itemCount
        }

        //初始化 toolbar
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            val title = "筛选 · ${screenTypeBean.name}"
            initClose(title) {
                nav().navigateUp()
            }
            inflateMenu(R.menu.screen_menu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.id_screen -> {
                        val drawer = requireView().findViewById<CustomDrawerLayout>(R.id.drawer)
                        // The drawer is locked closed against gestures, so this menu item is the
                        // way it is opened; an open drawer is left alone.
                        if (!drawer.isOpen) {
                            drawer.openDrawer(requireView().findViewById<View>(R.id.leftMenu))
                        }
                    }
                }
                // Returning true marks every menu click as handled, including ids other than
                // id_screen.
                true
            }
        }

        // 状态页配置
        loadSir = requireView().findViewById<View>(R.id.swipeRefresh).loadServiceInit {
            // 点击重试时触发的操作
            loadSir.showLoading()
            // A retry from the status page reloads with the refresh flag set and reuses the
            // current url, so a chosen filter is kept.
            requestScreenViewModel.getScreenData(screenTypeBean, url,true)
        }

        //初始化 recyclerView
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).run {
            // Three columns with a 10dp white divider on all edges. The footer retry below passes
            // false, so it asks for the next page at the current pageNo rather than refreshing.
            init(GridLayoutManager(this@ScreenFragment.context, 3), screenAdapter)
            val divider =
                RecyclerViewDivider
                    .grid()
                    .color(ContextCompat.getColor(requireContext(), R.color.white))
                    .dividerSize(10.dp.toInt())
                    .includeEdge()
                    .build()
            divider.addTo(this)
            // 添加一个通用的FooterView，并监听点击重试
            initFooter { requestScreenViewModel.getScreenData(screenTypeBean, url, false) }
        }

        //初始化 FloatingActionButton
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).initFloatBtn(requireView().findViewById<FloatingActionButton>(R.id.floatBtn))

        //初始化 SmartRefreshLayout
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefresh).init {
            //触发刷新监听时请求数据
            requestScreenViewModel.getScreenData(screenTypeBean, url, true)
        }

        screenAdapter.run {
            // A click on the cover, title or description of a card opens PlayActivity with that
            // item's url under the "url" extra.
            addChildClickViewIds(R.id.ratioFrameLayout, R.id.tv_title, R.id.tv_desc)
            setOnItemChildClickListener { _, _, position ->
                //在这里可简单处理item里面组件的点击事件，如果你不想在adapter里面处理的话
                val intent = Intent(this@ScreenFragment.context, PlayActivity::class.java).apply {
                    putExtra("url", screenAdapter.data[position].url)
                }
                startActivity(intent)
            }
        }

        // Only types 0 to 3 get a starting label. 0 and 1 show type, region and year, and 2 and 3
        // show only type and region, matching the fields createObserver puts in the url. Other
        // types keep the layout's text.
        when (screenTypeBean.type) {
            0, 1 -> {
                requireView().findViewById<AppCompatTextView>(R.id.tv_screen).text = "类型:全部 | 地区:全部 | 年代:全部"
            }
            2, 3 -> {
                requireView().findViewById<AppCompatTextView>(R.id.tv_screen).text = "类型:全部 | 地区:全部"
            }
        }
    }

    /**
     * This depends on loadSir, which is set in initView.
     */
    override fun lazyLoadData() {
        //设置界面 加载中
        loadSir.showLoading()
        //请求网络 数据
        requestScreenViewModel.getScreenData(screenTypeBean, url,true)
    }

    /**
     * Registers two observers: filter choices from the shared eventViewModel and page results from
     * the request view model.
     */
    override fun createObserver() {
        //事件监听
        eventViewModel.screenChoiceEvent.observeInFragment(this, Observer {
            // Paging starts over because the new filter gives a different list.
            requestScreenViewModel.pageNo = 1
            // url goes back to the bean's bare url before the filter path is added, so repeated
            // events do not stack paths. For a type outside 0 to 3 it stays bare, the drawer stays
            // open and no request is made.
            url = screenTypeBean.url
            when (screenTypeBean.type) {
                0,1 -> {
                    // With type a, region b and year c this builds "a-b-c--"; with all three empty
                    // it gives "----", the same suffix initView uses.
                    val filterPath = StringBuffer().apply {
                        append(it.type).append("-").append(it.region).append("-").append(it.year).append("-").append("-")
                    }
                    url += filterPath
                    url.logd("访问地址")
                    val drawer = requireView().findViewById<CustomDrawerLayout>(R.id.drawer)
                    drawer.closeDrawer(requireView().findViewById<View>(R.id.leftMenu))
                    //设置界面 加载中
                    loadSir.showLoading()
                    requestScreenViewModel.getScreenData(screenTypeBean, url, true)
                }
                2, 3 -> {
                    // Year is left out here: type a and region b give "a-b---", which keeps the
                    // same four-dash shape.
                    val filterPath = StringBuffer().apply {
                        append(it.type).append("-").append(it.region).append("-").append("-").append("-")
                    }
                    url += filterPath
                    url.logd("访问地址")
                    val drawer = requireView().findViewById<CustomDrawerLayout>(R.id.drawer)
                    drawer.closeDrawer(requireView().findViewById<View>(R.id.leftMenu))
                    //设置界面 加载中
                    loadSir.showLoading()
                    requestScreenViewModel.getScreenData(screenTypeBean, url, true)
                }
            }
            // The label uses the readable typeStr, regionStr and yearStr rather than the values
            // put into the url, and an empty one is shown as 全部 (all).
            when (screenTypeBean.type) {
                0, 1 -> {
                    requireView().findViewById<AppCompatTextView>(R.id.tv_screen).text = "类型:${if (it.typeStr.isNotEmpty()) it.typeStr else "全部"} | 地区:${if (it.regionStr.isNotEmpty()) it.regionStr else "全部"} | 年代:${if (it.yearStr.isNotEmpty()) it.yearStr else "全部"}"
                }
                2, 3 -> {
                    requireView().findViewById<AppCompatTextView>(R.id.tv_screen).text = "类型:${if (it.typeStr.isNotEmpty()) it.typeStr else "全部"} | 地区:${if (it.regionStr.isNotEmpty()) it.regionStr else "全部"}"
                }
            }

        })
        // Receives each page result from getScreenData, whether the call came from refresh, retry,
        // footer, first load or a filter change.
        requestScreenViewModel.screenResultResponseListDataUiState.observe(this) {
            // Incremented after every page that loaded, so the next footer request asks for the
            // following page and a retry after a failure asks for the same one. Only the filter
            // event sets it back to 1.
            if (it.isSuccess) requestScreenViewModel.pageNo++
            // 界面状态管理者根据请求响应结果显示各自相应的状态界面
            loadListData(it, screenAdapter, loadSir, requireView().findViewById(R.id.recyclerView), requireView().findViewById(R.id.swipeRefresh))
        }

    }

}
