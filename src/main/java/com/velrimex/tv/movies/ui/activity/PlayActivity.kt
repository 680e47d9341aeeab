/*
 * Plays a title whose detail page arrives as the "url" extra: it loads the page's details, one
 * source's episode list and the saved watch position, then resolves and plays one episode. Loading
 * is a chain of observers in createObserver. Details pick the first source and request its episode
 * list, and the list triggers a watch-history lookup. The chosen episode's href is then redirected
 * and resolved to a play address, and that address's saved progress sets seekOnStart before
 * getGSYVideoOptionBuilder builds the player from playUrl, title and seekOnStart. While playing,
 * the progress listener keeps both histories updated, and ProxyClick drives the source picker,
 * details, download, share and favorites actions.
 */
package com.velrimex.tv.movies.ui.activity

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.adapter.CustomAdapter
import com.velrimex.tv.movies.adapter.CustomListBalloonFactory
import com.velrimex.tv.movies.adapter.GuessYouLikeItListAdapter
import com.velrimex.tv.movies.adapter.PlayListAdapter
import com.velrimex.tv.movies.base.BasePlayActivity
import com.velrimex.tv.movies.data.model.bean.CustomItem
import com.velrimex.tv.movies.data.model.bean.MovieDetailsResponse
import com.velrimex.tv.movies.data.model.bean.MovieSourceResponse
import com.velrimex.tv.movies.data.model.bean.PlayResponse
import com.velrimex.tv.movies.databinding.ActivityPlayBinding
import com.velrimex.tv.movies.ext.init
import com.velrimex.tv.movies.ext.loadListData
import com.velrimex.tv.movies.ext.loadServiceInit
import com.velrimex.tv.movies.ext.showError
import com.velrimex.tv.movies.ext.showLoading
import com.velrimex.tv.movies.stateCallback.ListDataUiState
import com.velrimex.tv.movies.ui.dialog.DownloadPopup
import com.velrimex.tv.movies.ui.dialog.IntroductionPopup
import com.velrimex.tv.movies.ui.dialog.QrcodeShareDialog
import com.velrimex.tv.movies.utils.AuthCheckUtils
import com.velrimex.tv.movies.utils.BitmapUtils
import com.velrimex.tv.movies.utils.HttpUitls
import com.velrimex.tv.movies.utils.ItemUtils
import com.velrimex.tv.movies.utils.ShareUtils
import com.velrimex.tv.movies.viewModel.request.RequestMovieDetailsViewModel
import com.velrimex.tv.movies.widget.player.TomatoGSYVideoPlayer
import com.velrimex.tv.movies.widget.ratioView.RatioFrameLayout
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import io.github.kongpf8848.rxhttp.RxHttp
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.logd

/**
 * Also acts as the delegate of the source list shown in the balloon, so taps on a source arrive in
 * onCustomItemClick with the tapped row's index.
 */
