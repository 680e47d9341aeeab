package com.velrimex.tv.movies.ui.download

import android.Manifest
import android.os.Looper.getMainLooper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.manager.TaskWrapperManager
import com.arialyy.aria.core.queue.DTaskQueue
import com.velrimex.tv.movies.waitFor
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
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.util.Collections
import java.time.Duration

/** Jobs 28 and 29: HTTP and m3u8 tasks on the site stand-in, run by Aria and shown by the downloads screen. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ShadowStatFs.registerStats("/", 1000, 400, 400)
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        freshAria()
        stall(true)
    }

    /**
     * Aria is one per JVM, so each test starts from what a fresh install has: no task in Aria's database or queue.
     * Robolectric drops the main looper's messages when a test ends; a task whose cancel message was among them stays
     * queued, and "全部暂停" would save it over the row that SQLite gives the next new task.
     */
    private fun freshAria() {
        if (states().isNotEmpty()) Aria.download(app).removeAllTask(true)
        waitFor("no tasks") { states().isEmpty() && queued().all { it.isCancel } }
        // What Aria's scheduler does on a cancelled task's message.
        queued().forEach {
            DTaskQueue.getInstance().removeTaskFormQueue(it.key)
            TaskWrapperManager.getInstance().removeTaskWrapper(it.taskWrapper)
        }
    }

    /** The tasks in Aria's queue, running or waiting. */
    private fun queued() = DTaskQueue.getInstance().let { it.executePool.allTask + it.cachePool.allTask }

    /** A stalled link keeps a task running until it is paused. */
    private fun stall(on: Boolean) {
        System.setProperty("site.media.stall", "$on")
        if (!on) Thread.sleep(500) // the held requests of paused tasks end before anything resumes
    }

    private var screen: ActivityController<DownloadActivity>? = null

    /** The screen is destroyed, so its observers leave the storage events of later tests alone. */
    @After
    fun tearDown() {
        stall(false)
        screen?.destroy()
    }

    private fun open() = Robolectric.buildActivity(DownloadActivity::class.java).setup().also { screen = it }.get()

    /** A task and its Download row, as the play page makes them. */
    private fun addTask(title: String, media: String): File {
        val url = "http://kan.sogou.com/media/$title/1.$media"
        val file = File(app.filesDir, "$title.mp4")
        val target = Aria.download(app).load(url).setFilePath(file.absolutePath)
        val id = if (media == "m3u8") target.m3u8VodOption(M3u8Utils.getM3u8Option()).create() else target.create()
        runBlocking { DownloadRepository.insert(Download(taskDownloadUrl = url, taskId = id, taskName = title, taskSubTitle = "1")) }
        return file
    }

    private fun waitFor(what: String, check: () -> Boolean) =
        waitFor(what, 300, Duration.ofMillis(50), detail = { "states ${states()}" }, condition = check)

    private fun states() = Aria.download(app).taskList.orEmpty().map { it.state }

    private fun DownloadActivity.tab(index: Int): DownloadChildFragment {
        findViewById<ViewPager2>(R.id.view_pager).currentItem = index
        shadowOf(getMainLooper()).idle()
        val key = listOf("all", "downloading", "downloadComplete")[index]
        return supportFragmentManager.fragments.filterIsInstance<DownloadChildFragment>().single { it.requireArguments().getString("key") == key }
    }

    private fun DownloadChildFragment.row(position: Int): View {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        return requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps an entry of the "+" menu, shown in a balloon window. */
    private fun DownloadActivity.menu(title: String) {
        findViewById<View>(R.id.ivDownload).performClick()
        shadowOf(getMainLooper()).idle()
        val windows = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }
        val list = windows.firstNotNullOf { it.findViewById<RecyclerView>(R.id.list_recyclerView) }
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.item_custom_title).text == title }.performClick()
    }

    private fun dialogClick(id: Int, position: Int = -1) {
        shadowOf(getMainLooper()).idle()
        val view = ShadowDialog.getLatestDialog().findViewById<View>(id)
        (if (position < 0) view else (view as RecyclerView).getChildAt(position)).performClick()
    }

    @Test
    fun pauseAllStartAllAndTabs() {
        // Started one after the other before the screen opens, as from the play page; the screen reads their state when
        // it loads. (Aria's start of the first looks for waiting rows, and would run the second's half-made row.)
        val mp4 = addTask("m01", "mp4")
        waitFor("first started") { states() == listOf(4) }
        val m3u8 = addTask("m02", "m3u8")
        waitFor("both started") { states() == listOf(4, 4) }
        val activity = open()
        assertEquals(" 1.56MB 共: 3.91MB", activity.findViewById<TextView>(R.id.progressBarText).text.removePrefix("可用:"))
        assertEquals(40, activity.findViewById<ProgressBar>(R.id.progressBar).progress)

        val all = activity.tab(0).downloadAdapter
        waitFor("both running") { all.list.size == 2 && all.list.all { it.state == 4 } }
        activity.menu("全部暂停")
        waitFor("both stopped") { states() == listOf(2, 2) }
        stall(false)
        val downloading = activity.tab(1).downloadAdapter
        waitFor("下载中 lists both") { downloading.list.size == 2 }
        activity.menu("全部开始")
        val completed = activity.tab(2).downloadAdapter
        waitFor("both in 已完成") { completed.list.size == 2 }
        assertTrue(completed.list.all { it.state == 1 })
        waitFor("下载中 empty") { downloading.list.isEmpty() }
        assertEquals(2, all.list.size)
        assertEquals(16384L, mp4.length())
        assertSegmentsMergedInOrder(m3u8)
    }

    /** The three segments of m02's first episode merged into one file, in order. */
    private fun assertSegmentsMergedInOrder(file: File) {
        val merged = String(file.readBytes(), Charsets.ISO_8859_1)
        assertTrue(merged.indexOf("m02/1/0 ") in 0 until merged.indexOf("m02/1/1 ") && merged.indexOf("m02/1/1 ") < merged.indexOf("m02/1/2 "))
    }

    @Test
    fun m3u8InASubfolderNamingItsSegmentsRelatively() {
        stall(false)
        val file = File(app.filesDir, "m02-index.mp4")
        Aria.download(app).load("http://kan.sogou.com/media/m02/1/index.m3u8").setFilePath(file.absolutePath)
            .m3u8VodOption(M3u8Utils.getM3u8Option()).create()
        waitFor("done") { states() == listOf(1) }
        assertSegmentsMergedInOrder(file) // the segments named beside the playlist
    }

    @Test
    fun pauseResumePlayAndBatchDelete() {
        val file = addTask("m03", "mp4")
        waitFor("started") { states() == listOf(4) }
        val activity = open()
        val all = activity.tab(0)
        waitFor("row running") { all.downloadAdapter.list.singleOrNull()?.state == 4 }
        all.row(0).performClick()
        dialogClick(R.id.rv_menu_list, 0)
        waitFor("paused") { states() == listOf(2) }

        stall(false)
        all.row(0).performClick()
        dialogClick(R.id.rv_menu_list, 0)
        val done = activity.tab(2)
        waitFor("resumed to 已完成") { done.downloadAdapter.list.size == 1 }
        assertEquals(16384L, file.length())
        // The finished row shows its size and a full bar, also after a progress update of its task.
        waitFor("size shown") { done.row(0).findViewById<TextView>(R.id.tv_file_size).text == "16.00KB" }
        assertEquals(100, done.row(0).findViewById<ProgressBar>(R.id.progressView).progress)
        done.downloadAdapter.setProgress(done.downloadAdapter.list.single())
        assertEquals(100, done.row(0).findViewById<ProgressBar>(R.id.progressView).progress)

        done.row(0).performClick()
        val played = shadowOf(app).nextStartedActivity
        assertEquals(SimplePlayerActivity::class.java.name, played.component!!.className)
        assertEquals("file://" + file.absolutePath, played.getStringExtra("filePath"))

        // Leaving edit mode redraws the rows on the main thread.
        val redrawnOn = Collections.synchronizedList(mutableListOf<Thread>())
        done.downloadAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { redrawnOn += Thread.currentThread() }
        })
        done.row(0).performLongClick()
        done.requireView().findViewById<View>(R.id.tvCancel).performClick()
        waitFor("row redrawn") { redrawnOn.isNotEmpty() }
        assertEquals(listOf(Thread.currentThread()), redrawnOn.distinct())

        done.row(0).performLongClick()
        done.row(0).performClick()
        done.requireView().findViewById<View>(R.id.tvDelete).performClick()
        dialogClick(R.id.tv_message_confirm)
        waitFor("task, file and row gone") {
            states().isEmpty() && queued().isEmpty() && !file.exists() && runBlocking { DownloadRepository.getTaskDownloadUrlFormDb("http://kan.sogou.com/media/m03/1.mp4") }.isEmpty()
        }
        assertTrue(done.downloadAdapter.list.isEmpty())
        assertFalse(file.exists())
    }
}
