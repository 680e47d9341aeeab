/*
 * Extension helpers that wire list screens, status pages and toolbars together. A LoadSir service
 * from loadServiceInit wraps a view, and loadListData or loadDeviceListData feed each page of
 * results into a BaseQuickAdapter while switching that service between content, empty and error
 * pages. They also end the SmartRefreshLayout refresh and update the SwipeRecyclerView load-more
 * footer that initFooter attaches. Helpers that exist both as an extension and as a top-level
 * function compile to the same static signature, so one of each pair carries a @JvmName.
 */
package com.velrimex.tv.movies.ext

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.stateCallback.DeviceDataUiState
import com.velrimex.tv.movies.stateCallback.ListDataUiState
import com.velrimex.tv.movies.utils.hideKeyboard
import com.velrimex.tv.movies.widget.loadCallBack.EmptyCallback
import com.velrimex.tv.movies.widget.loadCallBack.ErrorCallback
import com.velrimex.tv.movies.widget.loadCallBack.LoadingCallback
import com.velrimex.tv.movies.widget.recyclerview.DefineLoadMoreView
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.base.appContext
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 隐藏软键盘
 */
fun Activity.hideSoftKeyboard() {
    // With no focused view there is no keyboard target, so nothing happens.
    currentFocus?.let { hideKeyboard(it) }
}

/**
 * The receiver is a color resource id, resolved against the application context rather than an
 * activity theme.
 */
fun Int.toResColor(): Int = ContextCompat.getColor(appContext, this)

/**
 * 注册 LoadSir，view 可以是 Activity 或 View；点击错误页时回调 callback
 */
fun loadServiceInit(view: Any, callback: () -> Unit): LoadService<Any> {
    // The lambda is LoadSir's reload listener, run when the user taps one of its status pages. The
    // cast only widens the returned service's type for callers.
    @Suppress("UNCHECKED_CAST")
    val loadService = LoadSir.getDefault().register(view) { callback() } as LoadService<Any>
    // Shows the wrapped content at once, so registering never leaves a loading or empty page in
    // front of it.
    loadService.showSuccess()
    return loadService
}

fun View.loadServiceInit(callback: () -> Unit): LoadService<Any> = loadServiceInit(this, callback)

/**
 * Without this name, the extension and the top-level showLoading below would both become static
 * showLoading(LoadService) on the JVM and clash.
 */
@JvmName("showLoadingOn")
fun LoadService<*>.showLoading() = showCallback(LoadingCallback::class.java)

fun showLoading(loadService: LoadService<*>) = loadService.showLoading()

fun LoadService<*>.showEmpty() = showCallback(EmptyCallback::class.java)

@JvmName("showErrorOn")
fun LoadService<*>.showError(message: String = "") {
    // An empty message leaves the error page's text as it is; otherwise the text view in that
    // page's layout is set before the page is shown.
    if (message.isNotEmpty()) {
        setCallBack(ErrorCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.error_text).text = message
        }
    }
    showCallback(ErrorCallback::class.java)
}

fun showError(loadService: LoadService<*>, message: String = "") = loadService.showError(message)

/**
 * 把一页列表数据交给适配器，并切换刷新、加载更多与状态页
 */
fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SmartRefreshLayout? = null
) {
    swipeRefreshLayout?.finishRefresh()
    // Tells the footer whether this page was empty and whether more pages follow, whatever the
    // outcome below.
    recyclerView.loadMoreFinish(data.isEmpty, data.hasMore)
    if (data.isSuccess) {
        when {
            // A first page with no rows shows the empty page instead of an empty list.
            data.isFirstEmpty -> loadService.showEmpty()
            data.isRefresh -> {
                // A refresh replaces every row, while a later page is appended.
                baseQuickAdapter.setList(data.listData)
                loadService.showSuccess()
            }
            else -> {
                baseQuickAdapter.addData(data.listData)
                loadService.showSuccess()
            }
        }
    } else {
        // A failed refresh covers the screen with the error page. A failed later page only marks
        // the footer with code 0, so rows already shown stay.
        if (data.isRefresh) loadService.showError(data.msg) else recyclerView.loadMoreError(0, data.msg)
    }
}

@JvmName("loadListDataOf")
fun <T> ListDataUiState<T>.loadListData(
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SmartRefreshLayout? = null
) = loadListData(this, baseQuickAdapter, loadService, recyclerView, swipeRefreshLayout)

/**
 * Returns the receiver so calls can be chained; isScroll turns nested scrolling off for lists
 * placed inside another scrolling parent.
 */
