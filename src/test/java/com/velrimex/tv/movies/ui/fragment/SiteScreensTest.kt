/*
 * Exercises MainActivity's home pages, ticker, plus menu, filter screen, search page and results
 * under Robolectric, with a fresh activity built in setUp and destroyed after each test. Helpers
 * find the fragment of the current navigation destination, lay RecyclerViews out at a fixed size
 * so their rows get bound, tap rows or views inside them, type a key and press Enter, and read the
 * last activity the app started. Pages load off the main thread, so tests poll with short looper
 * idles instead of asserting at once. Some tests set system properties such as site.page.size and
 * site.down to shape the site's responses, and clear them again before finishing.
 */
package com.velrimex.tv.movies.ui.fragment

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.mmkv.MMKV
import com.velrimex.tv.movies.waitFor
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.adapter.RecommendAdapter
import com.velrimex.tv.movies.data.bean.ScreenTypeBean
import com.velrimex.tv.movies.data.model.SearchResponse
import com.velrimex.tv.movies.data.model.bean.ScreenResultResponse
import com.velrimex.tv.movies.data.model.bean.SearchResultResponse
import com.velrimex.tv.movies.ui.activity.DownloadActivity
import com.velrimex.tv.movies.ui.activity.MainActivity
import com.velrimex.tv.movies.ui.activity.PlayActivity
import com.velrimex.tv.movies.ui.activity.ScanActivity
import com.velrimex.tv.movies.widget.recyclerview.DefineLoadMoreView
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Home feeds, ticker and menu, filter, search and results (jobs 6-10) on the main screen, against the site stand-in. */
@RunWith(RobolectricTestRunner::class)
class SiteScreensTest {

    /**
     * lateinit because it only exists once setUp has run; each test gets its own activity.
     */
    private lateinit var main: ActivityController<MainActivity>
    private val activity get() = main.get()
    /**
     * Looked up on every access, so it always belongs to the activity of the current test.
     */
    private val nav get() = Navigation.findNavController(activity, R.id.host_fragment)

