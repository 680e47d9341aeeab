/*
 * Tests the main screen under Robolectric through its real views: the bottom-bar tabs against the
 * ViewPager2 page, back handling, the update dialog driven by app config written into CacheUtil,
 * and the offer raised for a magnet link on the clipboard. It also covers the Find list and the Me
 * page's rows and share dialog. Every MainActivity is built by start(), which records its
 * controller so that destroy() can end each one after the test. Started activities are read one at
 * a time from the shadow application's queue, so each check takes the intent of the click just
 * before it.
 */
package com.velrimex.tv.movies.ui

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.velrimex.tv.movies.waitFor
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.db.bt.CopyDownloadTaskEntityRepository
import com.velrimex.tv.movies.db.bt.DownloadTaskEntityRepository
import com.velrimex.tv.movies.service.BtDownLoadService
import com.velrimex.tv.movies.ui.activity.DownloadActivity
import com.velrimex.tv.movies.ui.activity.MainActivity
import com.velrimex.tv.movies.ui.activity.SettingActivity
import com.velrimex.tv.movies.ui.activity.WebActivity
import com.velrimex.tv.movies.ui.fragment.FindFragment
import com.velrimex.tv.movies.utils.CacheUtil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The main screen behind the licence check: tabs and back (3), update prompt (4), clipboard offer (5), Find (14), Me (15). */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * A getter, so each use reaches the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private val started = mutableListOf<ActivityController<MainActivity>>()

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }

    private fun main() = start().get()

    /** Destroyed, its BT pages stop updating the tasks that later tests use. */
    @After
    fun destroy() = started.forEach { it.destroy() }

    private fun MainActivity.tab(id: Int) {
        findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = id
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.destination() = Navigation.findNavController(this, R.id.host_fragment).currentDestination?.id

    /**
     * nextStartedActivity removes the intent it returns, so each call yields the next activity
     * started since the previous call.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Writes the whole config as JSON text. As the tests below show, versionCode 12 prompts and 11
     * does not, because 11 is treated as the installed version; isMust 1 hides tv_update_close.
     */
    private fun cacheConfig(versionCode: String, versionName: String, isMust: String) = CacheUtil.setAppConfigData(
        """{"versionCode":"$versionCode","versionName":"$versionName","url":"http://127.0.0.1/app.apk","context":"修复若干问题","type":"0","isMust":"$isMust"}"""
    )

    /**
     * Null when there is no dialog, when the latest one is no longer showing, or when it holds no
     * tv_update_name.
     */
    private fun updatePrompt(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(R.id.tv_update_name)

    @Test
    fun bottomBarSwitchesPagesAndBackAsksBeforeFinishing() {
        val activity = main()
        val pager = activity.findViewById<ViewPager2>(R.id.mainViewpager)
        // Each bottom-bar item is paired with the pager index it must select; home comes last, so
        // the pager ends on page 0.
        listOf(R.id.navigation_statistics to 1, R.id.navigation_account to 2, R.id.navigation_me to 3, R.id.navigation_home to 0)
            .forEach { (item, page) -> activity.tab(item); assertEquals(page, pager.currentItem) }

        // From the feedback screen, the first back returns to main_fragment, the second only shows
        // the exit toast, and the third finishes the activity.
        Navigation.findNavController(activity, R.id.host_fragment).navigate(R.id.action_main_fragment_to_feedbackFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.main_fragment, activity.destination())
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cachedConfigPromptsOnStartAndOnCheckUpdate() {
        // With isMust 0, the prompt shown at start-up keeps its close button visible.
        cacheConfig("12", "1.2.0", isMust = "0")
        val activity = main()
        val name = updatePrompt() as TextView
        assertTrue(name.text.contains("1.2.0"))
        assertEquals("修复若干问题", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_update_content).text)
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_update_close).visibility)
        // Dismissed so that the next latest dialog is the one opened by the check-update tap.
        ShadowDialog.getLatestDialog().dismiss()

        // Rewritten before the tap, so the check reads the forced config and hides the close
        // button.
        cacheConfig("12", "1.2.0", isMust = "1")
        activity.tab(R.id.navigation_me)
        activity.findViewById<View>(R.id.sb_check_update).performClick()
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_update_close).visibility)
        ShadowDialog.getLatestDialog().dismiss()

        cacheConfig("11", "1.1.0", isMust = "1") // the installed version: nothing to offer
        activity.findViewById<View>(R.id.sb_check_update).performClick()
        assertNull(updatePrompt())
    }

    @Test
    fun clipboardMagnetIsOfferedUntilRecorded() {
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val main = start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Changes the clipboard while the activity is paused, so the resume that follows can see
        // the new link. It then searches the window manager's root views for the offer, which
        // holds tvStartTask. It tries 20 times, with a 50 ms real sleep and a looper idle between
        // tries, and returns null when no such view is attached.
        fun offer(link: String): View? {
            main.pause()
            clipboard.setPrimaryClip(ClipData.newPlainText("link", link))
            main.resume()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            repeat(20) {
                WindowManagerGlobal.getInstance().windowViews.lastOrNull { it.findViewById<View>(R.id.tvStartTask) != null }
                    ?.takeIf { it.isAttachedToWindow }?.let { return it }
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            return null
        }
        // Twenty copies of the two-character pair give the 40-character btih value of the link.
        val started = "magnet:?xt=urn:btih:${"1A".repeat(20)}"
        offer(started)!!.findViewById<View>(R.id.tvStartTask).performClick()
        // Starting the task stores it in DownloadTaskEntityRepository and starts
        // BtDownLoadService.
        waitFor("task added") { runBlocking { DownloadTaskEntityRepository.findAllTaskNotLiveData() }.any { it.url == started } }
        assertEquals(BtDownLoadService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        // The link is also kept in CopyDownloadTaskEntityRepository, after which the same
        // clipboard text raises no offer.
        waitFor("link recorded") { runBlocking { CopyDownloadTaskEntityRepository.findTaskByUrl(started) }.isNotEmpty() }
        assertNull(offer(started))

        val closed = "magnet:?xt=urn:btih:${"2B".repeat(20)}"
        // Closing the offer with ivClose records the link too, but adds no download task.
        offer(closed)!!.findViewById<View>(R.id.ivClose).performClick()
        waitFor("link recorded") { runBlocking { CopyDownloadTaskEntityRepository.findTaskByUrl(closed) }.isNotEmpty() }
        assertTrue(runBlocking { DownloadTaskEntityRepository.findAllTaskNotLiveData() }.none { it.url == closed })
        assertNull(offer(closed))
    }

    @Test
    fun findListsTheVipSourcesAndOpensOne() {
        val activity = main()
        activity.tab(R.id.navigation_account)
        // FindFragment sits two navigation hosts deep: the activity's primary navigation fragment,
        // then its child's, then that one's child fragments.
        val list = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.single { it is FindFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Seven sources must arrive before the list is laid out.
        waitFor("sources") { list.adapter?.itemCount == 7 }
        // Measuring and laying out at 1080 by 3000 px by hand makes the RecyclerView create its
        // rows, so the wanted title can be found among its children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 3000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title)?.text == "线路一" }
        row.performClick()
        val intent = started()
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        // WebActivity receives the chosen source's url as its extra.
        assertEquals("http://jx1.example/?url=", intent.getStringExtra("url"))
    }

    @Test
    fun meRowsOpenTheirScreensAndShareShowsTheQrCode() {
        val activity = main()
        activity.tab(R.id.navigation_me)
        val nav = Navigation.findNavController(activity, R.id.host_fragment)
        // Rows that navigate inside the host are checked by their destination; popBackStack
        // returns to the Me page so the next row can be clicked.
        listOf(R.id.sb_wacth_history to R.id.watchHistoryFragment, R.id.sb_feedback to R.id.feedbackFragment,
            R.id.sb_favorites to R.id.favoritesFragment).forEach { (row, screen) ->
            activity.findViewById<View>(row).performClick()
            assertEquals(screen, activity.destination())
            nav.popBackStack()
        }
        // Rows that start activities are checked by the class of the intent each click started.
        listOf(R.id.sb_download to DownloadActivity::class.java, R.id.iv_setting to SettingActivity::class.java,
            R.id.sb_about_us to WebActivity::class.java).forEach { (row, screen) ->
            activity.findViewById<View>(row).performClick()
            assertEquals(screen.name, started().component?.className)
        }

        // The share dialog's QR code is expected to carry this config's url.
        cacheConfig("11", "1.1.0", isMust = "0")
        // Storage permission is granted so that the later save to the album can go ahead.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.findViewById<View>(R.id.iv_share).performClick()
        val share = ShadowDialog.getLatestDialog()
        val qrcode = (share.findViewById<ImageView>(R.id.iv_qrcode).drawable as BitmapDrawable).bitmap
        // Copies the bitmap's ARGB pixels into an array, which ZXing's RGBLuminanceSource reads
        // for decoding.
        val pixels = IntArray(qrcode.width * qrcode.height).also { qrcode.getPixels(it, 0, qrcode.width, 0, 0, qrcode.width, qrcode.height) }
        assertEquals("http://127.0.0.1/app.apk", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(
            RGBLuminanceSource(qrcode.width, qrcode.height, pixels)))).text)
        share.findViewById<View>(R.id.tv_qrcode_album).performClick()
        waitFor("saved") { ShadowToast.getTextOfLatestToast() == "保存成功,去分享吧" }
        share.findViewById<View>(R.id.tv_qrcode_share).performClick()
        assertEquals(Intent.ACTION_CHOOSER, started().action)
    }
}