fun <T : RecyclerView> T.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): T {
    layoutManager = layoutManger
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * 列表底部的加载更多
 */
fun SwipeRecyclerView.initFooter(loadMoreListener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView {
    val footerView = DefineLoadMoreView(appContext)
    // A trigger from the footer first switches it to its loading look, then runs the same listener
    // the list itself uses.
    footerView.setLoadMoreListener {
        footerView.onLoading()
        loadMoreListener.onLoadMore()
    }
    addFooterView(footerView)
    setLoadMoreView(footerView)
    setLoadMoreListener(loadMoreListener)
    return footerView
}

/**
 * 列表滑动后显示回到顶部按钮
 */
fun RecyclerView.initFloatBtn(floatBtn: FloatingActionButton) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(-1) is false only at the top, so the button hides whenever the
            // list is scrolled back up.
            if (!canScrollVertically(-1)) floatBtn.visibility = View.INVISIBLE
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The button appears only once scrolling stops somewhere below the top.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && canScrollVertically(-1)) floatBtn.visibility = View.VISIBLE
        }
    })
    floatBtn.setOnClickListener {
        // Layout managers that are not linear give position 0 and so always smooth-scroll.
        val position = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
        // A long way down (last visible row 40 or more, e.g. 55) jumps at once; nearer positions,
        // e.g. 12, animate back.
        if (position >= 40) scrollToPosition(0) else smoothScrollToPosition(0)
    }
}

fun SmartRefreshLayout.init(onRefresh: () -> Unit): SmartRefreshLayout {
    setOnRefreshListener { onRefresh() }
    return this
}

fun Toolbar.init(titleStr: String = ""): Toolbar {
    title = titleStr
    return this
}

fun Toolbar.initClose(titleStr: String = "", onBack: (toolbar: Toolbar) -> Unit): Toolbar {
    title = titleStr
    setNavigationIcon(R.drawable.ic_back)
    // The callback receives the toolbar, so callers can act on it, e.g. finish the screen.
    setNavigationOnClickListener { onBack(this) }
    return this
}

/**
 * 列表动画，0 为关闭，1-5 依次为渐显、缩放、底部滑入、左侧滑入、右侧滑入
 */
fun setAdapterAnimation(adapter: BaseQuickAdapter<*, *>, mode: Int) {
    // Mode 0 turns animation off. Modes 1 to 5 index the library's AnimationType values from 0, so
    // mode 3 picks values()[2]; a mode past the number of types throws.
    if (mode == 0) {
        adapter.animationEnable = false
    } else {
        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
    }
}

/**
 * Named apart for the same JVM clash as the helpers above.
 */
@JvmName("setAdapterAnimationOn")
fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int) = setAdapterAnimation(this, mode)

/**
 * MagicIndicator 与 ViewPager2 联动，标题取自 mStringList 的当前内容
 */
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    mStringList: List<String> = arrayListOf(),
    action: (index: Int) -> Unit = {}
) {
    val commonNavigator = CommonNavigator(appContext)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        // The count is read from the list each time the navigator asks, so a list filled after
        // binding still shows its titles.
        override fun getCount(): Int = mStringList.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return ColorTransitionPagerTitleView(appContext).apply {
                text = mStringList[index]
                textSize = 17f
                normalColor = Color.GRAY
                selectedColor = Color.BLACK
                // A title tap moves the pager and calls action; if the page changes,
                // onPageSelected below calls action again.
                setOnClickListener {
                    viewPager.currentItem = index
                    action.invoke(index)
                }
            }
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                // MODE_EXACTLY draws the line at the fixed lineWidth; each size is converted from
                // dp to pixels.
                mode = LinePagerIndicator.MODE_EXACTLY
                lineHeight = UIUtil.dip2px(appContext, 3.0).toFloat()
                lineWidth = UIUtil.dip2px(appContext, 30.0).toFloat()
                roundRadius = UIUtil.dip2px(appContext, 6.0).toFloat()
                setColors(ContextCompat.getColor(appContext, R.color.colorPrimary))
            }
        }
    }
    navigator = commonNavigator
    // The indicator is fed only through these forwarded callbacks, so without them it would not
    // follow swipes.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            this@bindViewPager2.onPageSelected(position)
            action.invoke(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@bindViewPager2.onPageScrollStateChanged(state)
        }
    })
}

/**
 * 加载投屏设备列表: a refresh replaces the list; a failed search shows its message on the error page.
 */
fun <T> loadDeviceListData(
    data: DeviceDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SmartRefreshLayout
) {
    // The device list is updated even when the search failed, and only then is the content or
    // error page chosen.
    swipeRefreshLayout.finishRefresh()
    if (data.isRefresh) baseQuickAdapter.setList(data.listData) else baseQuickAdapter.addData(data.listData)
    if (data.isSuccess) loadService.showSuccess() else showError(loadService, data.msg)
}
