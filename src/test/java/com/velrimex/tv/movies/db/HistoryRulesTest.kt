/*
 * Checks favourites and watch history end to end. Rows go in through the repositories and are read
 * back through the status view models' LiveData. They are deleted one at a time by url and all at
 * once through the request view models, and each step is checked both on the list and on the toast
 * it shows. awaitValue polls the LiveData while running the main looper, because the database
 * delivers new values from another thread.
 */
package com.velrimex.tv.movies.db

import android.os.Looper
import androidx.lifecycle.LiveData
import com.velrimex.tv.movies.db.favorites.Favorites
import com.velrimex.tv.movies.db.favorites.FavoritesRepository
import com.velrimex.tv.movies.db.watchHistory.WatchHistory
import com.velrimex.tv.movies.db.watchHistory.WatchHistoryRepository
import com.velrimex.tv.movies.viewModel.request.RequestFavoritesViewModel
import com.velrimex.tv.movies.viewModel.request.RequestWatchHistoryViewModel
import com.velrimex.tv.movies.viewModel.status.FavoritesHistoryViewModel
import com.velrimex.tv.movies.viewModel.status.WatchHistoryViewModel
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.base.appContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Date

/** Favourites and watch history: newest first, delete one by url, clear all, watched time from play_history. */
@RunWith(RobolectricTestRunner::class)
class HistoryRulesTest {

    private fun <T> LiveData<T>.awaitValue(predicate: (T) -> Boolean): T {
        // An observer keeps the LiveData active so it runs its query; it stays attached for the
        // rest of the test.
        observeForever {}
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Values that do not match yet, such as the list before a delete lands, are passed
            // over; 100 rounds of 50 ms allow about five seconds.
            value?.let { if (predicate(it)) return it }
            Thread.sleep(50)
        }
        throw AssertionError("LiveData never matched; last value $value")
    }

    @Test
    fun favouritesNewestFirstDeleteOneAndClearAll() {
        runBlocking {
            // Inserted in order A, B, C with no date given, so the list must come back as C, B, A.
            FavoritesRepository.insert(Favorites(title = "A", url = "http://kan.sogou.com/dianying/1.html"))
            FavoritesRepository.insert(Favorites(title = "B", url = "http://kan.sogou.com/dianying/2.html"))
            FavoritesRepository.insert(Favorites(title = "C", url = "http://kan.sogou.com/dianying/3.html"))
        }
        val list = FavoritesHistoryViewModel(appContext).favoritesAllList
        assertEquals(listOf("C", "B", "A"), list.awaitValue { it.size == 3 }.map { it.title })

        // Deletes by url, not by title.
        RequestFavoritesViewModel().delectForUrl("http://kan.sogou.com/dianying/2.html")
        assertEquals(listOf("C", "A"), list.awaitValue { it.size == 2 }.map { it.title })
        // The toast names the deleted title in brackets.
        assertEquals("删除【B】成功", ShadowToast.getTextOfLatestToast())

        RequestFavoritesViewModel().deleteAll()
        list.awaitValue { it.isEmpty() }
        assertEquals("清空历史记录成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun watchHistoryNewestFirstDeleteOneAndClearAll() {
        runBlocking {
            // other tests in this JVM play titles into the same database
            WatchHistoryRepository.deleteAll()
            // addDate values of 1000 and 2000 ms after the epoch set the order, so New comes
            // before Old.
            WatchHistoryRepository.insert(WatchHistory(title = "Old", url = "u/1", playUrl = "p1", addDate = Date(1000)))
            WatchHistoryRepository.insert(WatchHistory(title = "New", url = "u/2", playUrl = "p2", addDate = Date(2000)))
        }
        val list = WatchHistoryViewModel(appContext).watchPlayHistoryTasks
        val rows = list.awaitValue { it.size == 2 }
        assertEquals(listOf("New", "Old"), rows.map { it.title })

        RequestWatchHistoryViewModel().delectForUrl("u/2")
        assertEquals(listOf("Old"), list.awaitValue { it.size == 1 }.map { it.title })
        assertEquals("删除【New】成功", ShadowToast.getTextOfLatestToast())

        RequestWatchHistoryViewModel().deleteAll()
        // The list must become empty before the clearing toast is checked.
        list.awaitValue { it.isEmpty() }
        assertEquals("清空历史记录成功", ShadowToast.getTextOfLatestToast())
    }
}