class PlayActivity : BasePlayActivity<BaseViewModel, ActivityPlayBinding>(),
    CustomAdapter.CustomViewHolder.Delegate {

    /**
     * Built lazily with this activity as its delegate; initView attaches it to the RecyclerView
     * inside the balloon's content view.
     */
    private val customAdapter: CustomAdapter by lazy {
        CustomAdapter(this)
    }

    /**
     * Popup that holds the source list; shown under tvSourceName by ProxyClick.showMovieSource and
     * dismissed before a source switch is handled.
     */
    private val customListBalloon: Balloon by balloon<CustomListBalloonFactory>()

    /*获取电影详情*/
    internal val requestMovieDetailsViewModel: RequestMovieDetailsViewModel by viewModels()

    /**
     * Assigned in initView and returned by getGSYVideoPlayer, so the base class must not ask for
     * the player before initView runs.
     */
    private lateinit var videoPlayer: TomatoGSYVideoPlayer

    /**
     * State page wrapper; its retry callback repeats the details request, and the observers switch
     * it to loading, error or list content.
     */
    private lateinit var loadsir: LoadService<*>
    private lateinit var rvPlay: SwipeRecyclerView
    /**
     * Detail page address taken from the intent; it also keys the favorites and watch-history
     * records and is the payload of the share QR code.
     */
    private var urlStr = ""
    private lateinit var tvName: TextView
    private lateinit var tvSketch: TextView
    private lateinit var tvType: TextView
    private lateinit var tvSource: TextView
    private lateinit var tvSourceName: TextView
    private lateinit var rvGuessYouLikeIt: RecyclerView
    private lateinit var tvGuessYoutLikeIt: TextView
    private lateinit var ivFavorites: AppCompatImageView
    private lateinit var playParent: RatioFrameLayout

    //记录播放集的位置
    private var positionDefult = 0
    /**
     * Latest details from the view model, kept for the favorites, share, download and history
     * calls that need the whole response.
     */
    private var movieDetailsResponse: MovieDetailsResponse? = null
    /**
     * Category of the loaded title, reused by onCustomItemClick to pick the same play-list request
     * that the details observer used.
     */
    private var categoryStr = ""
    /**
     * Sources in the same order as the balloon items built from them, so a balloon row index is
     * also an index into this list.
     */
    private val movieSourceResponseList: ArrayList<MovieSourceResponse> = ArrayList()

    /**
     * Episode list for the current source; positionDefult indexes its listData.
     */
    private var playList: ListDataUiState<PlayResponse>? = null
    /**
     * Address of the episode about to play; getGSYVideoOptionBuilder reads it when
     * initVideoBuilderMode runs.
     */
    private var playUrl: String = ""
    /**
     * Video title handed to the player builder; the details observer sets it to the title name and
     * an episode tap replaces it with that episode's name.
     */
    private var title: String = ""

    /**
     * Its items cache resolved play addresses, so a second tap on an episode skips the redirect
     * and resolve requests.
     */
    private val playListAdapter by lazy { PlayListAdapter(arrayListOf()) }
    private val guessYouLikeItListAdapter by lazy { GuessYouLikeItListAdapter(arrayListOf()) }

    /**
     * 是否正在收藏
     */
    private var isFavorites = false

    /**
     * Binds the views, reads the incoming address and wires the click handlers before starting the
     * first details request, then sets up the player and the favorites state.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //状态栏配置
        ImmersionBar.with(this)
            .navigationBarColorInt(
                ContextCompat.getColor(
                    appContext,
                    R.color.white
                )
            )
            .statusBarColor(R.color.black)
            .autoDarkModeEnable(true)
            .init()

        videoPlayer = findViewById(R.id.playerView)
        rvPlay = findViewById(R.id.rv_play)
        tvName = findViewById(R.id.tvName)
        tvSketch = findViewById(R.id.tvSketch)
        tvType = findViewById(R.id.tvType)
        tvSource = findViewById(R.id.tvSource)
        tvSourceName = findViewById(R.id.tvSourceName)
        rvGuessYouLikeIt = findViewById(R.id.rv_guess_you_like_it)
        tvGuessYoutLikeIt = findViewById(R.id.tv_guess_yout_like_it)
        ivFavorites = findViewById(R.id.iv_favorites)
        playParent = findViewById(R.id.play_parent)
        //获取数据
        intent?.let {
            // A missing extra turns into the text of a null, which then flows into every request
            // keyed by urlStr.
            urlStr = it.getStringExtra("url").toString()
            urlStr.logd("进来的URL")
        }

        // Exposes ProxyClick to the layout binding, so the layout's click bindings reach its
        // methods.
        mDatabind.setClick(ProxyClick())
        /*请求电影信息*/
        addLoadingObserve(requestMovieDetailsViewModel)
        //状态页配置
        loadsir = loadServiceInit(this) {
            // Retry path from the error page: shows loading again and repeats the same details
            // request that initData makes.
            showLoading(loadsir)
            requestMovieDetailsViewModel.getMovieDetails(
                HttpUitls.splicingUrl(
                    urlStr,
                    "http://kan.sogou.com"
                ), "http://kan.sogou.com"
            )
        }

        //弹出注入recycleview
        val listRecyclerView: RecyclerView = customListBalloon.getContentView()
            .findViewById(R.id.list_recyclerView)

        // Episode tap: an item without a cached address goes through the redirect and resolve
        // chain, while a cached one jumps straight to the play-history lookup that starts
        // playback.
        playListAdapter.setItemClick { _, _, i ->
            //点击位置
            positionDefult = i
            // The tapped episode's name becomes the player title before the next build of the
            // player options.
            title = playListAdapter.getItem(i).name
            // positionDefult was just set to i, so this reads the tapped item.
            if (playListAdapter.getItem(positionDefult).playUrl == "") {
                requestMovieDetailsViewModel.getNetWorkRedirectUrl(playListAdapter.getItem(i).href)
            } else {
                playUrl = playListAdapter.getItem(positionDefult).playUrl
                requestMovieDetailsViewModel.getPlayHistotyForPlayUrl(playUrl)
            }
        }
        //初始化
        rvPlay.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), playListAdapter)


        // Horizontal strip of related titles, filled by the details observer.
        rvGuessYouLikeIt.init(
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false),
            guessYouLikeItListAdapter
        )
        // Opens a new instance of this screen for the related title rather than reloading this
        // one.
        guessYouLikeItListAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(this, PlayActivity::class.java).putExtra(
                    "url",
                    guessYouLikeItListAdapter.getItem(position).href
                )
            )
        }

        // Done once here; later source changes only replace the adapter's items through
        // addCustomItem.
        listRecyclerView.adapter = customAdapter

        // The order of these calls matters: initPlayView must install the header and progress
        // listener before any playback starts, and initFavorites registers its observer on this
        // activity as lifecycle owner.
        initData()

        initPlayView()

        initFavorites()
    }

    /**
     * Asks for favorite records matching urlStr and keeps the star icon and isFavorites in step
     * with the result; a non-empty list means the title is a favorite.
     */
    private fun initFavorites() {
        requestMovieDetailsViewModel.getFavoritesListForUrl(urlStr)

        //是否收藏观测
        requestMovieDetailsViewModel.favoritesListLiveData.observe(this) {
            if (it.isNotEmpty()) {
                isFavorites = true
                ivFavorites.setImageResource(R.drawable.ic_details_collection_select)
            } else {
                ivFavorites.setImageResource(R.drawable.ic_details_collection)
                isFavorites = false
            }
        }
    }

    /**
     * Configures the player view once: a request header, a hidden title and back button, and a
     * progress listener that writes history on every progress update.
     */
    private fun initPlayView() {
        //防盗链
        videoPlayer.setMapHeadData(getPlayHeader())

        //隐藏title
        videoPlayer.titleTextView.visibility = View.GONE
        //隐藏返回键
        videoPlayer.backButton.visibility = View.GONE
        // Each callback stores the current position and duration under the playing address, which
        // playHistoryLiveData later reads to set seekOnStart.
        videoPlayer.setGSYVideoProgressListener { _, _, currentPosition, duration ->
            videoPlayer.getCurrentPositionWhenPlaying()
            requestMovieDetailsViewModel.setPlayHistotyForPlayUrl(
                videoPlayer.playUrl,
                currentPosition,
                duration
            )

            // Watch history is written only once an episode list and details exist; positionDefult
            // must be a valid index into listData here.
            if (playList != null) {
                if (playList!!.listData.isNotEmpty()) {
                    if (movieDetailsResponse != null) {
                        requestMovieDetailsViewModel.setWatchHistoryForUrl(
                            videoPlayer.playUrl,
                            urlStr,
                            movieDetailsResponse!!,
                            positionDefult,
                            playList!!.listData[positionDefult]
                        )
                    }
                }
            }

            // isShowSeekOnStart is set only when saved progress was found, so this toast appears
            // at most once per started episode and only if the seek target is above zero.
            if (isShowSeekOnStart) {
                if (seekOnStart > 0) {
                    isShowSeekOnStart = false
                    ToastUtils.show("已为您定位到上次播放的位置")
                } else {
                    isShowSeekOnStart = false
                }
            }
        }
    }


    /**
     * First details request; the details observer continues the chain from its result.
     */
    private fun initData() {
        /*请求电影信息*/
        showLoading(loadsir)
        requestMovieDetailsViewModel.getMovieDetails(
            HttpUitls.splicingUrl(
                urlStr,
                "http://kan.sogou.com"
            ), "http://kan.sogou.com"
        )
    }

    /**
     * Registers every observer that drives loading and playback, in the order of the chain each
     * step feeds.
     */
    override fun createObserver() {
        // Cast dialog events restyle the system bars and route through this activity's onPause and
        // onResume while the dialog is up and after it closes.
        LiveEventBus.get<String>("play_event")
            .observe(this) {
                if (it == "cast_dialog_show") {
                    //状态栏配置
                    ImmersionBar.with(this)
                        .navigationBarColorInt(
                            ContextCompat.getColor(
                                appContext,
                                R.color.white
                            )
                        )
                        .statusBarColor(R.color.black)
                        .autoDarkModeEnable(true)
                        .init()
                    onPause()
                } else if (it == "cast_dialog_dismiss") {
                    //状态栏配置
                    ImmersionBar.with(this)
                        .navigationBarColorInt(
                            ContextCompat.getColor(
                                appContext,
                                R.color.white
                            )
                        )
                        .statusBarColor(R.color.black)
                        .autoDarkModeEnable(true)
                        .init()
                    onResume()
                }
            }


        // A null response and a response without sources both end on the error page; otherwise the
        // header texts, the source list and the related strip are filled and the first source's
        // episode list is requested.
        requestMovieDetailsViewModel.movieDetailsResponseLiveData.observe(this) { movieDetailsResponse ->
            if (movieDetailsResponse != null) {
                this.movieDetailsResponse = movieDetailsResponse

                // Replaced rather than appended, so balloon indexes stay aligned with the newest
                // response.
                movieSourceResponseList.clear()
                movieSourceResponseList.addAll(movieDetailsResponse.movieSourceList)
                this.categoryStr = movieDetailsResponse.category

                if (movieDetailsResponse.movieSourceList.isNotEmpty()) {
                    tvName.text = movieDetailsResponse.title
                    title = movieDetailsResponse.title

                    // Builds "score·episodes"; for example, score 8.5 with episodes that already
                    // start with the update prefix shows unchanged, a value ending in one of the
                    // two listed suffixes gets the prefix added, and a value like 95"30' becomes a
                    // duration reading 95分30秒.
                    tvSketch.text =
                        "${movieDetailsResponse.score}·${
                            movieDetailsResponse.episodes.let {
                                when {
                                    it.startsWith("更新至", false) -> {
                                        it
                                    }
                                    it.endsWith("期", false) -> {
                                        "更新至$it"
                                    }
                                    it.endsWith("全", false) -> {
                                        "更新至$it"
                                    }
                                    else -> {
                                        "时长: ${
                                            it
                                                .replace("\"", "分", false)
                                                .replace("'", "秒", false)
                                        }"
                                    }
                                }
                            }
                        }"

                    tvType.text = movieDetailsResponse.type
                    if (movieDetailsResponse.movieSourceList.isNotEmpty()) {
                        tvSource.text = movieDetailsResponse.movieSourceList[0].name

                        // Only four category values request an episode list; any other category
                        // leaves playList unset, so nothing plays.
                        when (movieDetailsResponse.category) {
                            "综艺" -> {
                                //综艺
                                requestMovieDetailsViewModel.getVarietyPlayList(
                                    this,
                                    movieDetailsResponse.movieSourceList[0].vid,
                                    999
                                )
                            }
                            "动漫",
                            "电影",
                            "电视剧" -> {
                                // isComic is true only for the animation category; the source name
                                // is passed along with its vid.
                                requestMovieDetailsViewModel.getPlayList(
                                    context = this,
                                    id = movieDetailsResponse.movieSourceList[0].vid,
                                    isComic = movieDetailsResponse.category == "动漫",
                                    category = movieDetailsResponse.category,
                                    names = movieDetailsResponse.movieSourceList[0].name,
                                )
                            }
                        }

                        // One balloon row per source with the same icon, built in source order to
                        // match movieSourceResponseList.
                        val list = arrayListOf<CustomItem>()
                        movieDetailsResponse.movieSourceList.forEach {
                            list.add(
                                CustomItem(
                                    ItemUtils.drawable(this, R.drawable.ic_movie_source),
                                    it.name
                                )
                            )
                        }

                        //更换数据
                        customAdapter.addCustomItem(list)
                    } else {
                        tvSource.text = "该影片暂不支持播放"
                    }
                    // The related-titles heading is hidden when the response has none, though the
                    // adapter keeps its earlier items.
                    if (movieDetailsResponse.guessYouLikeItList.size > 0) {
                        tvGuessYoutLikeIt.visibility = View.VISIBLE
                        guessYouLikeItListAdapter.setList(movieDetailsResponse.guessYouLikeItList)
                    } else {
                        tvGuessYoutLikeIt.visibility = View.GONE
                    }
                } else {
                    showError(loadsir, "该影片加载遇到了错误")
                }
            } else {
                showError(loadsir, "该影片加载遇到了错误")
            }
        }


        //=================播放部分===Start=================
        //获取数据
        requestMovieDetailsViewModel.playDataState.observe(this) {
            // Stores the new episode list and looks up watch history for this page, which decides
            // the episode to start.
            playList = it
            requestMovieDetailsViewModel.getWatchHistoryForUrl(urlStr)
        }

        //播放历史
        requestMovieDetailsViewModel.watchHistoryLiveData.observe(this) {
            // A position saved on a longer source starts this one from its first episode.
            if (it.isNotEmpty() && it[0].postion < (playList?.listData?.size ?: 0)) {
                // Example: a saved position of 2 with five episodes resumes at index 2, while a
                // saved 5 with three episodes falls to the else branch and starts at index 0.
                positionDefult = it[0].postion
                playList?.let { list ->
                    if (list.listData.isNotEmpty()) {
                        requestMovieDetailsViewModel.getNetWorkRedirectUrl(list.listData[it[0].postion].href)
                    }
                    // The selection mark is set before loadListData hands the list to the adapter.
                    playListAdapter.selectInt = it[0].postion
                    loadListData(
                        playList!!,
                        playListAdapter,
                        loadsir,
                        rvPlay
                    )
                }
            } else {
                // No usable saved position: episode 0 is recorded as the watched one, resolved for
                // playback and marked selected.
                playList?.let { list ->
                    if (movieDetailsResponse != null && list.listData.isNotEmpty()) {

                        requestMovieDetailsViewModel.setWatchHistoryForUrl(
                            urlStr,
                            movieDetailsResponse!!,
                            list.listData[0]
                        )
                    }
                    if (list.listData.isNotEmpty()) {
                        requestMovieDetailsViewModel.getNetWorkRedirectUrl(list.listData[0].href)
                    }
                    positionDefult = 0
                    playListAdapter.selectInt = 0
                    loadListData(list, playListAdapter, loadsir, rvPlay)
                }
            }
        }

        //下载地址准备好以后获取下载链接
        requestMovieDetailsViewModel.downloadReadyResponseLiveData.observe(this) {
            // The download redirect result is passed as the location of a fresh dynamic parameter
            // map; without details no download request is made.
            val parameter = AuthCheckUtils.dynamicParameter()
            parameter["location"] = it.redirectUrl
            if (movieDetailsResponse != null) {
                requestMovieDetailsViewModel.getDownloadUrl(
                    this@PlayActivity,
                    parameter,
                    it.name,
                    movieDetailsResponse!!
                )
            }
        }

        // Second step of playback: the redirected address becomes the location parameter of the
        // play-address request.
        requestMovieDetailsViewModel.redirectUrlLiveData.observe(this) {
            it.logd("请求页面")
            val parameter = AuthCheckUtils.dynamicParameter()
            parameter["location"] = it
            requestMovieDetailsViewModel.getPlayUrl(parameter)
        }

        // A resolved address is cached on the current episode item and then looked up in play
        // history; a null result only shows a toast asking to retry or switch sources.
        requestMovieDetailsViewModel.playUrlLiveData.observe(this) {
            if (it != null) {
                println("播放地址:${it.url}")
                playUrl = it.url
                // Uses positionDefult, so a tap on another episode before this result arrives
                // stores the address on that episode instead.
                playListAdapter.getItem(positionDefult).playUrl = it.url
                requestMovieDetailsViewModel.getPlayHistotyForPlayUrl(playUrl)
            } else {
                ToastUtils.show("解析失败,可重试/换源解析")
            }
        }

        // Last step: with no saved progress playback starts at 0 with no toast; otherwise it seeks
        // to the first record's position. initVideoBuilderMode must run after seekOnStart and
        // playUrl are set, because it reads them through getGSYVideoOptionBuilder.
        requestMovieDetailsViewModel.playHistoryLiveData.observe(this) {
            if (it == null || it.isEmpty()) {
                seekOnStart = 0

                isShowSeekOnStart = false

                initVideoBuilderMode()
                //开始播放
                videoPlayer.startPlayLogic()
            } else {
                seekOnStart = it[0].currentPosition.toLong()

                isShowSeekOnStart = true

                initVideoBuilderMode()
                //开始播放
                videoPlayer.startPlayLogic()
            }
        }
        //=================播放部分===End===================
    }

    /**
     * Switching source closes the popup, shows the source name and reloads the episode list for
     * that source's vid; the list observer then redoes the history lookup and playback.
     */
    override fun onCustomItemClick(customItem: CustomItem, position: Int) {
        customListBalloon.dismiss()
        // The guard covers an empty list only; position is assumed to be a valid index because the
        // rows were built from the same list.
        if (movieSourceResponseList.size > 0) {
            tvSource.text = movieSourceResponseList[position].name
            when (categoryStr) {
                "综艺" -> {
                    //综艺
                    requestMovieDetailsViewModel.getVarietyPlayList(
                        this,
                        movieSourceResponseList[position].vid,
                        999
                    )
                }
                "动漫",
                "电影",
                "电视剧" -> {
                    requestMovieDetailsViewModel.getPlayList(
                        context = this,
                        id = movieSourceResponseList[position].vid,
                        isComic = categoryStr == "动漫",
                        category = categoryStr,
                        names = movieSourceResponseList[position].name,
                    )
                }
            }
        }
    }

    /*===========GSY播放部分===Start===============*/
    private var seekOnStart: Long = 0

    private var isShowSeekOnStart = false

    /**
     * Hook for the base class; valid only after initView assigned videoPlayer.
     */
    override fun getGSYVideoPlayer(): TomatoGSYVideoPlayer {
        return videoPlayer
    }

    /**
     * A new builder on every call, so it reflects the current playUrl, title and seekOnStart; a
     * seek ratio of 1 means drag distance maps one to one onto the seek amount.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        val imageView = ImageView(this)
        return GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setUrl(playUrl)
            .setCacheWithPlay(true)
            .setVideoTitle(title)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setBottomProgressBarDrawable(null)
            .setSeekOnStart(seekOnStart)
            .setEnlargeImageRes(R.drawable.ic_video_enlarge)
            .setShrinkImageRes(R.drawable.ic_video_shrink)
            .setSeekRatio(1f)
    }
    /*===========GSY播放部分===End=================*/


    /**
     * 防盗链请求头
     */
    private fun getPlayHeader(): Map<String, String> {
        // Insertion-ordered map with a single User-Agent entry, installed on the player in
        // initPlayView.
        val header: MutableMap<String, String> = LinkedHashMap()
        header["User-Agent"] =
            "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/93.0.4577.63 Mobile Safari/537.36"
        return header
    }


    /*==========================点击事件部分==============================*/
    inner class ProxyClick {
        /**
         * Shows the source list aligned under the source name text.
         */
        fun showMovieSource() {
            customListBalloon.showAlignBottom(tvSourceName)
        }

        //文件详情
        fun showDetails() {
            // Reads the field once into a local, so the null check and the popup use the same
            // response.
            val response = movieDetailsResponse
            if (response != null) {
                IntroductionPopup(playParent, response) {}.show()
            }
        }

        //下载文件
        fun showDownload() {
            // Download needs a non-empty episode list; the popup's download callback starts the
            // redirect whose result reaches downloadReadyResponseLiveData.
            if (playList?.listData?.isNotEmpty() == true) {
                //文件下载
                DownloadPopup(playParent, playList!!.listData, object :
                    DownloadPopup.OnQuickClickListener {
                    override fun onSeeDownload() {
                        //查看下载
                        startActivity(Intent(this@PlayActivity, DownloadActivity::class.java))
                    }

                    override fun onDownload(url: String, name: String) {
                        //下载
                        requestMovieDetailsViewModel.getDownloadNetWorkRedirectUrl(url, name)
                    }

                }).show()
            } else ToastUtils.show("暂无选集列表")
        }

        //分享出去
        fun showShare() {
            if (movieDetailsResponse != null) {
                // The QR payload is a JSON object holding only the page address, and the share
                // text includes the title; nothing happens before details arrive.
                QrcodeShareDialog(
                    this@PlayActivity,
                    JSONObject().apply {
                        put("url", urlStr)
                    }.toJSONString(),
                    "我现在在看『${movieDetailsResponse!!.title}』影片,非常精彩好看，分享给你，一起来看吧。"
                )
                    .setOnAlbumClickListener {
                        //保存到相册
                        XXPermissions.with(this@PlayActivity)
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    // The image is saved only when every requested permission was
                                    // granted, with the current time in milliseconds as its name.
                                    if (all) {
                                        if (BitmapUtils.saveGallery(
                                                it,
                                                System.currentTimeMillis().toString()
                                            )
                                        ) {
                                            ToastUtils.show("保存成功")
                                        } else {
                                            ToastUtils.show("保存失败")
                                        }
                                    } else {
                                        ToastUtils.show("图片保持失败,原因:未获取存储权限")
                                    }
                                }

                                // Denial shows the same missing-permission message as a partial
                                // grant.
                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    never: Boolean
                                ) {
                                    ToastUtils.show("图片保持失败,原因:未获取存储权限")
                                }
                            })
                    }
                    .setOnShareClickListener {
                        //分享
                        ShareUtils.shareBitmap(
                            this@PlayActivity, it
                        )
                    }
                    .show()
            }
        }

        //收藏
        fun showFavorites() {
            // Toggles by the current flag; the icon and flag themselves change only when
            // favoritesListLiveData emits again.
            if (isFavorites) {
                //已经收藏，那么要变成取消收藏
                requestMovieDetailsViewModel.deleteFavorites(urlStr)
            } else {
                if (movieDetailsResponse != null) {
                    //没有收藏，那么要执行增加
                    requestMovieDetailsViewModel.addFavorites(urlStr, movieDetailsResponse!!)
                }
            }
        }

    }


    /**
     * 音频服务改用应用级Context获取
     */
    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context so that only the audio service lookup goes through the
        // application context, while every other service name goes to the wrapped context.
        super.attachBaseContext(object: ContextWrapper(newBase) {
            override fun getSystemService(name: String): Any? {
                if (Context.AUDIO_SERVICE == name) {
                    return applicationContext.getSystemService(name)
                }
                return super.getSystemService(name)
            }
        })
    }

    override fun layoutId() = R.layout.activity_play

    override fun onDestroy() {
        super.onDestroy()
        // Passes null to the shared RxHttp instance instead of a specific request tag.
        RxHttp.instance.cancelRequest(null)
    }

    override fun clickForFullScreen() {

    }

    /**
     * 是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
     */
    override fun getDetailOrientationRotateAuto(): Boolean {
        // True lets full screen choose portrait or landscape from the video size, which disables
        // the default rotation.
        return true
    }

    /**
     * Both overrides hide system chrome while the player is in full screen.
     */
    override fun hideStatusBarWhenFull(): Boolean {
        return true
    }

    override fun hideActionBarWhenFull(): Boolean {
        return true
    }

}
