/*
 * Fetches the app configuration and publishes it as LiveData. getAppConfig wraps the caller's map
 * in GenerateUtil, posts its formData as JSON, decrypts the reply with that same instance's aes
 * value, caches the plain text and then parses it into AppConfigResponse.
 */
package com.velrimex.tv.movies.viewModel.request

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrimex.tv.movies.data.model.bean.AppConfigResponse
import com.velrimex.tv.movies.netWork.apiService
import com.velrimex.tv.movies.utils.AESUtil
import com.velrimex.tv.movies.utils.CacheUtil
import com.velrimex.tv.movies.utils.GenerateUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.util.logd
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class RequestWelcomeViewModel : BaseViewModel() {
    /**
     * Holds the parsed config after success, or null after a failed request, so observers should
     * read null as failure.
     */
    var appConfigResponseLiveData = MutableLiveData<AppConfigResponse?>()

   fun getAppConfig(data:HashMap<String, Any>){
       // One instance per call, so the aes value used to decrypt comes from the object that
       // produced the posted formData.
       val util = GenerateUtil(data)
       val type: MediaType? = "application/json;charset=UTF-8".toMediaTypeOrNull()
       request(
           {
               val jsonString = Gson().toJson(util.formData)
               val requestBody = jsonString.toRequestBody(type)
               apiService.getUpdate(requestBody)},
           {
               // The response body is AES-encrypted
               val decrypt = AESUtil.decrypt(it,util.aes)
               decrypt.logd("getAppConfig")
               // Cached before parsing, so the decrypted text is stored even if it does not fit
               // AppConfigResponse.
               CacheUtil.setAppConfigData(decrypt)
               val typeToken = object : TypeToken<AppConfigResponse>() {};
               val config: AppConfigResponse = Gson().fromJson(decrypt, typeToken.type)
               appConfigResponseLiveData.value = config
           },
           {
               appConfigResponseLiveData.value = null

           }
       )
    }
}
