/*
 * Opens MainActivity under Robolectric and navigates straight to the feedback, favourites or
 * watch-history screen with a navigation action. It then checks rows, taps and deletions against
 * the repositories. Before those screens open, favourites and watch history are emptied and
 * refilled with two rows each. Both list screens share deleteRowThenClearAll: a long press and the
 * confirm dialog delete one row, then the toolbar's clear item and the same dialog empty the list.
 * The controller is kept in main so that destroy() ends the activity after each test.
 */
package com.velrimex.tv.movies.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.velrimex.tv.movies.waitFor
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.db.favorites.Favorites
import com.velrimex.tv.movies.db.favorites.FavoritesRepository
import com.velrimex.tv.movies.db.watchHistory.WatchHistory
import com.velrimex.tv.movies.db.watchHistory.WatchHistoryRepository
import com.velrimex.tv.movies.ui.activity.MainActivity
import com.velrimex.tv.movies.ui.activity.PlayActivity
import com.velrimex.tv.movies.ui.activity.WebActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar
import java.util.GregorianCalendar

/** Jobs 16, 17, 18: the feedback, favourites and watch-history screens reached from the main screen. */
@RunWith(RobolectricTestRunner::class)
class MeScreensTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) = waitFor(step = Duration.ZERO, condition = condition)

    private var main: ActivityController<MainActivity>? = null

    /** Destroyed, its BT pages stop updating the tasks that later tests use. */
    @After
    fun destroy() {
        main?.destroy()
    }

    private fun open(action: Int): MainActivity {
        // The action is taken from the start destination, and idle lets the target fragment build
        // its views before the test reads them.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        Navigation.findNavController(activity, R.id.host_fragment).navigate(action)
        idle()
        return activity
    }

    private fun MainActivity.rows() = findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Idles first so that the dialog posted by the last action is showing, then presses its
     * confirm button.
     */
    private fun confirmDialog() {
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_message_confirm).performClick()
    }

    /**
     * Pairs the class and the url extra of the next started activity, so that one assertEquals
     * checks both.
     */
    private fun MainActivity.startedUrl(): Pair<String?, String?> =
        shadowOf(this).nextStartedActivity.let { it.component?.className to it.getStringExtra("url") }

    /** A long press deletes the row and leaves the other one; the toolbar's clear empties the list. */
    private fun MainActivity.deleteRowThenClearAll(row: View, remaining: String) {
        row.performLongClick()
        confirmDialog()
        // The row count is polled until one row is left, and that row must be the other title.
        waitFor { rows().childCount == 1 }
        assertEquals(remaining, rows().getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())

        // The same menu item id clears both the favourites screen and the watch-history screen.
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.id_wactch_history, 0)
        confirmDialog()
        waitFor { rows().visibility == View.INVISIBLE } // the empty page
    }

    @Test
    fun feedbackRowsExpandAndSendOpensTheWebPage() {
        val activity = open(R.id.action_main_fragment_to_feedbackFragment)
        val list = activity.findViewById<RecyclerView>(R.id.feedback_rv)
        // All three feedback entries are laid out as rows.
        assertEquals(3, list.childCount)
        val row = list.getChildAt(1)
        assertEquals("2、投屏模块", row.findViewById<TextView>(R.id.answer_title_tv).text.toString())
        row.findViewById<View>(R.id.item_layout).performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.expandable_layout).visibility)
        activity.findViewById<View>(R.id.send_main_tv).performClick()
        // Sending opens WebActivity with the support page as its url extra.
        assertEquals(WebActivity::class.java.name to "https://support.qq.com/product/358695", activity.startedUrl())
    }

    @Test
    fun favouritesOpenDeleteOneAndClearAll() {
        runBlocking {
            FavoritesRepository.deleteAll() // the database outlives a test
            FavoritesRepository.insert(Favorites(title = "老片", desc = "旧", url = "/dianying/1.html"))
            FavoritesRepository.insert(Favorites(title = "新片", desc = "新", url = "/dianying/2.html"))
        }
        val activity = open(R.id.action_mainFragment_to_favoritesFragment)
        waitFor { activity.rows().childCount == 2 }
        val first = activity.rows().getChildAt(0)
        // The second inserted title is the first row, so the list shows the newest insertion on
        // top.
        assertEquals("新片", first.findViewById<TextView>(R.id.tv_title).text.toString())
        first.performClick()
        assertEquals(PlayActivity::class.java.name to "/dianying/2.html", activity.startedUrl())
        activity.deleteRowThenClearAll(first, remaining = "老片")
    }

    @Test
    fun watchHistoryShowsItsRowsOpensDeletesAndClears() {
        runBlocking {
            WatchHistoryRepository.deleteAll() // the database outlives a test
            // A fixed add date, so the formatted time text below can be compared exactly; the
            // other row passes no date.
            val afternoon = GregorianCalendar(2026, Calendar.MARCH, 4, 15, 6, 7).time
            WatchHistoryRepository.insert(WatchHistory(title = "剧", subTitle = "3", url = "/dianshiju/4.html", playUrl = "p4", addDate = afternoon))
            WatchHistoryRepository.insert(WatchHistory(title = "片", subTitle = "正片", url = "/dianying/5.html", playUrl = "p5"))
        }
        val activity = open(R.id.action_main_fragment_to_watchHistoryFragment)
        waitFor { activity.rows().childCount == 2 }
        // Row order is not asserted, so the row is picked by its title.
        val row = (0..1).map { activity.rows().getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title).text.toString() == "剧" }
        // subTitle 3 is shown as episode text, and zero duration and zero progress both format as
        // 00:00.
        assertEquals("剧集: 第3集", row.findViewById<TextView>(R.id.tv_sub_title).text.toString())
        assertEquals("时长: 00:00 已观看: 00:00", row.findViewById<TextView>(R.id.tv_duration).text.toString())
        assertEquals("最近加入/更新时间: 2026/03/04 15:06:07", row.findViewById<TextView>(R.id.tv_time).text.toString())
        row.performClick()
        assertEquals(PlayActivity::class.java.name to "/dianshiju/4.html", activity.startedUrl())
        activity.deleteRowThenClearAll(row, remaining = "片")
    }
}