    @Before
    fun setUp() {
        // setup() runs create, start, resume and visible, so the home fragments exist before any
        // test reads them.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Destroyed, its BT pages stop updating the tasks that later tests use. */
    @After
    fun destroy() {
        main.destroy()
    }

    /** The fragment of the current destination. */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> screen(): F {
        // Running pending main-looper work first lets a navigation that was just triggered commit
        // its fragment before the lookup.
        idle()
        // Two levels: the activity's primary navigation fragment hosts the destinations, and that
        // host's own primary navigation fragment is the current screen. The cast is unchecked, so
        // a wrong F only fails where the caller uses the result.
        return activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as F
    }

    /**
     * Home is a child of MainFragment rather than a destination of its own; single() fails if none
     * or several are attached.
     */
    private fun home() = screen<MainFragment>().childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /**
     * Advances the main looper's clock by 20 ms and runs whatever falls due, so short posted
     * delays fire as well as work that is already queued.
     */
    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Gives the shared waitFor a count of 200 and a 20 ms interval, with what describing the wait.
     */
    private fun waitFor(what: String, done: () -> Boolean) = waitFor(what, 200, Duration.ofMillis(20), 25, condition = done)

    /**
     * originAdapter is the adapter the fragment handed to the SwipeRecyclerView, not the wrapper
     * it shows, so data is the fragment's own list.
     */
    private fun adapterOf(fragment: Fragment, id: Int = R.id.recyclerView) =
        fragment.requireView().findViewById<SwipeRecyclerView>(id).originAdapter as BaseQuickAdapter<*, *>

    /**
     * child 0 means click the row itself; any other value is a view id looked up inside that row,
     * such as a delete icon.
     */
    private fun tap(fragment: Fragment, position: Int, id: Int = R.id.recyclerView, child: Int = 0) {
        val recyclerView = fragment.requireView().findViewById<RecyclerView>(id)
        // Without a measure and layout pass no view holders are bound, and
        // findViewHolderForAdapterPosition would return null; 4000 px leaves room for many rows.
        layOut(recyclerView, 4000)
        val itemView = recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == 0) itemView else itemView.findViewById<View>(child)).performClick()
    }

    /**
     * Exact specs of 1080 px wide and the given height force the list to bind every child that
     * fits in that area.
     */
    private fun layOut(view: View, height: Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, height)
    }

    /**
     * Only an Enter key-down is sent; the keyboard's editor-action path is covered separately by
     * softKeyboardSearchActionSearchesAndReSearches.
     */
    private fun enter(box: TextView, key: String) {
        box.text = key
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        idle()
    }

    /**
     * nextStartedActivity removes the intent it returns, so two calls read two different starts;
     * the class is asserted before the possibly null url extra is returned.
     */
    private fun startedUrl(activityClass: Class<*>): String? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(activityClass.name, intent.component?.className)
        return intent.getStringExtra("url")
    }

    @Test
    fun homePagesShowBannerAndSectionsAndTapsOpenPlay() {
        val home = home()
        // The pager opens on index 1, not on its first page.
        assertEquals(1, home.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem)
        home.fragments.forEachIndexed { page, recommend ->
            // what ViewPager2 does for the page it settles on (its scroll does not settle under Robolectric)
            home.childFragmentManager.beginTransaction().setMaxLifecycle(recommend, Lifecycle.State.RESUMED).commitNow()
            // The view check comes first because adapterOf calls requireView, which throws while a
            // page has no view yet.
            waitFor("page $page") { recommend.view != null && adapterOf(recommend).data.isNotEmpty() }
            val adapter = adapterOf(recommend) as RecommendAdapter
            assertTrue(adapter.hasHeaderLayout())
            assertTrue(adapter.data.any { it.itemType == RecommendAdapter.HOME_TITLE })
            assertTrue(adapter.data.none { it.itemType == 0 })
        }
        val recommend = home.fragments[1]
        val data = adapterOf(recommend).data as List<*>
        // Searches for the first item whose type is at least 2; the tap below adds 1 for the
        // header row that comes before data index 0, so data index 3 is adapter position 4.
        val item = data.indexOfFirst { (it as com.velrimex.tv.movies.data.model.bean.RecommendResponse).itemType >= 2 }
        tap(recommend, item + 1)
        assertTrue(startedUrl(PlayActivity::class.java)!!.endsWith(".html"))
    }

    @Test
    fun homeTickerRotatesAndSearchFilterAndPlusMenuOpenTheirScreens() {
        val home = home()
        val ticker = home.requireView().findViewById<TextView>(R.id.vTextView)
        waitFor("hot words") { ticker.text.isNotEmpty() }
        val first = ticker.text.toString()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        // After three seconds of looper time the ticker must show a different word, so its
        // rotation is posted with a delay of at most that.
        assertNotEquals(first, ticker.text.toString())

        home.requireView().findViewById<View>(R.id.ll_search).performClick()
        assertEquals(R.id.searchFragment, nav.currentDestination?.id)
        nav.popBackStack()
        // Home is looked up again after popping back, so the fragment used is the one attached
        // now.
        home().requireView().findViewById<View>(R.id.ll_screen).performClick()
        assertEquals(R.id.screenFragment, nav.currentDestination?.id)
        // Opened from the pager's starting page, the filter screen receives a ScreenTypeBean whose
        // type is 0.
        assertEquals(0, nav.currentBackStackEntry?.arguments?.getParcelable<ScreenTypeBean>("screenTypeBean")?.type)
        nav.popBackStack()

        // The menu is reopened on each pass; the index doubles as the row position, so the list
        // must show these two entries in this order.
        listOf("下载列表" to DownloadActivity::class.java, "扫一扫" to ScanActivity::class.java).forEachIndexed { index, (title, target) ->
            home().requireView().findViewById<View>(R.id.ivScan).performClick()
            idle()
            val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
                .findViewById<RecyclerView>(R.id.list_recyclerView)
            // Robolectric has not laid out the popup's list, so it is laid out 400 px tall to bind
            // its rows.
            layOut(list, 400)
            val row = list.findViewHolderForAdapterPosition(index)!!.itemView
            assertEquals(title, row.findViewById<TextView>(R.id.item_custom_title).text)
            row.performClick()
            // Only the target class is checked here; the returned url is not used.
            startedUrl(target)
        }
    }

    @Test
    fun filterPagesAndReloadsOnDrawerChoice() {
        // Page index 2 is selected without animation before the filter opens, so the filter starts
        // from that page's category.
        home().requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(2, false) // 电视剧
        home().requireView().findViewById<View>(R.id.ll_screen).performClick()
        val screen = screen<ScreenFragment>()
        // That category holds three titles before any choice is made.
        waitFor("first page") { adapterOf(screen).data.size == 3 }
        val drawer = screen.childFragmentManager.fragments.filterIsInstance<ScreenDrawerFragment>().single()
        val grid = drawer.requireView().findViewById<RecyclerView>(R.id.recycler_grid)
        val choices = listOf("古装", "内地", "2021")
        // The view types are read before the clicks; titles.contains(1) below asserts that the
        // grid has section-title rows.
        val titles = (0 until grid.adapter!!.itemCount).map { grid.adapter!!.getItemViewType(it) }
        // 20000 px tall so every option in the drawer grid is bound and can be found among its
        // children.
        layOut(grid, 20000)
        choices.forEach { choice ->
            val row = (0 until grid.childCount).map { grid.getChildAt(it) }
                .first { (it as? TextView)?.text == choice && it.id == R.id.tv_item_tab }
            // The id check keeps a title row with the same text from being picked instead of the
            // option.
            row.performClick()
        }
        assertTrue(titles.contains(1))
        // the drawer's bottom bar: 重置, 确定
        ((drawer.requireView() as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(1).performClick()
        // After confirming, only one title matches all three choices.
        waitFor("filtered page") { adapterOf(screen).data.size == 1 }
        assertEquals("长安夜行录", (adapterOf(screen).data[0] as ScreenResultResponse).name)
        // The summary label lists the choices in the order type, area, year.
        assertEquals("类型:古装 | 地区:内地 | 年代:2021",
            screen.requireView().findViewById<TextView>(R.id.tv_screen).text.toString())
        // Taps the title view inside the first row rather than the row itself.
        tap(screen, 0, child = R.id.tv_title)
        assertTrue(startedUrl(PlayActivity::class.java)!!.endsWith("/dianshiju/t01.html"))
    }

    @Test
    fun searchKeepsHistoryShowsHotWordsAndSubmitsTheKey() {
        home().requireView().findViewById<View>(R.id.ll_search).performClick()
        var search = screen<SearchFragment>()
        waitFor("hot words") { adapterOf(search, R.id.search_hotRv).data.isNotEmpty() }
        // The hot-word list shows at most twelve entries.
        assertTrue(adapterOf(search, R.id.search_hotRv).data.size <= 12)
        val hot = (adapterOf(search, R.id.search_hotRv).data[0] as SearchResponse).key
        // Each key must open the results with itself as searchKey; popping back returns to the
        // search page for the next key.
        listOf(hot, "夜").forEach { key ->
            enter(search.requireView().findViewById(R.id.etSearchKey), key)
            assertEquals(R.id.searchResultFragment, nav.currentDestination?.id)
            assertEquals(key, nav.currentBackStackEntry?.arguments?.getString("searchKey"))
            nav.popBackStack()
            idle()
        }

        // A new MMKV instance reads what the last run stored.
        MMKV.initialize(activity.filesDir.absolutePath + "/cache")
        // This second pop leaves search for home, so reopening search builds the page again and
        // reads its history from storage.
        nav.popBackStack()
        home().requireView().findViewById<View>(R.id.ll_search).performClick()
        search = screen<SearchFragment>()
        // Newest first: 夜 was submitted after the hot word, so it heads the list.
        waitFor("history") { adapterOf(search, R.id.search_historyRv).data == listOf("夜", hot) }
        // Taps the delete icon of the first history row, which removes 夜 and leaves only the hot
        // word.
        tap(search, 0, R.id.search_historyRv, R.id.item_history_del)
        idle()
        assertEquals(listOf(hot), adapterOf(search, R.id.search_historyRv).data)
    }

    @Test
    fun resultsListOnlyMatchingTitlesAndReSearch() {
        home().requireView().findViewById<View>(R.id.ll_search).performClick()
        enter(screen<SearchFragment>().requireView().findViewById(R.id.etSearchKey), "夜")
        val results = screen<SearchResultFragment>()
        waitFor("results") { adapterOf(results).data.isNotEmpty() }
        // Only titles containing the key appear, in the order the response lists them.
        assertEquals(listOf("午夜回声", "长安夜行录", "乐队之夜"),
            adapterOf(results).data.map { (it as SearchResultResponse).name })

        enter(results.requireView().findViewById(R.id.etSearchKey), "星海")
        // Re-searching from the results page replaces the list rather than appending the new
        // titles to it.
        waitFor("re-search") { adapterOf(results).data.map { (it as SearchResultResponse).name } == listOf("星海少年") }
        tap(results, 0)
        assertTrue(startedUrl(PlayActivity::class.java)!!.endsWith(".html"))
    }

    /** The soft keyboard's search action comes with no key event: it searches from the search page and re-searches on the results. */
    @Test
    fun softKeyboardSearchActionSearchesAndReSearches() {
        home().requireView().findViewById<View>(R.id.ll_search).performClick()
        val box = screen<SearchFragment>().requireView().findViewById<TextView>(R.id.etSearchKey)
        box.text = "夜"
        // IME_ACTION_SEARCH imitates the keyboard's search button, which sends no KeyEvent, so
        // this reaches the editor-action listener rather than the key path that enter() uses.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertEquals(R.id.searchResultFragment, nav.currentDestination?.id)
        val results = screen<SearchResultFragment>()
        waitFor("results") { adapterOf(results).data.size == 3 }
        val resultBox = results.requireView().findViewById<TextView>(R.id.etSearchKey)
        resultBox.text = "星海"
        resultBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("re-search") { adapterOf(results).data.map { (it as SearchResultResponse).name } == listOf("星海少年") }
    }

    /** A next page that fails to load is the page the footer's retry loads, on the filter screen and in the results. */
    @Test
    fun footerRetryAfterAFailedPageLoadsThatPage() {
        // A page size of 2 splits each three-title list into a first page of two and a second page
        // of one.
        System.setProperty("site.page.size", "2")
        // finally clears both properties even when an assertion fails, so later tests get full
        // pages and a reachable site.
        try {
            home().requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(2, false) // 电视剧: three titles
            home().requireView().findViewById<View>(R.id.ll_screen).performClick()
            val screen = screen<ScreenFragment>()
            waitFor("first page") { adapterOf(screen).data.size == 2 }
            // 3 is the total once the retried second page has been appended to the two shown.
            failThenRetryTheNextPage(screen, 3)
            nav.popBackStack()

            home().requireView().findViewById<View>(R.id.ll_search).performClick()
            enter(screen<SearchFragment>().requireView().findViewById(R.id.etSearchKey), "夜") // three titles
            val results = screen<SearchResultFragment>()
            waitFor("first page of results") { adapterOf(results).data.size == 2 }
            failThenRetryTheNextPage(results, 3)
        } finally {
            System.clearProperty("site.down")
            System.clearProperty("site.page.size")
        }
    }

    private fun failThenRetryTheNextPage(fragment: Fragment, all: Int) {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        layOut(list, 4000)
        // The load-more footer is the only DefineLoadMoreView among the laid-out children.
        val footer = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<DefineLoadMoreView>().single()
        // While site.down is set, the next-page request is expected to fail.
        System.setProperty("site.down", "true")
        footer.performClick()
        // The footer leaving its loading text shows that the failed load has been reported.
        waitFor("failed page") { footer.text != "正在加载，请稍后" }
        System.clearProperty("site.down")
        // The second click is the retry: with page size 2 and three titles, the failed load adds
        // nothing and the retry must fetch the same second page, taking the list from 2 to 3.
        footer.performClick()
        waitFor("the page that failed") { adapterOf(fragment).data.size == all }
    }
}
