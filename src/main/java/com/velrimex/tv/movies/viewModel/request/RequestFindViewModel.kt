/*
 * Loads the parse-source list. The caller's map goes through GenerateUtil into the request body,
 * and the encrypted reply is turned back into JSON and mapped by Gson to NameUrlTypeResponse
 * items. Success or failure is then posted to the list LiveData as a ListDataUiState.
 */
package com.velrimex.tv.movies.viewModel.request

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrimex.tv.movies.data.model.bean.NameUrlTypeResponse
import com.velrimex.tv.movies.netWork.apiService
import com.velrimex.tv.movies.netWork.jsonBody
import com.velrimex.tv.movies.stateCallback.ListDataUiState
import com.velrimex.tv.movies.utils.AESUtil
import com.velrimex.tv.movies.utils.GenerateUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * VIP 解析线路列表
 */
class RequestFindViewModel : BaseViewModel() {
    var nameUrlTypeResponseListLiveData = MutableLiveData<ListDataUiState<NameUrlTypeResponse>>()

    fun getSourceList(data: HashMap<String, Any>) {
        // One util sends the body and decrypts the reply, as in RequestWelcomeViewModel
        val util = GenerateUtil(data)
        request(
            { apiService.getSourceList(util.jsonBody()) },
            {
                // The anonymous TypeToken keeps the element type that Gson would otherwise lose to
                // erasure.
                val list: ArrayList<NameUrlTypeResponse> = Gson().fromJson(
                    AESUtil.decrypt(it, util.aes),
                    object : TypeToken<ArrayList<NameUrlTypeResponse>>() {}.type
                )
                // Each load is a full refresh, so an empty answer sets both empty flags and the
                // list shows its empty state.
                nameUrlTypeResponseListLiveData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = list.isEmpty(),
                    isFirstEmpty = list.isEmpty(),
                    listData = list
                )
            },
            {
                // A null errorMsg is sent as an empty message.
                nameUrlTypeResponseListLiveData.value =
                    ListDataUiState(isSuccess = false, msg = it.errorMsg ?: "", isRefresh = true)
            }
        )
    }
}
