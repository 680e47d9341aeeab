/*
 * Scans QR codes from camera frames. Each frame arrives as luminance bytes with its width and
 * height and is decoded in full; the first frame that decodes stops the camera and hands its text
 * to onScanned. A magnet link starts a download through RequestMainViewModel, whose loading state
 * is shown here. JSON with a non-empty "url" opens PlayActivity and closes this screen, and any
 * other text shows a toast and closes it.
 */
package com.velrimex.tv.movies.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.fastjson.JSONObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.hjq.toast.ToastUtils
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.base.BaseActivity
import com.velrimex.tv.movies.databinding.ActivityScanBinding
import com.velrimex.tv.movies.viewModel.request.RequestMainViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import standin.ScanCamera

/**
 * 扫一扫: reads QR codes from the camera's frames. A magnet link becomes a BT task, the app's
 * share code ({"url":…}) opens the play page.
 */
class ScanActivity : BaseActivity<BaseViewModel, ActivityScanBinding>() {

    private val requestMainViewModel: RequestMainViewModel by viewModels()
    private val camera = ScanCamera()

    override fun layoutId(): Int = R.layout.activity_scan

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestMainViewModel)
        camera.start { luminance, width, height ->
            val source = PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false)
            // Decoding throws on frames without a readable code; runCatching drops those frames so
            // the camera keeps scanning.
            runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text }.onSuccess {
                camera.stop()
                onScanned(it)
            }
        }
    }

    private fun onScanned(text: String) {
        // Text that is not JSON, or JSON without "url", gives null instead of throwing.
        val url = runCatching { JSONObject.parseObject(text).getString("url") }.getOrNull()
        when {
            // The magnet test comes first, so a magnet link never reaches the JSON branch, and
            // this branch leaves the activity open.
            text.startsWith("magnet") -> requestMainViewModel.startUrlTask(text)
            !url.isNullOrEmpty() -> {
                startActivity(Intent(this, PlayActivity::class.java).putExtra("url", url))
                finish()
            }
            else -> {
                ToastUtils.show("不支持的链接")
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the camera too when the screen closes before any code was read.
        camera.stop()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ScanActivity::class.java))
        }
    }
}
