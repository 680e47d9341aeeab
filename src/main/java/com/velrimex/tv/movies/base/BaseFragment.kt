/*
 * A fragment base built on the framework's view-model and data-binding fragment. It reaches view
 * models shared across the app through the Application's provider, which works only when the
 * Application is a BaseApp. Loading is shown and hidden through extension helpers, and the soft
 * keyboard is hidden whenever the fragment pauses. lazyLoadData and createObserver default to
 * doing nothing, while initView and layoutId are left to subclasses.
 */
package com.velrimex.tv.movies.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.velrimex.tv.movies.event.AppViewModel
import com.velrimex.tv.movies.event.EventViewModel
import com.velrimex.tv.movies.ext.dismissLoadingExt
import com.velrimex.tv.movies.ext.hideSoftKeyboard
import com.velrimex.tv.movies.ext.showLoadingExt
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Gives fragments app-wide ViewModels and a loading dialog, and hides the keyboard on pause.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    /**
     * 全局消息、事件
     */
    val eventViewModel: EventViewModel by lazy { getAppViewModelProvider().get(EventViewModel::class.java) }

    /**
     * 全局 AppViewModel
     */
    fun getAppViewModel(): AppViewModel = getAppViewModelProvider().get(AppViewModel::class.java)

    /**
     * Throws when the Application is not a BaseApp, so both eventViewModel and getAppViewModel
     * fail in that case.
     */
    private fun getAppViewModelProvider(): ViewModelProvider {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        return app.getAppViewModelProvider()
    }

    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun layoutId(): Int

    /**
     * 懒加载
     */
    override fun lazyLoadData() {}

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {}

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onPause() {
        // A pausing fragment is still attached, so requireActivity does not throw here.
        super.onPause()
        requireActivity().hideSoftKeyboard()
    }
}
