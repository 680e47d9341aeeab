package com.velrimex.tv.movies.ui.download

import android.Manifest
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.arialyy.aria.core.Aria
import com.velrimex.tv.movies.AndroidHttpHeaders
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.db.download.Download
import com.velrimex.tv.movies.db.download.DownloadRepository
import com.velrimex.tv.movies.ui.activity.DownloadActivity
import com.velrimex.tv.movies.ui.activity.SimplePlayerActivity
import com.velrimex.tv.movies.ui.fragment.DownloadChildFragment
import com.velrimex.tv.movies.utils.M3u8Utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/** Jobs 28 and 29: HTTP and m3u8 tasks on the site stand-in, run by Aria and shown by the downloads screen. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AndroidHttpHeaders.install()
        ShadowStatFs.registerStats("/", 1000, 400, 400)
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /** A task and its Download row, as the play page makes them. */
    private fun addTask(title: String, media: String): File {
        val url = "http://kan.sogou.com/media/$title/1.$media"
        val file = File(app.filesDir, "$title.mp4")
        val target = Aria.download(app).load(url).setFilePath(file.absolutePath)
        val id = if (media == "m3u8") target.m3u8VodOption(M3u8Utils.getM3u8Option()).create() else target.create()
        runBlocking { DownloadRepository.insert(Download(taskDownloadUrl = url, taskId = id, taskName = title, taskSubTitle = "1")) }
        return file
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(200) {
            shadowOf(getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
        fail("timed out: $what")
    }

    private fun tabs(activity: DownloadActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DownloadChildFragment>()
            .associateBy { it.requireArguments().getString("key") }

    @Test
    fun job28_mp4AndM3u8DownloadAndMoveToCompleted() {
        val activity = Robolectric.buildActivity(DownloadActivity::class.java).setup().get()
        val mp4 = addTask("m01", "mp4")
        val m3u8 = addTask("m02", "m3u8")
        val tabs = tabs(activity)
        val completed = tabs.getValue("downloadComplete").downloadAdapter
        waitFor("both in 已完成") { completed.list.size == 2 }
        assertTrue(completed.list.all { it.state == 1 })
        waitFor("全部 lists both, 下载中 none") {
            tabs.getValue("all").downloadAdapter.list.size == 2 && tabs.getValue("downloading").downloadAdapter.list.isEmpty()
        }
        assertEquals(16384L, mp4.length())
        // The three 3760-byte segments merged into one file, in order.
        assertEquals(3 * 3760L, m3u8.length())
        assertTrue(String(m3u8.readBytes().copyOf(12), Charsets.ISO_8859_1).contains("m02/1/0"))
        assertTrue(activity.findViewById<TextView>(R.id.progressBarText).text.startsWith("可用:"))
    }

    @Test
    fun job29_pauseResumePlayAndDeleteRows() {
        val activity = Robolectric.buildActivity(DownloadActivity::class.java).setup().get()
        val file = addTask("m03", "mp4")
        val tabs = tabs(activity)
        val all = tabs.getValue("all").downloadAdapter
        waitFor("row listed") { all.list.isNotEmpty() }
        all.stop(all.list[0])
        waitFor("paused") { Aria.download(app).taskList.single().state == 2 }
        all.resume(Aria.download(app).taskList.single())
        waitFor("resumed to 已完成") { tabs.getValue("downloadComplete").downloadAdapter.list.size == 1 }
        assertEquals(16384L, file.length())

        val row = tabs.getValue("downloadComplete")
        row.requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val played = shadowOf(app).nextStartedActivity
        assertEquals(SimplePlayerActivity::class.java.name, played.component!!.className)
        assertEquals("file://" + file.absolutePath, played.getStringExtra("filePath"))

        row.downloadAdapter.deleteDownload(row.downloadAdapter.list[0])
        waitFor("task and file gone") { Aria.download(app).taskList.isNullOrEmpty() && !file.exists() }
        assertFalse(file.exists())
    }
}
