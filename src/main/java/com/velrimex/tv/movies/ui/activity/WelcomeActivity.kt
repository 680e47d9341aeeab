/*
 * Runs the launch flow. It asks for storage and location permissions, and only when all of them
 * are granted does it request the app configuration through RequestWelcomeViewModel. The observer
 * set up in createObserver handles the response. When a config arrives, it opens MainActivity with
 * a fade and finishes this page; when the response is null, it shows a toast. A relaunch that only
 * brings the existing task to the front closes this page before any of this starts.
 */
package com.velrimex.tv.movies.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.velrimex.tv.movies.App
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.base.BaseActivity
import com.velrimex.tv.movies.databinding.ActivityWelcomeBinding
import com.velrimex.tv.movies.utils.AuthCheckUtils
import com.velrimex.tv.movies.utils.CacheUtil
import com.velrimex.tv.movies.viewModel.request.RequestWelcomeViewModel
import com.zhpan.bannerview.BannerViewPager

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.visible

/*
 *描述：欢迎页面
 */
class WelcomeActivity : BaseActivity<BaseViewModel, ActivityWelcomeBinding>() {

    //viewModel请求
    private val requestWelcomeViewModel: RequestWelcomeViewModel by viewModels()
    private lateinit var mViewPager: BannerViewPager<String>

    override fun layoutId() = R.layout.activity_welcome

    override fun initView(savedInstanceState: Bundle?) {
        // When the launch only brought an existing task to the front, this page finishes at once,
        // so the permission request and config fetch do not run again.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        // 初始化界面
        mDatabind.click = ProxyClick()

        // 初始化卡片页面
        mViewPager = findViewById(R.id.banner_view)

        //检测权限
        getReadPhoneState()

    }

    private fun getReadPhoneState() {
        //权限
        XXPermissions.with(this)
            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .permission("android.permission.READ_EXTERNAL_STORAGE")
            .permission("android.permission.ACCESS_COARSE_LOCATION")
            .permission("android.permission.ACCESS_FINE_LOCATION")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is true only when every requested permission was granted; a partial
                    // grant shows a toast and fetches nothing.
                    if (all) {
                        val map = AuthCheckUtils.dynamicParameter()
                        requestWelcomeViewModel.getAppConfig(map)
                    } else {
                        ToastUtils.show("请允许此权限")
                    }
                }

                // never marks a permanent denial, which the app can no longer prompt for, so the
                // user is told to grant the permission by hand.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.show("被永久拒绝授权，请手动授予")
                    } else {
                        ToastUtils.show("请允许此权限")
                    }
                }
            })
    }

    override fun createObserver() {
        super.createObserver()
        // The welcome image is made visible on every response, whether or not it is null.
        requestWelcomeViewModel.appConfigResponseLiveData.observe(this) {
            val welcomeImage = findViewById<AppCompatImageView>(R.id.welcome_image)
            welcomeImage.visible()
            if (it != null) {
                // The first-launch flag is cleared only after a non-null config has arrived.
                CacheUtil.setFirst(false)
                startActivity(Intent(App.instance, MainActivity::class.java))
                finish()
                //淡入淡出
                overridePendingTransition(
                    android.R.anim.fade_in, android.R.anim.fade_out
                )
            } else {
                ToastUtils.show("未获取到配置文件，可能是使用了非正版软件")
            }
        }
    }

    /*
    代理类
     */
    inner class ProxyClick {
        fun toMain() {

        }
    }
}
