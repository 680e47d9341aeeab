/*
 * Hosts the main navigation screen and watches the clipboard for magnet links. initView styles the
 * system bars, sends Back through the navigation host with a double-press exit on the main
 * fragment, and shows an update dialog when the cached config reports a different version. On each
 * resume it reads the clipboard and passes any magnet text to RequestMainViewModel, whose callback
 * can open a bottom prompt that starts or dismisses the link.
 */
package com.velrimex.tv.movies.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.hjq.xtoast.XToast
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.base.BaseActivity
import com.velrimex.tv.movies.databinding.ActivityMainBinding
import com.velrimex.tv.movies.dp
import com.velrimex.tv.movies.ui.dialog.UpdateDialog
import com.velrimex.tv.movies.utils.CacheUtil
import com.velrimex.tv.movies.utils.ClipboardUitls
import com.velrimex.tv.movies.utils.VersionCode
import com.velrimex.tv.movies.viewModel.request.RequestMainViewModel
import com.velrimex.tv.movies.viewModel.status.MainViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext

/**
 * desc   :主界面
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {
    private val requestMainViewModel: RequestMainViewModel by viewModels()
    /**
     * Time in milliseconds of the last Back press that showed the exit hint. It starts at 0, so
     * the first press on the main fragment always shows the hint.
     */
    private var exitTime: Long = 0

    override fun layoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarView(findViewById(R.id.view))
            .navigationBarColorInt(ContextCompat.getColor(appContext, R.color.black))
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()

        addLoadingObserve(requestMainViewModel)

        this.onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val controller =
                        Navigation.findNavController(this@MainActivity, R.id.host_fragment)
                    // Any destination other than main_fragment just goes up one level. Only
                    // main_fragment, or no destination, uses the exit rule. Example: a hint at
                    // t=10000 sets exitTime, a press at 11500 (1500 ms later) finishes, and a
                    // press at 12500 (2500 ms later) shows the hint again.
                    if (controller.currentDestination != null &&
                        controller.currentDestination!!.id != R.id.main_fragment
                    ) {
                        controller.navigateUp()
                    } else {
                        if (System.currentTimeMillis() - exitTime > 2000) {
                            exitTime = System.currentTimeMillis()
                            ToastUtils.show("再按一次退出程序")
                        } else {
                            finish()
                        }
                    }
                }
            })

        CacheUtil.appConfigData?.apply {
            // Skipped when no config is cached. The dialog opens when the cached code (compared as
            // a string) or the cached name differs from the installed app's. A type of "0" turns
            // on setAppUpdate, and an isMust of "1" forces the update.
            if (versionCode != VersionCode.getVersionCode(this@MainActivity).toString() ||
                versionName != VersionCode.getVersionName(this@MainActivity)
            ) {
                UpdateDialog.Builder(this@MainActivity)
                    .setDownloadUrl(url) //下载地址
                    .setVersionName(versionName) //版本名
                    .setUpdateLog(context) //更新日志
                    .setAppUpdate(type == "0")//下载方式
                    .setForceUpdate(isMust == "1")//是否强制更新
                    .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume inside lifecycleScope and waits one second before reading the
        // clipboard. The prompt appears only if RequestMainViewModel.showDialog invokes the
        // callback.
        lifecycleScope.launch {
            delay(1000)
            val url = ClipboardUitls.getClipContent()
            if (url.isNotEmpty() && url.startsWith("magnet")) {
                requestMainViewModel.showDialog(url) {
                    showDialog(url)
                }
            }
        }
    }

    private fun showDialog(url: String) {
        val gravity = Gravity.BOTTOM
        val metrics = resources.displayMetrics
        XToast<Any>(this).apply {
            setView(R.layout.toast_clipboard_check)
            setDuration(5000)
            setAnimStyle(android.R.style.Animation_Translucent)
            setGravity(gravity)
            // Width is the screen width less twice 9.dp.toInt(). For example, 1080 - 2*27 = 1026
            // when that value is 27.
            setWidth(metrics.widthPixels - 9.dp.toInt() * 2)
            setYOffset(59.dp.toInt())
            setOnClickListener(R.id.tvStartTask, object : XToast.OnClickListener<TextView> {
                override fun onClick(toast: XToast<*>, view: TextView) {
                    toast.cancel() //取消弹出框
                    // Both buttons call addCopyDb(url) after closing the prompt. Only this one
                    // calls startUrlTask first.
                    requestMainViewModel.startUrlTask(url)
                    requestMainViewModel.addCopyDb(url)
                }
            })
            setOnClickListener(R.id.ivClose, object : XToast.OnClickListener<ImageView> {
                override fun onClick(toast: XToast<*>, view: ImageView) {
                    toast.cancel() //取消弹出框
                    requestMainViewModel.addCopyDb(url)
                }
            })
            show()
        }
    }
}
