/*
 * Shows the torrent info screen: it supplies activity_torrent_info as the layout to BaseActivity
 * and does no setup of its own in initView.
 */
package com.velrimex.tv.movies.ui.activity

import android.os.Bundle

import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.base.BaseActivity
import com.velrimex.tv.movies.databinding.ActivityTorrentInfoBinding

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class TorrentInfoActivity : BaseActivity<BaseViewModel, ActivityTorrentInfoBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_torrent_info
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

}
