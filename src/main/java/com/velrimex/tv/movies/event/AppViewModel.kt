package com.velrimex.tv.movies.event

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 全局 AppViewModel，保存应用级的状态
 */
class AppViewModel : BaseViewModel() {
    //界面风格
    val styleMode = MutableLiveData<Int>()

    //点击投屏播放
    val playOnClickTv = MutableLiveData<Boolean>()
}
