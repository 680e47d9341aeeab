/*
 * Tests BT task rules below the tab's UI: SimplePlayerActivity playback and back, opening
 * TorrentInfoActivity, magnet tasks that finish once their .torrent appears, pausing and
 * restarting through RequestBtDownloadUpdateViewModel.downUpdate, DownUtils.isDownSuccess,
 * deleteTask with and without files, and a database upgrade from version 2. Each test reads rows
 * straight from the repository and polls with waitFor, because the view model's work runs on other
 * threads. Rows are not cleared between tests here, so each test finds its own rows by url,
 * torrent path or id.
 */
package com.velrimex.tv.movies.bt

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import com.velrimex.tv.movies.waitFor
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.db.TomatoDatabase
import com.velrimex.tv.movies.db.bt.DownloadTaskEntity
import com.velrimex.tv.movies.db.bt.DownloadTaskEntityRepository
import com.velrimex.tv.movies.downloadImpl.DownLoadModelImp
import com.velrimex.tv.movies.ui.activity.SimplePlayerActivity
import com.velrimex.tv.movies.ui.activity.TorrentInfoActivity
import com.velrimex.tv.movies.utils.DownUtils
import com.velrimex.tv.movies.utils.PathHelper
import com.velrimex.tv.movies.viewModel.request.RequestBtDownloadUpdateViewModel
import com.velrimex.tv.movies.widget.player.TomatoGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.xunlei.downloadlib.XLTaskHelper
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** BT tasks on the engine stand-in: the view model's rules, the simple player and the torrent info screen. */
@RunWith(RobolectricTestRunner::class)
class BtTasksTest {

    /**
     * Blocks until the suspend query returns every row, whichever test inserted it.
     */
    private fun rows() = runBlocking { DownloadTaskEntityRepository.findAllTaskNotLiveData() }

