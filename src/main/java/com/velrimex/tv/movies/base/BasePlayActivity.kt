/*
 * A base for detail activities that play video through a GSY player. A subclass supplies the
 * player, its option builder and the orientation choices, then calls initVideoBuilderMode. That
 * call creates OrientationUtils for the player, wires the fullscreen button and builds the player
 * with this activity as its callback. Auto-rotation stays off until the video is prepared, pause,
 * resume and destroy are passed on to the player, and back leaves window fullscreen before it
 * closes the activity.
 */
package com.velrimex.tv.movies.base

import androidx.databinding.ViewDataBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.velrimex.tv.movies.widget.player.TomatoGSYVideoPlayer
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 详情页播放基类：子类给出播放器与配置，这里处理全屏、横竖屏、返回和生命周期
 */
abstract class BasePlayActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>(),
    VideoAllCallBack {

    /**
     * Becomes true once onPrepared runs, and onDestroy releases the player only in that case.
     */
    protected var isPlay = false

    protected var isPause = false

    protected var orientationUtils: OrientationUtils? = null

    abstract fun getGSYVideoPlayer(): TomatoGSYVideoPlayer

    abstract fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder

    /** 点击全屏时回调 */
    abstract fun clickForFullScreen()

    /** 是否按视频尺寸自动旋转 */
    abstract fun getDetailOrientationRotateAuto(): Boolean

    open fun hideStatusBarWhenFull() = true

    open fun hideActionBarWhenFull() = true

    fun initVideo() {
        // Releases the previous OrientationUtils' listener, so calling initVideo again does not
        // leave an old one registered.
        orientationUtils?.releaseListener()
        // Created disabled; onPrepared enables it only when getDetailOrientationRotateAuto returns
        // true.
        orientationUtils = OrientationUtils(this, getGSYVideoPlayer()).apply { setEnable(false) }
        getGSYVideoPlayer().fullscreenButton.setOnClickListener { showFull() }
    }

    /** Sets the player up from the subclass's builder, with this activity as its callback. */
    fun initVideoBuilderMode() {
        initVideo()
        getGSYVideoOptionBuilder().setVideoAllCallBack(this).build(getGSYVideoPlayer())
    }

    fun showFull() {
        if (orientationUtils?.isLand != 1) {
            orientationUtils?.resolveByClick()
        }
        getGSYVideoPlayer().startWindowFullscreen(this, hideActionBarWhenFull(), hideStatusBarWhenFull())
        clickForFullScreen()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Orientation is reset before the fullscreen check. When backFromWindowFull returns true,
        // back has only left fullscreen and the activity stays open.
        orientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        getGSYVideoPlayer().currentPlayer.onVideoPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        getGSYVideoPlayer().currentPlayer.onVideoResume()
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isPlay) {
            // Only a player that has reached onPrepared is released.
            getGSYVideoPlayer().currentPlayer.release()
        }
        orientationUtils?.releaseListener()
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        orientationUtils?.setEnable(getDetailOrientationRotateAuto())
        isPlay = true
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        // Leaving fullscreen resets the orientation through backToProtVideo, the same call back
        // makes.
        orientationUtils?.backToProtVideo()
    }

    override fun onStartPrepared(url: String?, vararg objects: Any?) {}

    override fun onClickResume(url: String?, vararg objects: Any?) {}

    override fun onAutoComplete(url: String?, vararg objects: Any?) {}

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {}

    override fun onPlayError(url: String?, vararg objects: Any?) {}
}
