/*
 * Sends a GET request to the given URL through a HttpUtil instance owned by this ViewModel, using
 * the framework's launch with block, success and error lambdas.
 */
package com.velrimex.tv.movies.viewModel.request

import com.velrimex.tv.movies.utils.HttpUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RequestChannelChildViewModel : BaseViewModel() {

    private var httpUtils = HttpUtil()

    fun getRule(url : String) {
        launch({
            httpUtils.get(url)
        }, {
            requestNoCheck(
                block = {

                },
                success = {

                })
        }, {

        })
    }

}
