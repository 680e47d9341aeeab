/*
 * Drives the BT tab of MainActivity through its real views: adding a magnet link or a picked
 * .torrent, the status lists with their row buttons and menus, the menu for all tasks with edit
 * mode, and the download service's notification. Every test shares the task table behind
 * DownloadTaskEntityRepository, which is emptied before and after each test, and the activity
 * controller in main, which clearTasks takes down. btTab opens the tab, and the dialog and rows
 * helpers find what a click opened. After each click, idle runs the main looper's queued work,
 * while waitFor polls for work done on other threads.
 */
package com.velrimex.tv.movies.bt

import android.content.ClipboardManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velrimex.tv.movies.waitFor
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.db.bt.DownloadTaskEntity
import com.velrimex.tv.movies.db.bt.DownloadTaskEntityRepository
import com.velrimex.tv.movies.downloadImpl.DownLoadModelImp
import com.velrimex.tv.movies.service.BtDownLoadService
import com.velrimex.tv.movies.ui.activity.MainActivity
import com.velrimex.tv.movies.ui.activity.SimplePlayerActivity
import com.velrimex.tv.movies.ui.dialog.BtDownloadSelectionDialog
import com.velrimex.tv.movies.ui.dialog.FileManagerDialog
import com.velrimex.tv.movies.ui.dialog.MagnetDownloadDialog
import com.velrimex.tv.movies.ui.dialog.PlaySelectionDialog
import com.velrimex.tv.movies.ui.fragment.BtChildFragment
import com.velrimex.tv.movies.ui.fragment.BtFragment
import com.velrimex.tv.movies.ui.fragment.TorrentIndexSelectAction
import com.velrimex.tv.movies.utils.CacheUtil
import com.velrimex.tv.movies.utils.PathHelper
import com.velrimex.tv.movies.utils.formatFileSize
import com.xunlei.downloadlib.XLTaskHelper
import java.io.File
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** The BT tab behind the licence check: add a magnet (21) or a .torrent (22), lists and rows (23), menu and edit mode (24), notification (25). */
@RunWith(RobolectricTestRunner::class)
class BtScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Controller of the activity that btTab opened, kept so clearTasks can destroy it; a test that
     * destroys the activity itself sets this back to null so it is not taken down twice.
     */
    private var main: ActivityController<MainActivity>? = null

    /** No rows of other tests before, none of these after (the same torrent's rows would be one task). */
    @Before
    @After
    fun clearTasks() {
        // The safe calls make this do nothing when no activity is open; JUnit runs the method both
        // before and after each test because of its two annotations.
        main?.pause()?.stop()?.destroy()
        main = null
        // runBlocking holds the test thread until the suspend delete has finished, so the next
        // test body never sees leftover rows.
        runBlocking { DownloadTaskEntityRepository.deleteAll() }
    }

    /**
     * Runs the tasks already queued on the main looper without moving its clock, unlike waitFor,
     * which moves the clock on each round.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads the table directly and blocks the test thread, so assertions do not depend on any
     * LiveData being observed.
     */
    private fun rows() = runBlocking { DownloadTaskEntityRepository.findAllTaskNotLiveData() }

    /**
     * single also checks that exactly one row has this name; it throws on none and on duplicates.
     */
    private fun task(name: String) = rows().single { it.fileName == name }

    /**
     * Inserts the rows one at a time, in the given order, each blocking until stored.
     */
    private fun insert(vararg tasks: DownloadTaskEntity) = runBlocking { tasks.forEach { DownloadTaskEntityRepository.insenrt(it) } }

    /**
     * Builds a task for one torrent file: its url is a magnet link built from the file's info
     * hash, and the same hash goes in hash. The save path is a folder named after the row under
     * CacheUtil.getFileSavePath(), and downloadIndexList [0] picks big.mp4, the first entry in
     * TorrentFiles.files.
     */
    private fun torrentRow(name: String, torrent: File, status: Int) = DownloadTaskEntity(fileName = name, taskType = 6,
        taskStatus = status, url = "magnet:?xt=urn:btih:${TorrentFiles.infoHash(torrent)}", hash = TorrentFiles.infoHash(torrent), torrentPath = torrent.path,
        savePath = File(CacheUtil.getFileSavePath(), name).path, fileMediaTypeCover = 1, downloadIndexList = mutableListOf(0))

    private fun btTab(): BtFragment {
        // setup takes the activity to resumed; the controller is stored in main at once so cleanup
        // can reach it even if a later step fails.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        // Selecting this bottom navigation item is what shows the BT tab; idle then lets the
        // fragment transactions run.
        activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_statistics
        idle()
        // Walks two levels of navigation host fragments, each the primaryNavigationFragment, down
        // to the one BtFragment; the !! and single fail the test if the layout differs.
        return activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.single { it is BtFragment } as BtFragment
    }

    /**
     * Idles first so a dialog fragment shown by the previous click is attached, then takes the
     * last fragment of that type in this fragment's child manager, which is the newest if several
     * exist.
     */
    private inline fun <reified T : Fragment> Fragment.dialog(): View {
        idle()
        return childFragmentManager.fragments.filterIsInstance<T>().last().requireView()
    }

    /**
     * Child lists are told apart by their "key" argument; these tests use "all", "downloading" and
     * "completed".
     */
    private fun BtFragment.child(key: String) = childFragmentManager.fragments.filterIsInstance<BtChildFragment>()
        .single { it.requireArguments().getString("key") == key }

    private fun BtFragment.list(key: String): RecyclerView = child(key).requireView().findViewById(R.id.recyclerView)

    /** Lays the list out tall enough to bind every row; the rows by the text of their [label]. */
    private fun RecyclerView.rows(label: Int = R.id.tvName): Map<String, View> {
        idle()
        // A RecyclerView binds only the rows that fit its height, so an exact 1080 by 20000 pixel
        // measure and layout leave room for every row these tests create.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        // Rows without the label view are skipped. The map keeps the on-screen order of the
        // children, so tests can assert display order, and a repeated label keeps only the last
        // row.
        return (0 until childCount).map { getChildAt(it) }
            .mapNotNull { row -> row.findViewById<TextView>(label)?.let { it.text.toString() to row } }.toMap()
    }

    /** Clicks the clickable view that holds the text. */
    private fun View.tap(text: String) {
        // Depth-first search for the first TextView whose whole text equals the given text.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(this) ?: throw AssertionError("no $text")
        // A button's text may sit inside a clickable parent, so this climbs until it finds a view
        // with a click listener; it relies on such an ancestor existing above the text.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun latestDialog(): View {
        idle()
        // The decor view lets tap search the whole dialog window, including its buttons.
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /** "+", its select button, then the torrent's row in the file manager: the selection dialog. */
    private fun BtFragment.pickTorrent(torrent: File): View {
        // Each click opens the next dialog as a child of this fragment, which is why dialog<T> is
        // called on it each time.
        requireView().findViewById<View>(R.id.add_torrent_task_bt).performClick()
        dialog<MagnetDownloadDialog>().findViewById<View>(R.id.torrent_select_bt).performClick()
        // The file manager row is found by the torrent's file name, so the torrent must be written
        // where that dialog lists files.
        dialog<FileManagerDialog>().findViewById<RecyclerView>(R.id.file_rv).rows(R.id.file_name_tv).getValue(torrent.name).performClick()
        return dialog<BtDownloadSelectionDialog>()
    }

    @Test
    fun magnetLinkAddsATaskOnceAndOtherLinksAreRefused() {
        val bt = btTab()
        // Each call opens a fresh magnet dialog from the add button, types the link and confirms
        // it.
        fun add(link: String) {
            bt.requireView().findViewById<View>(R.id.add_torrent_task_bt).performClick()
            val dialog = bt.dialog<MagnetDownloadDialog>()
            dialog.findViewById<EditText>(R.id.magnet_input_et).setText(link)
            dialog.findViewById<View>(R.id.positive_bt).performClick()
        }
        // Twenty repeats of a two-digit hex pair give the 40 hex characters of an info hash.
        val link = "magnet:?xt=urn:btih:${"E1".repeat(20)}"
        add(link)
        // Waits for the success toast because the insert finishes off the main thread.
        waitFor("added") { ShadowToast.getTextOfLatestToast() == "添加到下载列表成功" }
        add(link)
        // The same link a second time must bring the already-listed toast instead of a second row.
        waitFor("refused twice") { ShadowToast.getTextOfLatestToast() == "任务已经存在下载列表中" }
        add("http://127.0.0.1/movie.mp4")
        // A link that is not a magnet is refused at once, so no wait is needed here.
        assertEquals("不支持的链接", ShadowToast.getTextOfLatestToast())
        // One row holding the first link shows that neither the duplicate nor the http link was
        // stored.
        assertEquals(listOf(link), rows().map { it.url })
    }

    @Test
    fun torrentFromTheFileManagerListsItsVideosLargestFirstAndTheChosenOneBecomesATask() {
        // Written to the external storage root so the file manager dialog lists it.
        val torrent = TorrentFiles.write(File(Environment.getExternalStorageDirectory(), "pick.torrent"))
        val selection = btTab().pickTorrent(torrent)
        val files = selection.findViewById<RecyclerView>(R.id.selection_rv).rows(R.id.download_name_tv)
        // The keys follow display order: big.mp4 (3000 bytes) comes before small.mkv (1000 bytes),
        // and readme.txt is not offered.
        assertEquals(listOf("big.mp4", "small.mkv"), files.keys.toList())
        files.getValue("small.mkv").performClick()
        selection.findViewById<View>(R.id.positive_bt).performClick()
        waitFor("task") { rows().isNotEmpty() }
        // The row is named after the .torrent file, and [1] is small.mkv's position in
        // TorrentFiles.files.
        assertEquals(listOf(1), task("pick").downloadIndexList)
        assertEquals(1L, XLTaskHelper.getInstance().getTaskInfo(task("pick").taskId).mTaskStatus.toLong())
    }

    @Test
    fun aFileAlreadyDownloadingIsShownCheckedAndKeptWhenTheLookupEndsAfterTheRowsAreShown() {
        val torrent = TorrentFiles.write(File(Environment.getExternalStorageDirectory(), "again.torrent"))
        insert(torrentRow("again", torrent, 4)) // big.mp4, index 0, is already downloading
        val bt = btTab()
        // Database reads wait until the selection's rows are shown.
        val held = Collections.synchronizedList(mutableListOf<Runnable>())
        // Swaps in an executor that only collects disk runnables, so database work queued through
        // ArchTaskExecutor waits; the list is synchronized because other threads may queue work.
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) { held += runnable }
        })
        val selection = try {
            // Lays out the selection rows while the lookups are still held, so the lookup result
            // can only arrive after the rows are on screen.
            bt.pickTorrent(torrent).also { it.findViewById<RecyclerView>(R.id.selection_rv).rows(R.id.download_name_tv) }
        } finally {
            // Restores the default executor before the held work runs, inside finally so later
            // tests are not left with a stalled executor; toList copies the list before running
            // it.
            ArchTaskExecutor.getInstance().setDelegate(null)
            held.toList().forEach { ArchTaskExecutor.getInstance().executeOnDiskIO(it) }
        }
        val list = selection.findViewById<RecyclerView>(R.id.selection_rv)
        // Once the held lookup finishes, big.mp4 must still be marked as downloading, so the
        // adapter has to refresh rows it already shows.
        waitFor("shown as downloading") { list.rows(R.id.download_name_tv).getValue("big.mp4").findViewById<View>(R.id.tv_is_download).visibility == View.VISIBLE }
        list.rows(R.id.download_name_tv).getValue("small.mkv").performClick()
        selection.findViewById<View>(R.id.positive_bt).performClick()
        // Adding small.mkv must keep index 0 and update the existing row, since task fails if two
        // rows are named "again".
        waitFor("both files") { task("again").downloadIndexList == listOf(0, 1) }
    }

    @Test
    fun aChosenFileIsNotPlayedOnceTheUserHasLeft() {
        val torrent = TorrentFiles.write(File(PathHelper.getDownloadTorrentDirectory(), "leave.torrent"))
        val child = btTab().child("all")
        // Exceptions on background threads do not fail a test by themselves, so a default handler
        // collects them and the finally restores the previous one.
        val uncaught = Collections.synchronizedList(mutableListOf<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            // Starts the file at index 1, small.mkv, for a paused row, with the all list as the
            // fragment.
            TorrentIndexSelectAction(torrentRow("leave", torrent, 4), child).invoke(1)
            waitFor("started") { rows().isNotEmpty() }
            // The activity is destroyed while the action is still waiting, and main is nulled so
            // clearTasks does not destroy it again.
            main!!.pause().stop().destroy()
            main = null
            // Past the action's 3 s wait before the player.
            Thread.sleep(4000)
            // Runs whatever the action posted to the main thread after its wait.
            idle()
            assertEquals(listOf<Throwable>(), uncaught.toList())
            // Once the activity is gone, neither a crash nor a player start may follow.
            assertNull(shadowOf(app).nextStartedActivity)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun listsSplitByStatusAndRowActionsWork() {
        // Reports a connected Wi-Fi network to any code that checks connectivity before acting on
        // a task.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val torrent = TorrentFiles.write(File(PathHelper.getDownloadTorrentDirectory(), "rows.torrent"))
        val video = File(PathHelper.getDownloadDirectory(), "done.mp4").apply { writeText("video") }
        val hash = "F2".repeat(20)
        // A .torrent file named after the magnet's hash; re-downloading that row must delete it.
        val fetched = File(PathHelper.getDownloadTorrentDirectory(), "$hash.torrent").apply { writeText("d") }
        // Three rows: the paused torrent "movies", a finished plain file, and a finished magnet
        // with its .torrent; status 2 is what both finished rows share.
        insert(torrentRow("movies", torrent, 4),
            DownloadTaskEntity(fileName = video.name, taskType = 6, taskStatus = 2, url = "http://127.0.0.1/done.mp4", savePath = video.path, isFile = true),
            DownloadTaskEntity(fileName = fetched.name, taskStatus = 2, url = "magnet:?xt=urn:btih:$hash", savePath = fetched.path,
                hash = hash, isFile = true, fileMediaTypeCover = 3))
        val bt = btTab()
        // Each child list shows only its statuses: the paused torrent counts as downloading, the
        // two status-2 rows count as completed, and all shows all three.
        waitFor("lists") {
            listOf("all", "downloading", "completed").map { bt.list(it).rows().keys } ==
                listOf(setOf("movies", video.name, fetched.name), setOf("movies"), setOf(video.name, fetched.name))
        }
        val all = bt.list("all")
        // The status button of a row in the all list, looked up again on each call because rows
        // get rebound.
        fun button(name: String) = all.rows().getValue(name).findViewById<TextView>(R.id.tvStatus)
        // Tapping a row opens a menu dialog, and the item is chosen by its text.
        fun menu(name: String, item: String) {
            all.rows().getValue(name).performClick()
            latestDialog().findViewById<RecyclerView>(R.id.rv_menu_list).rows(R.id.tv_menu_text).getValue(item).performClick()
        }
        assertEquals("继续", button("movies").text)
        button("movies").performClick()
        // A click on a paused row resumes it (status 1) and changes its button text; the next
        // click pauses it in both the table and the engine (status 4).
        waitFor("running") { task("movies").taskStatus == 1 && button("movies").text == "暂停" }
        button("movies").performClick()
        waitFor("paused") { task("movies").taskStatus == 4 && XLTaskHelper.getInstance().getTaskInfo(task("movies").taskId).mTaskStatus == 4 }

        menu("movies", "边下边播")
        // The play item opens a file choice as a child of the all list fragment.
        bt.child("all").dialog<PlaySelectionDialog>().findViewById<RecyclerView>(R.id.selection_rv).rows(R.id.download_name_tv).getValue("small.mkv").performClick()
        waitFor("played") { shadowOf(app).peekNextStartedActivity() != null }
        // The path ends in the torrent's own name folder, "movies", followed by the chosen file.
        assertTrue(shadowOf(app).nextStartedActivity.getStringExtra("filePath")!!.endsWith("/movies/small.mkv"))
        // Playing small.mkv also adds its index 1 to the task's files.
        assertEquals(listOf(0, 1), task("movies").downloadIndexList)

        button(video.name).performClick() // 打开
        assertEquals("file://${video.path}", shadowOf(app).nextStartedActivity.getStringExtra("filePath"))
        menu(video.name, "边下边播")
        val play = shadowOf(app).nextStartedActivity
        // The play item of a finished file opens SimplePlayerActivity.
        assertEquals(SimplePlayerActivity::class.java.name, play.component?.className)
        assertEquals("file://${video.path}", play.getStringExtra("filePath"))
        menu(video.name, "复制链接")
        // The copy item puts the row's url on the clipboard.
        assertEquals("http://127.0.0.1/done.mp4", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        menu(fetched.name, "重新下载")
        // Re-downloading sets the row back to status 0 or 1 and deletes the .torrent file already
        // fetched.
        waitFor("fetched again") { task(fetched.name).taskStatus in 0..1 && !fetched.exists() }
        menu(fetched.name, "删除")
        // Delete asks for confirmation first.
        latestDialog().tap("确定")
        waitFor("deleted") { rows().none { it.hash == hash } }
    }

    @Test
    fun menuPausesAndStartsAllAndEditModeDeletesTheChosenRows() {
        val torrent = TorrentFiles.write(File(PathHelper.getDownloadTorrentDirectory(), "all.torrent"))
        // Both rows come from the same torrent with status 0, and startTask is called on each
        // before it is inserted.
        insert(*listOf("first", "second").map { torrentRow(it, torrent, 0).apply { DownLoadModelImp().startTask(this) } }.toTypedArray())
        val bt = btTab()
        fun menu(item: String) {
            bt.requireView().findViewById<View>(R.id.operation).performClick()
            idle()
            // The operation button opens a popup window, not a dialog, so its list comes from
            // Robolectric's latest popup.
            val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.list_recyclerView)
            list.rows(R.id.item_custom_title).getValue(item).performClick()
        }
        // True only when every row has this status in both the table and the engine; an empty
        // table also gives true.
        fun states(status: Int) = rows().all { it.taskStatus == status && XLTaskHelper.getInstance().getTaskInfo(it.taskId).mTaskStatus == status }
        waitFor("running") { states(1) }
        menu("全部暂停")
        waitFor("paused") { states(4) }
        menu("全部开始")
        waitFor("running again") { states(1) }

        val all = bt.list("all")
        // A long click enters edit mode, shown by the llEdit bar.
        all.rows().getValue("first").performLongClick()
        assertEquals(View.VISIBLE, bt.child("all").requireView().findViewById<View>(R.id.llEdit).visibility)
        all.rows().getValue("first").performClick()
        // The engine id is read before the delete, because the row is gone afterwards.
        val first = task("first").taskId
        bt.child("all").requireView().findViewById<View>(R.id.tvDelete).performClick()
        // Two dialogs come in turn: one with a delete button, then one with a confirm button.
        latestDialog().tap("删除")
        latestDialog().tap("确定")
        waitFor("deleted") { rows().map { it.fileName } == listOf("second") }
        // After the delete, the removed row's engine task reports status 3.
        assertEquals(3, XLTaskHelper.getInstance().getTaskInfo(first).mTaskStatus)
    }

    @Test
    fun aRunningTaskShowsInTheForegroundNotification() {
        val torrent = TorrentFiles.write(File(Environment.getExternalStorageDirectory(), "notify.torrent"))
        // Puts 750 bytes on disk at big.mp4's save path; the test then waits until the row's
        // downloadSize reports them.
        File(CacheUtil.getFileSavePath(), "notify/big.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(750)) }
        val selection = btTab().pickTorrent(torrent)
        selection.findViewById<RecyclerView>(R.id.selection_rv).rows(R.id.download_name_tv).getValue("big.mp4").performClick()
        selection.findViewById<View>(R.id.positive_bt).performClick()
        waitFor("progress") { rows().singleOrNull()?.downloadSize == 750L }
        // Reads every service start Robolectric recorded and keeps the last one for
        // BtDownLoadService; last throws if there is none.
        val intent = generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == BtDownLoadService::class.java.name }
        // Robolectric records a service start without running it, so the service is built from
        // that intent and its command is run here.
        val service = Robolectric.buildService(BtDownLoadService::class.java, intent).create().startCommand(0, 1).get()
        waitFor("notification") { shadowOf(service).lastForegroundNotification != null }
        // The notification's RemoteViews are inflated into a FrameLayout so their views can be
        // read.
        val shown = shadowOf(service).lastForegroundNotification.contentView.apply(app, FrameLayout(app))
        assertEquals("1个任务下载中", shown.findViewById<TextView>(R.id.tv_download_count).text.toString())
        // No speed has been reported, so the total shows the formatted size of zero.
        assertEquals("总速度 ${formatFileSize(0)}/s", shown.findViewById<TextView>(R.id.tv_download_speed).text.toString())
        // 750 of big.mp4's 3000 bytes gives 25 percent.
        assertEquals(25, shown.findViewById<ProgressBar>(R.id.progress_download).progress)
    }
}
