/*
 * Base activity for data-binding screens. It exposes two application-wide view models, fetched
 * lazily from the BaseApp's provider on first access. Loading dialogs go through the
 * showLoadingExt and dismissLoadingExt extensions, each pause hides the soft keyboard, and the
 * audio system service is taken from the application context instead of the activity.
 */
package com.velrimex.tv.movies.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.velrimex.tv.movies.event.AppViewModel
import com.velrimex.tv.movies.event.EventViewModel
import com.velrimex.tv.movies.ext.dismissLoadingExt
import com.velrimex.tv.movies.ext.hideSoftKeyboard
import com.velrimex.tv.movies.ext.showLoadingExt
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    /**
     * 全局 AppViewModel
     */
    val appViewModel: AppViewModel by lazy { getAppViewModelProvider().get(AppViewModel::class.java) }

    /**
     * 全局消息、事件
     */
    val eventViewModel: EventViewModel by lazy { getAppViewModelProvider().get(EventViewModel::class.java) }

    /**
     * 获取 Application全局的ViewModel
     */
    private fun AppCompatActivity.getAppViewModelProvider(): ViewModelProvider {
        // When the application is not a BaseApp, this throws NullPointerException rather than
        // ClassCastException. Because both callers are lazy, the error appears at the first use of
        // appViewModel or eventViewModel, not when the activity is created.
        val app = this.application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        return app.getAppViewModelProvider()

    }

    /**
     * 使用一个Loading弹框 你可以简单的在自己的Activity防止这个方法，不要调用super
     * 就不会显示基类默认的Loading弹框
     */
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    /**
     * 关闭Loading弹框
     */
    override fun dismissLoading() {
        dismissLoadingExt()
    }

    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun layoutId(): Int

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {
    }

    /**
     * Runs after super.onPause on every pause, including when another activity covers this one.
     */
    override fun onPause() {
        super.onPause()
        hideSoftKeyboard()
    }

    /*** * key 的值请看Context下的各种常量值 如: [Context.ALARM_SERVICE] */
    override fun getSystemService(name: String): Any? {
        // 音频服务从 applicationContext 获取
        return if (Context.AUDIO_SERVICE == name) applicationContext.getSystemService(name) else super.getSystemService(name)
    }

}
