/*
 * Backs the movie detail screen. Detail pages and episode lists are scraped with a blocking
 * HttpUtil inside launch blocks. An episode link is resolved through its redirect and then sent to
 * the parse API by requestParsing, which pairs a GenerateUtil request with AES decryption of the
 * answer. Results reach the screen through the LiveData fields, which are set on success and
 * mostly reset to null or a failed state on error. Watch history, playback position, favorites and
 * download rows live in their repositories, and the two history upserts share one mutex so that a
 * read and its write do not interleave with another.
 */
package com.velrimex.tv.movies.viewModel.request

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.arialyy.aria.core.Aria
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.velrimex.tv.movies.data.model.bean.DownloadReadyResponse
import com.velrimex.tv.movies.data.model.bean.MovieDetailsResponse
import com.velrimex.tv.movies.data.model.bean.MovieSourceResponse
import com.velrimex.tv.movies.data.model.bean.ParsingResponse
import com.velrimex.tv.movies.data.model.bean.PlayListResponse
import com.velrimex.tv.movies.data.model.bean.PlayResponse
import com.velrimex.tv.movies.db.download.Download
import com.velrimex.tv.movies.db.download.DownloadRepository
import com.velrimex.tv.movies.db.favorites.Favorites
import com.velrimex.tv.movies.db.favorites.FavoritesRepository
import com.velrimex.tv.movies.db.playHistory.PlayHistory
import com.velrimex.tv.movies.db.playHistory.PlayHistoryRepository
import com.velrimex.tv.movies.db.watchHistory.WatchHistory
import com.velrimex.tv.movies.db.watchHistory.WatchHistoryRepository
import com.velrimex.tv.movies.netWork.apiService
import com.velrimex.tv.movies.netWork.jsonBody
import com.velrimex.tv.movies.stateCallback.ListDataUiState
import com.velrimex.tv.movies.utils.AESUtil
import com.velrimex.tv.movies.utils.CacheUtil
import com.velrimex.tv.movies.utils.GenerateUtil
import com.velrimex.tv.movies.utils.HttpUitls
import com.velrimex.tv.movies.utils.HttpUtil
import com.velrimex.tv.movies.utils.M3u8Utils
import com.velrimex.tv.movies.utils.RuleUtils
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.Date

/**
 * 影片详情、选集、播放地址解析、观看/播放记录、收藏与下载
 */
class RequestMovieDetailsViewModel : BaseViewModel() {
    /**
     * Blocking; it is called only inside launch blocks, never directly on a caller's thread.
     */
    private val httpUtils = HttpUtil()

    var movieDetailsResponseLiveData = MutableLiveData<MovieDetailsResponse?>()
    var movieDetailsResponseSourceList = MutableLiveData<ListDataUiState<MovieSourceResponse>>()
    var playDataState = MutableLiveData<ListDataUiState<PlayResponse>>()
    var watchHistoryLiveData = MutableLiveData<List<WatchHistory>>()
    /**
     * Filled by getNetWorkRedirectUrl, whose failure is reported through playUrlLiveData instead.
     */
    var redirectUrlLiveData = MutableLiveData<String>()
    /**
     * null means no playable URL, whether the redirect or the parse failed.
     */
    var playUrlLiveData = MutableLiveData<ParsingResponse?>()
    var playHistoryLiveData = MutableLiveData<List<PlayHistory>?>()
    var favoritesListLiveData = MutableLiveData<List<Favorites>>()
    var downloadReadyResponseLiveData = MutableLiveData<DownloadReadyResponse>()

    /** Progress ticks write often; one write at a time keeps one row per url. */
    private val historyLock = Mutex()

    fun getMovieDetails(url: String, baseUrl: String) {
        launch({
            // The page is fetched once and read twice by RuleUtils, for the details and for the
            // introduction, both against baseUrl.
            val html = httpUtils.get(url)
            RuleUtils.getMovieDetails(html, baseUrl).apply {
                introduction = RuleUtils.getMovieDetailsForIntroduction(html, baseUrl)
            }
        }, {
            movieDetailsResponseLiveData.value = it
            movieDetailsResponseSourceList.value = ListDataUiState(
                isSuccess = true,
                isRefresh = true,
                isEmpty = it.movieSourceList.isEmpty(),
                isFirstEmpty = it.movieSourceList.isEmpty(),
                listData = it.movieSourceList
            )
        }, {
            // On failure the details become null and the source list becomes a failed, empty state
            // carrying the exception message.
            movieDetailsResponseLiveData.value = null
            movieDetailsResponseSourceList.value =
                ListDataUiState(isSuccess = false, msg = it.message ?: "", isRefresh = true, isEmpty = true)
        })
    }

