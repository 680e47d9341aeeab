/*
 * Builds the home screen: a five-page pager of category listings under a title indicator, a filter
 * bar that slides away on the first page, a search entry, a rotating hot-keyword text and a popup
 * list offering scan or downloads. initView wires all of it, the page callback keeps position and
 * isShowAnimation in step with the filter bar, and the filter click reads that position to choose
 * a category. Hot keywords are requested in lazyLoadData and shown through the observer set up in
 * createObserver. Aria download registration starts in initView and ends in onDestroy.
 */
package com.velrimex.tv.movies.ui.fragment

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.arialyy.aria.core.Aria
import com.gyf.immersionbar.ImmersionBar
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.init
import com.velrimex.tv.movies.adapter.CustomAdapter
import com.velrimex.tv.movies.adapter.CustomListBalloonFactory
import com.velrimex.tv.movies.base.BaseFragment
import com.velrimex.tv.movies.data.bean.ScreenTypeBean
import com.velrimex.tv.movies.data.model.bean.CustomItem
import com.velrimex.tv.movies.databinding.FragmentHomeBinding
import com.velrimex.tv.movies.ext.bindViewPager2
import com.velrimex.tv.movies.ui.activity.DownloadActivity
import com.velrimex.tv.movies.ui.activity.ScanActivity
import com.velrimex.tv.movies.utils.ItemUtils
import com.velrimex.tv.movies.viewModel.request.RequestHomeViewModel
import com.velrimex.tv.movies.viewModel.status.HomeViewModel
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import kotlinx.android.synthetic.main.fragment_home.*
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(),
    CustomAdapter.CustomViewHolder.Delegate {
    /**
     * Page fragments and their titles, matched by index. Both lists are filled only after being
     * handed to the pager and indicator, which are then told their data changed.
     */
    var fragments = ArrayList<Fragment>()
    var mDataList = ArrayList<String>()

    private val requestHomeViewModel by viewModels<RequestHomeViewModel>()

    /**
     * Created on first use with this fragment as its delegate, so taps on list items arrive in
     * onCustomItemClick.
     */
    private val customAdapter by lazy { CustomAdapter(this) }

    private val customListBalloon: Balloon by balloon<CustomListBalloonFactory>()

    override fun layoutId() = R.layout.fragment_home

    /**
     * Click handlers exposed to the layout through the data-binding variable click, which is set
     * in initView.
     */
    inner class ProxyClick {
        /**
         *   跳转观看历史
         */
        fun toWacthHistory() {
            nav().navigateAction(R.id.action_main_fragment_to_watchHistoryFragment)
        }


        /**
         * 我的下载按钮点击
         */
        fun toDownload() {
            // Opens the popup list below the scan icon instead of going straight to downloads. The
            // choice between scan and downloads is made in onCustomItemClick.
            customListBalloon.showAlignBottom(ivScan, 0, 0)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        //任务注册
        Aria.download(this).register()
        //初始化点击事件
        mDatabind.click = ProxyClick()
        //设置ViewPage
        view_pager.init(
            this,
            fragments
        )
        //放入顶部标题指示器
        magic_indicator.bindViewPager2(view_pager, mDataList)
        //初始化Viewpage的fragment数据
        mDataList.add("推荐")
        mDataList.add("电影")
        mDataList.add("电视剧")
        mDataList.add("综艺")
        mDataList.add("动漫")
        fragments.add(RecommendFragment.newInstance("http://kan.sogou.com/", "recommend"))
        fragments.add(RecommendFragment.newInstance("http://kan.sogou.com/dianying/", "movie"))
        fragments.add(RecommendFragment.newInstance("http://kan.sogou.com/dianshiju/", "tv"))
        fragments.add(RecommendFragment.newInstance("http://kan.sogou.com/zongyi/", "variety"))
        fragments.add(RecommendFragment.newInstance("http://kan.sogou.com/dongman/", "comic"))
        //更新顶部的指标器和adapter
        magic_indicator.navigator.notifyDataSetChanged()
        view_pager.adapter?.notifyDataSetChanged()
        // A limit equal to the page count (5) keeps every page alive, so switching tabs does not
        // rebuild a listing.
        view_pager.offscreenPageLimit = fragments.size
        // Opens on the movie page, which matches the starting value of position (1) used by the
        // filter click.
        view_pager.currentItem = 1
        view_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // On page 0 the filter bar is hidden by sliding it up its own height over 200 ms.
            // Leaving page 0 slides it back down from above. isShowAnimation records that the bar
            // is shown, so moving between pages 1 to 4 plays no animation. Because it starts true,
            // a first selection of page 1 leaves the bar as it is.
            override fun onPageSelected(position: Int) {
                // Qualified because the parameter shadows the field that the filter click reads.
                this@HomeFragment.position = position
                if (position == 0) {
                    isShowAnimation = false
                    ll_screen.visibility = View.GONE
                    ll_screen.layoutTransition = LayoutTransition()
                    val translateAnimation: Animation = TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1f
                    )
                    translateAnimation.duration = 200
                    ll_screen.startAnimation(translateAnimation)
                } else if (!isShowAnimation) {
                    ll_screen.visibility = View.VISIBLE
                    val translateAnimation: Animation = TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1f,
                        Animation.RELATIVE_TO_SELF, -0f
                    )
                    translateAnimation.repeatMode = Animation.REVERSE
                    translateAnimation.duration = 200
                    ll_screen.startAnimation(translateAnimation)
                    isShowAnimation = true
                }
            }
        })
        customListBalloon.getContentView().findViewById<RecyclerView>(R.id.list_recyclerView).adapter = customAdapter
        // The items from ItemUtils are told apart by title in onCustomItemClick.
        customAdapter.addCustomItem(ItemUtils.getHomeAddItem(context as Activity))
        //点击搜索
        ll_search.setOnClickListener { nav().navigateAction(R.id.action_mainFragment_to_searchFragment) }

        //点击筛选，按当前页打开对应分类
        ll_screen.setOnClickListener {
            // Pages 1 to 4 each map to a category whose last argument is the position minus one.
            // For example, page 3 (variety) sends index 2. Page 0 does nothing, and the bar is
            // GONE there.
            when (position) {
                1 -> {
                    nav().navigateAction(
                        R.id.action_mainFragment_to_screenFragment,
                        Bundle().apply {
                            putParcelable(
                                "screenTypeBean",
                                ScreenTypeBean("电影", "http://kan.sogou.com/dianying/", 0)
                            )
                        })
                }
                2 -> {
                    nav().navigateAction(
                        R.id.action_mainFragment_to_screenFragment,
                        Bundle().apply {
                            putParcelable(
                                "screenTypeBean",
                                ScreenTypeBean("电视剧", "http://kan.sogou.com/dianshiju/", 1)
                            )
                        })
                }
                3 -> {
                    nav().navigateAction(
                        R.id.action_mainFragment_to_screenFragment,
                        Bundle().apply {
                            putParcelable(
                                "screenTypeBean",
                                ScreenTypeBean("综艺", "http://kan.sogou.com/zongyi/", 2)
                            )
                        })
                }
                4 -> {
                    nav().navigateAction(
                        R.id.action_mainFragment_to_screenFragment,
                        Bundle().apply {
                            putParcelable(
                                "screenTypeBean",
                                ScreenTypeBean("动漫", "http://kan.sogou.com/dongman/", 3)
                            )
                        })
                }
            }
        }
    }

    override fun onDestroyView() {
        // Stops the keyword rotation before the views are torn down. The null check covers a
        // missing view.
        vTextView?.stopPlay()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so this fragment stops receiving download-task
        // callbacks.
        Aria.download(this).unRegister()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume: white navigation and status bars, with dark-mode handling
        // left to ImmersionBar's automatic switch.
        ImmersionBar.with(this).navigationBarColorInt(
            ContextCompat.getColor(
                appContext,
                R.color.white
            )
        ).statusBarColor(R.color.white).autoDarkModeEnable(true)
            .init()
    }


    override fun lazyLoadData() {
        // Hot keywords are requested for the site root. The result arrives through
        // searchHotKeyList in createObserver.
        requestHomeViewModel.getSearchHotKey("http://kan.sogou.com/")
    }

    override fun createObserver() {
        // Bound to the view lifecycle. Each new list replaces the rotating text's data and
        // restarts it.
        requestHomeViewModel.searchHotKeyList.observe(viewLifecycleOwner, Observer {
            vTextView?.setDataSource(it)
            vTextView?.startPlay()
        })
    }

    override fun onCustomItemClick(customItem: CustomItem, position: Int) {
        // The popup is closed before either screen opens.
        customListBalloon.dismiss()
        // Only the item with this title opens ScanActivity. Every other item opens
        // DownloadActivity.
        if (customItem.title == "扫一扫") {
            ScanActivity.start(requireActivity())
        } else {
            startActivity(Intent(requireContext(), DownloadActivity::class.java))
        }
    }

    /**
     * The current page. It starts at 1 to match currentItem, so the filter click picks the movie
     * category before any page change is reported.
     */
    private var position = 1   //ViewPage的当前位置

    /**
     * True while the filter bar counts as shown. Only onPageSelected changes it.
     */
    private var isShowAnimation = true

}
