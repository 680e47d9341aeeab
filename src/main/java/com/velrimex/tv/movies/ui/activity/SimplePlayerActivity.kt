/*
 * Plays one video in a stripped-down player, using the address and title passed as intent extras.
 * initView reads the extras and then calls init, which must run after playerView is found because
 * every step in it uses the player. The lifecycle callbacks drive the player: onPause and onResume
 * pause and resume playback, and onDestroy releases all videos in GSYVideoManager and the
 * orientation listener created in init.
 */
package com.velrimex.tv.movies.ui.activity

import android.os.Bundle
import android.view.View

import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.base.BaseActivity
import com.velrimex.tv.movies.databinding.ActivitySimplePlayerBinding
import com.velrimex.tv.movies.widget.player.TomatoGSYVideoPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 精简版本播放器工具
 *
 */
class SimplePlayerActivity : BaseActivity<BaseViewModel, ActivitySimplePlayerBinding>() {

    /**
     * 横竖屏工具类
     */
    private var orientationUtils: OrientationUtils? = null

    /**
     * 播放工具类
     */
    private lateinit var playerView: TomatoGSYVideoPlayer

    /**
     * 播放的地址
     */
    private var filePath : String = ""

    /**
     * 视频名称
     */
    private var fileName : String = ""

    override fun layoutId(): Int = R.layout.activity_simple_player

    override fun initView(savedInstanceState: Bundle?) {
        playerView = findViewById(R.id.playerView)
        intent?.let {
            // Both extras are read only when an intent is present; otherwise the empty defaults
            // stay.
            filePath = it.getStringExtra("filePath").toString()
            fileName = it.getStringExtra("fileName").toString()
        }

        init()
    }
    private fun init() {
        //设置播放地址和标题，不边播边缓存
        playerView.setUp(filePath, false, fileName)
        //设置标题
        playerView.titleTextView.visibility = View.VISIBLE
        //设置返回键
        playerView.backButton.visibility = View.VISIBLE
        //设置旋转
        orientationUtils = OrientationUtils(this, playerView)
        //全屏按键关闭页面
        playerView.fullscreenButton.setOnClickListener {
            // The full-screen button closes the page instead of switching display modes.
            finish()
        }
        //设置点击触摸
        playerView.setIsTouchWiget(true)
        playerView.backButton.setOnClickListener {
            onBackPressed()
        }
        // The player's own orientation handling is turned off; the OrientationUtils created above
        // is otherwise used only to release its listener in onDestroy.
        playerView.setNeedOrientationUtils(false)
        //开始播放
        playerView.startPlayLogic()
    }

    /**
     * 返回取消
     */
    override fun onBackPressed() {
        // The player's callbacks are cleared before the activity finishes, so none of them reach
        // this page while it closes.
        playerView.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    /**
     * 暂停
     */
    override fun onPause() {
        super.onPause()
        playerView.onVideoPause()
    }

    /**
     * 恢复
     */
    override fun onResume() {
        super.onResume()
        playerView.onVideoResume()
    }

    /**
     * 释放
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

}