    /** Episode count from the site's playlist JSON; each episode's href from HttpUitls. */
    fun getPlayList(context: Context, id: String, isComic: Boolean, category: String, names: String) {
        launch({
            // The playlist endpoint is queried by video id and its JSON is mapped onto
            // PlayListResponse; a failed fetch or parse goes to the error lambda.
            Gson().fromJson(httpUtils.get("http://m.kan.sogou.com/playlist?vid=$id"), PlayListResponse::class.java)
        }, { response ->
            val info = response.data.videoInfo
            val list = arrayListOf<PlayResponse>()
            // Episodes run from 1 to newEpisode: with 3 the list holds 1, 2 and 3, and only the
            // first is flagged by the fourth argument; 0 or less yields an empty list.
            for (index in 1..response.data.newEpisode) {
                list.add(
                    PlayResponse(
                        "$index", info.vip, info.id, index == 1,
                        href = HttpUitls.productionHrefUrl(category, "$index", names, id),
                        type = category
                    )
                )
            }
            playDataState.value = playListState(list)
        }, {
            playDataState.value = ListDataUiState(isSuccess = false, msg = it.message ?: "", isRefresh = true)
        })
    }

    fun getVarietyPlayList(context: Context, vid: String, count: Int) {
        launch({
            // The schedule page for vid and count is scraped by RuleUtils, with the site root
            // passed as the base.
            RuleUtils.getVarietyPlayList(
                httpUtils.get("http://kan.sogou.com/schedule?vid=$vid&count=$count"),
                "http://kan.sogou.com"
            )
        }, {
            playDataState.value = playListState(it)
        }, {
            playDataState.value = ListDataUiState(isSuccess = false, msg = it.message ?: "", isRefresh = true)
        })
    }

    /**
     * Shared success state of both episode loaders: always a refresh, with both empty flags taken
     * from the list size.
     */
    private fun playListState(list: ArrayList<PlayResponse>) = ListDataUiState(
        isSuccess = true,
        isRefresh = true,
        isEmpty = list.isEmpty(),
        isFirstEmpty = list.isEmpty(),
        listData = list
    )

    fun getWatchHistoryForUrl(url: String) {
        // Posts every watch record the repository holds for the url.
        requestNoCheck({ WatchHistoryRepository.getWatchHistoryListForUrl(url) }, {
            watchHistoryLiveData.value = it
        })
    }

    /** Progress of the playing episode: its index and the URL it plays. */
    fun setWatchHistoryForUrl(
        playUrl: String,
        url: String,
        movieDetailsResponse: MovieDetailsResponse,
        pos: Int,
        playResponse: PlayResponse
    ) {
        requestNoCheck({ saveWatchHistory(url, movieDetailsResponse, pos, playResponse, playUrl) }, {})
    }

    /** First record of a title: its first episode, not yet resolved. */
    fun setWatchHistoryForUrl(url: String, movieDetailsResponse: MovieDetailsResponse, playResponse: PlayResponse) {
        // This goes through the same upsert, so an existing record of this url is overwritten back
        // to episode 0 with an empty play URL.
        requestNoCheck({ saveWatchHistory(url, movieDetailsResponse, 0, playResponse, "") }, {})
    }

    private suspend fun saveWatchHistory(
        url: String,
        details: MovieDetailsResponse,
        pos: Int,
        playResponse: PlayResponse,
        playUrl: String
    ) = historyLock.withLock {
        // The repository's list is filtered again for an exact url match, and the first such
        // record supplies the id to replace.
        val old = WatchHistoryRepository.getWatchHistoryListForUrl(url).firstOrNull { it.url == url }
        // Every field is rewritten from the arguments, with the time set to now, so nothing of the
        // old record survives but its id.
        val history = WatchHistory(old?.id ?: 0, details.title, playResponse.name, details.img, url, pos, playUrl, Date())
        if (old == null) WatchHistoryRepository.insert(history) else WatchHistoryRepository.update(history).toLong()
    }

    /** The episode's href answers with a redirect; its location is the page the parse API reads. */
    fun getNetWorkRedirectUrl(href: String) {
        // A failed lookup clears playUrlLiveData, the same signal as a failed parse, so the screen
        // handles both alike.
        launch({ redirectLocation(href) }, {
            redirectUrlLiveData.value = it
        }, {
            playUrlLiveData.value = null
        })
    }

    fun getDownloadNetWorkRedirectUrl(url: String, name: String) {
        // The same lookup for downloads: the location is paired with the episode name, and failure
        // only shows a toast.
        launch({ redirectLocation(url) }, {
            downloadReadyResponseLiveData.value = DownloadReadyResponse(it, name)
        }, {
            ToastUtils.show("解析失败,可重试/换源解析")
        })
    }

    private fun redirectLocation(href: String): String {
        val request = Request.Builder().url(href).build()
        // redirectClient follows no redirects, so this reads the 3xx answer itself; a reply
        // without a Location header, such as a 200, becomes an IOException with its status.
        redirectClient.newCall(request).execute().use { response ->
            return response.header("location") ?: throw IOException("HTTP ${response.code} for $href")
        }
    }

    fun getPlayUrl(data: HashMap<String, Any>) {
        // Success and failure both land in playUrlLiveData, with null marking failure.
        requestParsing(data, { playUrlLiveData.value = it }, { playUrlLiveData.value = null })
    }

