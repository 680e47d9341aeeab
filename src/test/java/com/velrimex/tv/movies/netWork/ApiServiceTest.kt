/*
 * Exercises the API endpoints under Robolectric, building each request body from a GenerateUtil
 * made from AuthCheckUtils.dynamicParameter(). An encrypted reply is read back with
 * AESUtil.decrypt, using the aes key of the same GenerateUtil that built the body, and Gson then
 * parses it into a list of NameUrlTypeResponse. The second test goes through RequestFindViewModel
 * and makes another GenerateUtil while the reply is pending. Its assertion holds only if the view
 * model decrypts with the key of its own request.
 */
package com.velrimex.tv.movies.netWork

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrimex.tv.movies.data.model.bean.NameUrlTypeResponse
import com.velrimex.tv.movies.utils.AESUtil
import com.velrimex.tv.movies.utils.AuthCheckUtils
import com.velrimex.tv.movies.utils.GenerateUtil
import com.velrimex.tv.movies.viewModel.request.RequestFindViewModel
import com.velrimex.tv.movies.waitFor
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.base.appContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiServiceTest {

    @Before
    fun setUp() {
        // The library's global appContext is pointed at the Robolectric application before each
        // test, so code that reads it gets a live context.
        appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun sourceListRoundTripsThroughTheProtocol() {
        val util = GenerateUtil(AuthCheckUtils.dynamicParameter())
        val response = runBlocking { apiService.getSourceList(util.jsonBody()) }
        val list: List<NameUrlTypeResponse> = Gson().fromJson(
            AESUtil.decrypt(response.getResponseData(), util.aes),
            object : TypeToken<List<NameUrlTypeResponse>>() {}.type
        )
        // Index 1 is the second entry of the decrypted list.
        assertEquals("线路一", list[1].name)
        assertEquals(2, list[1].itemType)
    }

    @Test
    fun findListDecryptsWithItsOwnKeyWhenAnotherRequestIsMadeBeforeItsReply() {
        val viewModel = RequestFindViewModel()
        viewModel.getSourceList(AuthCheckUtils.dynamicParameter())
        GenerateUtil(AuthCheckUtils.dynamicParameter()) // another screen's request, made before the reply
        waitFor("the list's reply") { viewModel.nameUrlTypeResponseListLiveData.value != null }
        assertEquals("线路一", viewModel.nameUrlTypeResponseListLiveData.value!!.listData[1].name)
    }

    @Test
    fun updateIsAlwaysRefused() {
        val util = GenerateUtil(AuthCheckUtils.dynamicParameter())
        val response = runBlocking { apiService.getUpdate(util.jsonBody()) }
        // The update call is refused with the same failure message even though its body is freshly
        // built.
        assertFalse(response.isSucces())
        assertEquals("授权校验失败", response.getResponseMsg())
    }
}
