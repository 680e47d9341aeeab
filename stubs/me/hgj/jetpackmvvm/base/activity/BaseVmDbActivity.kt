// Stand-in for JetpackMvvm (not served): activity that binds its layout and creates its ViewModel from the type argument.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewModelClassOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        mDatabind.lifecycleOwner = this
        mViewModel = ViewModelProvider(this).get(viewModelClassOf<VM>(this))
        initView(savedInstanceState)
        createObserver()
        addLoadingObserve(mViewModel)
    }

    /** Shows and dismisses the loading dialog when the given view models ask for it. */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observeInActivity(this) { showLoading(it) }
            viewModel.loadingChange.dismissDialog.observeInActivity(this) { dismissLoading() }
        }
    }
}