    /** Asks the parse API for the episode page in data; its answer is AES-encrypted with the request's key. */
    private fun requestParsing(data: HashMap<String, Any>, success: (ParsingResponse) -> Unit, error: () -> Unit) {
        val util = GenerateUtil(data)
        // util.aes is read once here and captured by the success lambda, which runs after the
        // network call returns.
        val aes = util.aes
        request({ apiService.getParsing(util.jsonBody()) }, {
            success(Gson().fromJson(AESUtil.decrypt(it, aes), ParsingResponse::class.java))
        }, { error() })
    }

    fun getPlayHistotyForPlayUrl(url: String) {
        // Looks rows up by play URL; a failed read posts null rather than keeping the previous
        // list.
        requestNoCheck({ PlayHistoryRepository.getPlayHistoryHistoryListForPlayUrl(url) }, {
            playHistoryLiveData.value = it
        }, {
            playHistoryLiveData.value = null
        })
    }

    fun setPlayHistotyForPlayUrl(url: String, pos: Long, dur: Long) {
        requestNoCheck({
            // Without the shared lock, two quick progress ticks could both find no row and each
            // insert one for the same URL.
            historyLock.withLock {
                val old = PlayHistoryRepository.getPlayHistoryHistoryListForPlayUrl(url).firstOrNull { it.playUrl == url }
                // pos and dur are narrowed from Long to Int, so values past 2147483647 wrap.
                val history = PlayHistory(old?.id ?: 0, url, pos.toInt(), dur.toInt())
                if (old == null) PlayHistoryRepository.insert(history) else PlayHistoryRepository.update(history).toLong()
            }
        }, {})
    }

    fun getFavoritesListForUrl(url: String) {
        requestNoCheck({ FavoritesRepository.getFavoritesListForUrl(url) }, {
            favoritesListLiveData.value = it
        })
    }

    fun addFavorites(url: String, movieDetailsResponse: MovieDetailsResponse) {
        requestNoCheck({
            // After the insert the url's favorites are reloaded, so favoritesListLiveData shows
            // the new row.
            FavoritesRepository.insert(
                Favorites(
                    title = movieDetailsResponse.title,
                    subTitle = movieDetailsResponse.episodes,
                    desc = movieDetailsResponse.introduction,
                    imgUrl = movieDetailsResponse.img,
                    url = url
                )
            )
        }, { getFavoritesListForUrl(url) })
    }

    fun deleteFavorites(url: String) {
        requestNoCheck({
            // Removes every favorite stored for the url, then reloads the url's favorites for the
            // screen.
            FavoritesRepository.getFavoritesListForUrl(url).forEach { FavoritesRepository.delete(it) }
        }, { getFavoritesListForUrl(url) })
    }

    /** Parses the episode page into its media URL and hands that to Aria, with a Download row for the list. */
    fun getDownloadUrl(
        context: Context,
        data: HashMap<String, Any>,
        name: String,
        movieDetailsResponse: MovieDetailsResponse
    ) {
        // Only a successful parse leads to a task; a failed request only shows a toast.
        requestParsing(data, { addDownloadTask(context, it, name, movieDetailsResponse) }, {
            ToastUtils.show("解析失败,可重试/换源解析")
        })
    }

    private fun addDownloadTask(context: Context, parsing: ParsingResponse, name: String, details: MovieDetailsResponse) {
        // HLS is assumed when the parse API reports type m3u8 or the URL contains .m3u8.
        val isM3u8 = parsing.type == "m3u8" || parsing.url.contains(".m3u8")
        // Named title-episode with .ts for HLS and .mp4 otherwise: title Movie and episode 3 of a
        // plain stream give Movie-3.mp4 in the save path.
        val path = File(CacheUtil.getFileSavePath(), "${details.title}-$name.${if (isM3u8) "ts" else "mp4"}").absolutePath
        val target = Aria.download(context).load(parsing.url).setFilePath(path, true)
        // HLS targets take M3u8Utils' VOD options before create, and other targets are created
        // directly; either way create returns the task id.
        val taskId = (if (isM3u8) target.m3u8VodOption(M3u8Utils.getM3u8Option()) else target).create()
        // An id of 0 or below is taken as no task, so no Download row is written.
        if (taskId <= 0) {
            ToastUtils.show("下载任务创建失败")
            return
        }
        requestNoCheck({
            // The row keeps Aria's task id and the file path next to the title, episode and cover
            // for the download list.
            DownloadRepository.insert(
                Download(
                    taskDownloadUrl = parsing.url,
                    taskId = taskId,
                    taskImageUrl = details.img,
                    taskName = details.title,
                    taskSubTitle = name,
                    taskDownloadPath = path
                )
            )
        }, { ToastUtils.show("已添加到下载列表") })
    }

    companion object {
        /**
         * Neither plain nor HTTPS redirects are followed, so the Location header reaches
         * redirectLocation; this one client is shared by every instance.
         */
        private val redirectClient = OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build()
    }
}
