/*
 * Checks SettingActivity under Robolectric, opening a fresh activity whenever a setting must be
 * read back as it would be after a restart. Each switch is toggled by a click on its row, the
 * download count by a choice in a dialog menu, and the cache size by a file written into the
 * activity's cacheDir.
 */
package com.velrimex.tv.movies.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.arialyy.aria.core.Aria
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.ui.activity.SettingActivity
import com.velrimex.tv.movies.utils.CacheUtil
import com.velrimex.tv.movies.widget.SettingBar
import com.velrimex.tv.movies.widget.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Job 30: both switches kept across a restart, download count into Aria, clear cache. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private fun open() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * Takes child 1 of a SettingBar as the TextView whose hint shows the current value.
     */
    private fun SettingActivity.hint(id: Int) = (findViewById<SettingBar>(id).getChildAt(1) as TextView).hint.toString()

    /**
     * Idles so that the dialog posted by the click is showing before its view is looked up.
     */
    private fun dialogView(id: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog().findViewById(id)
    }

    @Test
    fun settingsAreKeptAndApplied() {
        var activity = open()
        activity.findViewById<View>(R.id.allowDownload).performClick()
        activity.findViewById<View>(R.id.allowOpenTorrent).performClick()
        activity = open()
        assertTrue(activity.findViewById<SwitchButton>(R.id.allowDownloadBtn).isChecked)
        assertFalse(activity.findViewById<SwitchButton>(R.id.allowOpenTorrentBtn).isChecked)

        activity.findViewById<View>(R.id.downloadCount).performClick()
        val menu = dialogView(R.id.rv_menu_list) as RecyclerView
        // Menu child 2 is the third choice, which sets a count of 3 in both CacheUtil and the
        // download config.
        menu.getChildAt(2).performClick()
        assertEquals(3, CacheUtil.getDownCount())
        assertEquals(3, Aria.get(activity).downloadConfig.maxTaskNum)
        assertEquals("3个", activity.hint(R.id.downloadCount))

        // 2048 bytes show as 2.00 KB, that is 2048 / 1024 with two decimals.
        val cached = File(activity.cacheDir, "poster.png").apply { writeBytes(ByteArray(2048)) }
        // Reopened so the cache size hint is measured with the new file present.
        activity = open()
        assertEquals("2.00 KB", activity.hint(R.id.sbClearCache))
        activity.findViewById<View>(R.id.sbClearCache).performClick()
        dialogView(R.id.tv_message_confirm).performClick()
        assertFalse(cached.exists())
        assertEquals("0.0 B", activity.hint(R.id.sbClearCache))
    }
}
