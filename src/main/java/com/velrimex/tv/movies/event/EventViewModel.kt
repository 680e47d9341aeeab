package com.velrimex.tv.movies.event

import com.velrimex.tv.movies.data.model.bean.ScreenChoiceData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * 全局事件 ViewModel
 */
class EventViewModel : BaseViewModel() {
    //刷新下载目录的存储空间
    val queryStorageEvent = EventLiveData<String>()

    //下载列表编辑模式
    val editModeEvent = EventLiveData<Boolean>()

    //筛选条件
    val screenChoiceEvent = EventLiveData<ScreenChoiceData>()
}
