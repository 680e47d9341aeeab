/*
 * Runs once at process start: it stores the Application in the static `instance` and then sets up
 * each library the app uses, in order. These are storage permissions, two download engines, MMKV,
 * LoadSir page states, Bugly, toasts, two HTTP stacks, the event bus and Baidu statistics. Other
 * code reaches this shared state through `App.instance`, including `thisCastDevice`, so `onCreate`
 * must run before any of it is read.
 */
package com.velrimex.tv.movies

import android.view.Gravity
import androidx.multidex.MultiDex
import com.arialyy.aria.core.Aria
import com.baidu.mobstat.StatService
import com.hjq.http.EasyConfig
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadSir
import com.velrimex.tv.movies.utils.CacheUtil
import com.velrimex.tv.movies.utils.RequestHandler
import com.velrimex.tv.movies.utils.RequestServer
import com.velrimex.tv.movies.utils.ToastInterceptor
import com.velrimex.tv.movies.widget.loadCallBack.EmptyCallback
import com.velrimex.tv.movies.widget.loadCallBack.ErrorCallback
import com.velrimex.tv.movies.widget.loadCallBack.LoadingCallback
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.tencent.bugly.Bugly
import com.tencent.mmkv.MMKV
import com.xunlei.downloadlib.XLTaskHelper
import io.github.kongpf8848.rxhttp.RxHttpConfig
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.ext.util.setJetpackMvvmLog
import okhttp3.OkHttpClient
import org.fourthline.cling.model.meta.Device

class App : BaseApp() {

    /**
     * The currently chosen UPnP cast device, kept on the Application so it lasts beyond any one
     * screen; it is null until other code assigns it.
     */
    var thisCastDevice: Device<*, *, *>? = null
    override fun onCreate() {
        super.onCreate()
        // This is set before the libraries below, so `Bugly.init` already receives a ready
        // instance.
        instance = this
        //设置动态存储权限
        XXPermissions.setScopedStorage(true)
        XLTaskHelper.init(applicationContext);
        // MMKV must be initialized before any MMKV read; its root here is the `cache` folder under
        // the app's private files directory.
        MMKV.initialize(this.filesDir.absolutePath + "/cache");
        Aria.init(this)
        Aria.get(this).downloadConfig.setConvertSpeed(true)
        MultiDex.install(this)
        //初始化loadSir
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .commit()
        setJetpackMvvmLog(true)

        Bugly.init(instance, "YOUR_BUGLY_APP_ID", false);

        ToastUtils.setInterceptor(ToastInterceptor());
        ToastUtils.init(this);
        ToastUtils.setView(R.layout.toast_custom_view);
        //Toast居中显示
        ToastUtils.setGravity(Gravity.CENTER)

        Debuger.disable()

        // RxHttp makes at most 3 retries, 200 ms apart, and gives its OkHttp builder 60-second
        // connect, read and write timeouts.
        RxHttpConfig.instance
            .maxRetries(3)//最大重試次數
            .retryDelayMillis(200)//重試间隔时间
            .builder.connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)

        // This must follow `Aria.init`; it caps concurrent downloads at the count saved through
        // `CacheUtil`.
        Aria.get(this).downloadConfig.maxTaskNum = CacheUtil.getDownCount()

        LiveEventBus.config().enableLogger(false)

        // EasyHttp gets its own OkHttpClient with default settings, apart from RxHttp's client,
        // and retries a failed request once.
        EasyConfig.with(OkHttpClient.Builder().build())
            //设置服务器配置
            .setServer(RequestServer())
            //是否打印日志
            .setLogEnabled(false)
            //设置请求处理策略
            .setHandler(RequestHandler(this))
            //设置请求失败重试次数
            .setRetryCount(1) //默认重试一次
            //启用配置
            .into();

        StatService.autoTrace(this, true, false)
    }

    companion object {
        /**
         * Reading this before `onCreate` assigns it throws `UninitializedPropertyAccessException`.
         */
        lateinit var instance: App
    }

}
