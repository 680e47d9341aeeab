/*
 * Runs PlayActivity under Robolectric on title urls whose details, sources and media the app
 * reaches through its own requests, and checks what gets played, kept and shown. Each test opens
 * the activity with the title url as its url extra, then waits through this class's waitFor, which
 * reports the latest toast when a wait gives up. Play state is read from TomatoGSYVideoPlayer.
 * Progress, watched episode, favourites and downloads are read from TomatoDatabase through its
 * DAOs or repositories. The last test hosts the movie-details destination alone in a
 * NavHostFragment instead of in PlayActivity.
 */
package com.velrimex.tv.movies.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.arialyy.aria.core.Aria
import com.velrimex.tv.movies.waitFor
import com.velrimex.tv.movies.adapter.MoviesDetailsAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.adapter.PlayListAdapter
import com.velrimex.tv.movies.db.TomatoDatabase
import com.velrimex.tv.movies.db.bt.DownloadTaskEntityRepository
import com.velrimex.tv.movies.widget.player.TomatoGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayActivityTest {

    /**
     * setup() takes the activity through create, start and resume before the test touches it.
     */
    private fun open(url: String): ActivityController<PlayActivity> = Robolectric.buildActivity(
        PlayActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PlayActivity::class.java).putExtra("url", url)
    ).setup()

    /**
     * Passes 200 and Duration.ZERO to the shared waitFor, and adds the latest toast to the failure
     * text.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = waitFor(what, 200, Duration.ZERO,
        detail = { "last toast: ${ShadowToast.getTextOfLatestToast()}" }, condition = condition)

    private fun PlayActivity.player() = findViewById<TomatoGSYVideoPlayer>(R.id.playerView)
    private fun PlayActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Counts the adapter's items rather than child views, so episodes scrolled out of sight are
     * included.
     */
    private fun PlayActivity.episodes() = findViewById<RecyclerView>(R.id.rv_play).adapter!!.itemCount

    /**
     * Both the url and the playing state must match; a matching url alone is not enough.
     */
    private fun PlayActivity.waitForPlaying(url: String) = waitFor("playing $url") {
        player().playUrl == url && player().currentState == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING
    }

    /** Job 11: details, sources, the first episode resolved and played; progress saved and resumed. */
    @Test
    fun opensTitlePlaysFirstEpisodeAndResumesWhereLeft() {
        val first = open("/dianshiju/t01.html").get()
        first.waitForPlaying("http://kan.sogou.com/media/t01/1.m3u8")
        assertEquals("长安夜行录", first.text(R.id.tvName))
        assertTrue(first.text(R.id.tvSketch).startsWith("8.3·"))
        assertEquals("腾讯视频", first.text(R.id.tvSource))
        assertEquals(24, first.episodes())

        // Five seconds of looper time must move the player at least 4000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
        val played = first.player().currentPositionWhenPlaying
        assertTrue(played >= 4000)
        // Progress is kept in play history under the media url; playHistory gives 0 when none is
        // stored.
        waitFor("progress saved") {
            runBlocking { playHistory("http://kan.sogou.com/media/t01/1.m3u8") } >= 4000
        }

        // A second activity on the same title must resume from the kept position and say so in a
        // toast.
        val second = open("/dianshiju/t01.html").get()
        second.waitForPlaying("http://kan.sogou.com/media/t01/1.m3u8")
        // One more second lets the resume toast appear.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("已为您定位到上次播放的位置", ShadowToast.getTextOfLatestToast())
        assertTrue(second.player().currentPositionWhenPlaying >= 4000)
    }

    private suspend fun playHistory(url: String) = TomatoDatabase.getInstance(RuntimeEnvironment.getApplication())
        .playHistoryDao.getPlayHistoryHistoryListForPlayUrl(url).firstOrNull()?.currentPosition ?: 0

    /** Switching source reloads the episode list for that source's vid and plays its first episode. */
    @Test
    fun switchingSourceReloadsTheEpisodes() {
        val activity = open("/dongman/c01.html").get()
        activity.waitForPlaying("http://kan.sogou.com/media/c01/1.m3u8")
        // Kept so it can be compared by identity once the source changes.
        val parsed = activity.requestMovieDetailsViewModel.playUrlLiveData.value
        // A CustomItem with a null first argument and the source's name, at index 1, picks the
        // second source.
        activity.onCustomItemClick(com.velrimex.tv.movies.data.model.bean.CustomItem(null, "爱奇艺"), 1)
        waitFor("source shown") { activity.text(R.id.tvSource) == "爱奇艺" }
        val list = activity.findViewById<SwipeRecyclerView>(R.id.rv_play)
        // originAdapter is the adapter inside SwipeRecyclerView; its first item's href names the
        // chosen source's vid.
        waitFor("list of the second source") { (list.originAdapter as PlayListAdapter).getItem(0).href.contains("vid=c01iqiyi") }
        // !== waits for a new value even if it equals the old one, since both sources start from
        // the same media.
        waitFor("first episode resolved again") { activity.requestMovieDetailsViewModel.playUrlLiveData.value !== parsed }
        activity.waitForPlaying("http://kan.sogou.com/media/c01/1.m3u8")
        assertEquals(12, activity.episodes())
        // Position 2 is the third episode, so 3.m3u8 must play.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        activity.waitForPlaying("http://kan.sogou.com/media/c01/3.m3u8")
    }

    /**
     * A variety show's other source lists all of its 120 episodes; an episode watched there, past the end of the first
     * source's 10, starts the first source again from its first episode.
     */
    @Test
    fun varietySourcesListEveryEpisodeAndAnEpisodePastAShorterListStartsItsFirst() {
        val activity = open("/zongyi/v02.html").get()
        activity.waitForPlaying("http://kan.sogou.com/media/v02/10.m3u8")
        val list = activity.findViewById<SwipeRecyclerView>(R.id.rv_play)
        activity.onCustomItemClick(com.velrimex.tv.movies.data.model.bean.CustomItem(null, "爱奇艺"), 1)
        waitFor("list of the second source") { (list.originAdapter as PlayListAdapter).getItem(0).href.contains("vid=v02iqiyi") }
        assertEquals(120, activity.episodes())
        activity.waitForPlaying("http://kan.sogou.com/media/v02/120.m3u8")
        // The lists run newest first: in the 120-episode list, position 15 is episode 120 - 15 =
        // 105. Scrolling there and 100 ms of looper time make the holder at position 15 exist.
        list.scrollToPosition(15)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        list.findViewHolderForAdapterPosition(15)!!.itemView.performClick()
        activity.waitForPlaying("http://kan.sogou.com/media/v02/105.m3u8")
        // Two seconds let the watched position be written; it is kept as the list position, 15,
        // not as the episode number.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor("episode kept") { runBlocking { watchedEpisode("/zongyi/v02.html") } == 15 }

        // Index 0 returns to the first source, whose 10 entries have no position 15, so its first
        // entry, episode 10, plays.
        activity.onCustomItemClick(com.velrimex.tv.movies.data.model.bean.CustomItem(null, "腾讯视频"), 0)
        waitFor("list of the first source") { (list.originAdapter as PlayListAdapter).getItem(0).href.contains("vid=v02qq") }
        activity.waitForPlaying("http://kan.sogou.com/media/v02/10.m3u8")
        assertEquals(10, activity.episodes())
    }

    /**
     * Null when the title has no watch-history row.
     */
    private suspend fun watchedEpisode(url: String) = TomatoDatabase.getInstance(RuntimeEnvironment.getApplication())
        .watchHistoryDAO.getWatchHistoryListForUrl(url).firstOrNull()?.postion

    /** A location the parse API can't resolve ends in the failure toast; nothing plays. */
    @Test
    fun parseFailureShowsItsToast() {
        val activity = open("/dianying/m01.html").get()
        activity.waitForPlaying("http://kan.sogou.com/media/m01/1.m3u8")
        // Setting the redirect location by hand gives the parse a value it cannot resolve.
        activity.requestMovieDetailsViewModel.redirectUrlLiveData.value = "not a page"
        waitFor("failure toast") { ShadowToast.getTextOfLatestToast() == "解析失败,可重试/换源解析" }
    }

    /** Job 12: the favourite icon toggles the title in Favorites; download adds an Aria task with its Download row. */
    @Test
    fun favouriteTogglesAndDownloadAddsATask() {
        val activity = open("/dianying/m01.html").get()
        activity.waitForPlaying("http://kan.sogou.com/media/m01/1.m3u8")
        val database = TomatoDatabase.getInstance(RuntimeEnvironment.getApplication())
        val favourite = activity.findViewById<ImageView>(R.id.iv_favorites)
        favourite.performClick()
        waitFor("favourite kept") {
            // Favourites must hold exactly this one title.
            runBlocking { database.favoritesDAO.getFavoritesList() }.map { it.title } == listOf("晨雾小镇")
        }
        waitFor("icon selected") {
            // createdFromResId tells which drawable resource the icon now shows.
            shadowOf(favourite.drawable).createdFromResId == R.drawable.ic_details_collection_select
        }
        favourite.performClick()
        waitFor("favourite removed") { runBlocking { database.favoritesDAO.getFavoritesList() }.isEmpty() }

        // Network permissions come with the install, storage is granted at the welcome screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // showDownload opens a popup window that lists the episodes; a click on the first row
        // starts its download.
        activity.mDatabind.click!!.showDownload()
        shadowOf(getMainLooper()).idle()
        val episodes = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_list)
        episodes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val media = "http://kan.sogou.com/media/m01/1.m3u8"
        // The download row is looked up by media url. It must name the title and a task that Aria
        // knows by the same url.
        waitFor("download row") { runBlocking { database.downloadDAO.getTaskDownloadUrlFromDb(media) }.isNotEmpty() }
        val row = runBlocking { database.downloadDAO.getTaskDownloadUrlFromDb(media) }[0]
        assertEquals("晨雾小镇", row.taskName)
        assertEquals(media, Aria.download(activity).getDownloadEntity(row.taskId).url)
    }

    /** Jobs 12 (share) and 20: the title's share QR, saved and then scanned, opens the title; a magnet QR adds a BT task. */
    @Test
    fun sharedQrScannedOpensTheTitleAndAMagnetQrAddsATask() {
        val app = RuntimeEnvironment.getApplication()
        val activity = open("/dianying/m01.html").get()
        activity.waitForPlaying("http://kan.sogou.com/media/m01/1.m3u8")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.mDatabind.click!!.showShare()
        val share = ShadowDialog.getLatestDialog()
        share.findViewById<View>(R.id.tv_qrcode_album).performClick()
        waitFor("saved") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // The saved QR bitmap is written as a PNG to the file that the scan.camera.image property
        // names for ScanActivity.
        val camera = File(app.cacheDir, "camera.png")
        camera.outputStream().use {
            (share.findViewById<ImageView>(R.id.iv_qrcode).drawable as BitmapDrawable).bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        System.setProperty("scan.camera.image", camera.path)
        Robolectric.buildActivity(ScanActivity::class.java).setup()
        // peek leaves the intent in the queue, so nextStartedActivity below still returns it.
        waitFor("scanned") { shadowOf(app).peekNextStartedActivity()?.component?.className == PlayActivity::class.java.name }
        assertEquals("/dianying/m01.html", shadowOf(app).nextStartedActivity.getStringExtra("url"))

        val magnet = "magnet:?xt=urn:btih:${"3C".repeat(20)}"
        // A 300 by 300 QR of a magnet link replaces the image; each set module becomes a black
        // pixel and each unset one a white pixel.
        val code = QRCodeWriter().encode(magnet, BarcodeFormat.QR_CODE, 300, 300)
        ImageIO.write(BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0 until 300) for (y in 0 until 300) setRGB(x, y, if (code[x, y]) 0 else 0xFFFFFF)
        }, "png", camera)
        // A fresh ScanActivity reads the replaced file.
        Robolectric.buildActivity(ScanActivity::class.java).setup()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // the view model's pause before adding
        waitFor("task added") { runBlocking { DownloadTaskEntityRepository.findAllTaskNotLiveData() }.any { it.url == magnet } }
    }

    /** Job 13: the movie-details destination lists the sources of the url it is given; a tapped source is handed on with its row's position. */
    @Test
    fun movieDetailsDestinationListsTheSources() {
        val host = NavHostFragment()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The graph's start destination is switched to movieDetailsFragment, and the title url is
        // passed as its start argument, so the host shows that screen alone.
        val graph = host.navController.navInflater.inflate(R.xml.nav_graph)
        graph.setStartDestination(R.id.movieDetailsFragment)
        host.navController.setGraph(graph, bundleOf("url" to "/dianshiju/t01.html"))
        waitFor("sources listed") {
            val list = host.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            (list?.originAdapter as MoviesDetailsAdapter?)?.data?.map { it.name } == listOf("腾讯视频", "爱奇艺")
        }
        val list = host.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        var tapped: Pair<String, Int>? = null
        (list.originAdapter as MoviesDetailsAdapter).setItemClick { item, _, position -> tapped = item.name to position }
        // 100 ms of looper time lets the rows be laid out.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_name)?.text == "爱奇艺" }
        // The row's adapter position, read before the tap, is what the click must hand on.
        val position = list.getChildAdapterPosition(row)
        row.performClick()
        assertEquals("爱奇艺" to position, tapped)
    }
}