    @Test
    fun simplePlayerPlaysTheFileAndBackCloses() {
        // The player takes its source from the filePath and fileName extras.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), SimplePlayerActivity::class.java)
            .putExtra("filePath", "file:///sdcard/movie.mp4").putExtra("fileName", "movie.mp4")
        val controller = Robolectric.buildActivity(SimplePlayerActivity::class.java, intent).setup()
        val player = controller.get().findViewById<TomatoGSYVideoPlayer>(R.id.playerView)
        assertEquals("file:///sdcard/movie.mp4", player.playUrl)
        // Setting up the activity alone must start playback of that URL.
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
        // Back goes through the dispatcher and must finish the activity.
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun torrentInfoScreenOpens() {
        val activity = Robolectric.buildActivity(TorrentInfoActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun magnetTaskCompletesWhenItsTorrentArrivesAndOffersItsFiles() {
        // Forty hex characters; no .torrent with this hash is ever written, so this task never
        // gets its torrent.
        val hash = "CD".repeat(20)
        assertTrue(DownLoadModelImp().startMagnetTask("magnet:?xt=urn:btih:$hash"))
        val torrent = TorrentFiles.write(File(PathHelper.getDownloadTorrentDirectory(), "x.torrent"))
        val magnet = "magnet:?xt=urn:btih:${TorrentFiles.infoHash(torrent)}"
        assertTrue(DownLoadModelImp().startMagnetTask(magnet))
        // Moves the torrent to the save path of its magnet row, where that task looks for its
        // fetched torrent.
        torrent.renameTo(File(rows().first { it.url == magnet }.savePath))
        val viewModel = RequestBtDownloadUpdateViewModel()
        viewModel.downUpdate()
        // openTorrentTaskFile gets a value once a finished magnet's torrent is offered for
        // choosing files.
        waitFor { viewModel.openTorrentTaskFile.value != null }
        // The magnet whose torrent arrived is marked 2, while the other stays at 1.
        assertEquals(2, rows().first { it.url == magnet }.taskStatus)
        assertEquals(1, rows().first { it.hash == hash }.taskStatus)
    }

    @Test
    fun pausedRowStopsItsEngineTaskAndStartAllRestartsIt() {
        val torrent = TorrentFiles.write(File(PathHelper.getDownloadTorrentDirectory(), "pause.torrent"))
        val viewModel = RequestBtDownloadUpdateViewModel()
        // Starts both video files of the torrent as a single task.
        viewModel.startTorrentListTask(torrent.path, intArrayOf(0, 1))
        waitFor { rows().any { it.torrentPath == torrent.path } }
        val task = rows().first { it.torrentPath == torrent.path }
        assertEquals(listOf(0, 1), task.downloadIndexList)
        // Status 4 is written to the table only; downUpdate must carry it to the engine task.
        task.taskStatus = 4
        runBlocking { DownloadTaskEntityRepository.update(task) }
        viewModel.downUpdate()
        waitFor { XLTaskHelper.getInstance().getTaskInfo(task.taskId).mTaskStatus == 4 }
        // Status 0 in the table makes the next downUpdate start a new engine task, seen as a
        // changed taskId that runs at 1.
        task.taskStatus = 0
        runBlocking { DownloadTaskEntityRepository.update(task) }
        viewModel.downUpdate()
        waitFor { rows().first { it.id == task.id }.taskId != task.taskId }
        assertEquals(1, XLTaskHelper.getInstance().getTaskInfo(rows().first { it.id == task.id }.taskId).mTaskStatus)
    }

    @Test
    fun aRunningTaskWhoseSizeIsNotYetKnownIsNotDone() {
        // With fileSize left at its default, 500 downloaded bytes do not count as done; only
        // matching sizes with isFile do.
        assertFalse(DownUtils.isDownSuccess(DownloadTaskEntity(taskStatus = 1, downloadSize = 500, isFile = true)))
        assertFalse(DownUtils.isDownSuccess(DownloadTaskEntity(taskStatus = 1, downloadSize = 500)))
        assertTrue(DownUtils.isDownSuccess(DownloadTaskEntity(taskStatus = 1, fileSize = 500, downloadSize = 500, isFile = true)))
    }

    @Test
    fun deleteRemovesTheRowAndTheFilesOnlyWhenAsked() {
        val viewModel = RequestBtDownloadUpdateViewModel()
        val kept = File(PathHelper.getDownloadDirectory(), "kept.mp4").apply { writeText("x") }
        val dropped = File(PathHelper.getDownloadDirectory(), "dropped.mp4").apply { writeText("x") }
        val rows = listOf(kept, dropped).map {
            DownloadTaskEntity(fileName = it.name, savePath = it.path, isFile = true, taskType = 6)
                .apply { id = runBlocking { DownloadTaskEntityRepository.insenrt(this@apply) } }
        }
        // false keeps the file and true deletes it, while both calls remove the rows.
        viewModel.deleteTask(rows[0], false)
        viewModel.deleteTask(rows[1], true)
        waitFor { rows().none { it.id == rows[0].id || it.id == rows[1].id } }
        assertTrue(kept.exists())
        // The file is removed asynchronously, so its deletion is waited for.
        waitFor { !dropped.exists() }
    }

    /** The app's database is swapped for one on this test's own file while it runs, then put back. */
    @Test
    fun aVersion2DatabaseOpensAfterTheUpdateWithItsTasks() {
        val app = RuntimeEnvironment.getApplication()
        // Reflection reaches the singleton field: clearing it makes getInstance open a new
        // database, and the finally puts the shared one back.
        val instance = TomatoDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        val shared = instance.get(null)
        val file = app.getDatabasePath("tomato_data_database")
        assertFalse(file.exists())
        try {
            instance.set(null, null)
            // Creates the current schema with one row, id 7, then closes the database so the file
            // can be changed underneath it.
            runBlocking { TomatoDatabase.getInstance(app).downloadTaskEntityDAO.insertTorrentDownload(DownloadTaskEntity(id = 7, fileName = "v2.mp4")) }
            TomatoDatabase.getInstance(app).close()
            // what version 2 of the app left: the task table without its index list
            SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use {
                // Changes the file through plain SQLite outside Room, setting user_version to 2.
                it.execSQL("alter table torrent_download_table drop column downloadIndexList")
                it.version = 2
            }
            instance.set(null, null)
            // Opening the file again goes through the upgrade from version 2, and the row must
            // survive with an empty index list.
            val updated = TomatoDatabase.getInstance(app)
            val tasks = runBlocking { updated.downloadTaskEntityDAO.findAllTaskNotLiveData() }
            assertEquals(listOf("v2.mp4" to listOf<Int>()), tasks.map { it.fileName to it.downloadIndexList })
            updated.close()
        } finally {
            instance.set(null, shared)
        }
    }
}
