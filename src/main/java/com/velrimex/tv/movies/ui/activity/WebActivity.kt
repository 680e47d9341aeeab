/*
 * Shows one web page in a WebView. The activity is started with the page address as the "url"
 * extra and the toolbar title as the "title" extra, and the back icon closes the activity. The
 * WebView is kept in a field so onDestroy can release it.
 */
package com.velrimex.tv.movies.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.base.BaseActivity
import com.velrimex.tv.movies.databinding.ActivityWebBinding
import com.velrimex.tv.movies.ext.initClose
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 网页：在 WebView 中打开 extra "url"，标题为 extra "title"
 */
class WebActivity : BaseActivity<BaseViewModel, ActivityWebBinding>() {

    private lateinit var webView: WebView

    override fun layoutId() = R.layout.activity_web

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        // A missing title gives an empty toolbar title.
        findViewById<Toolbar>(R.id.toolbar).initClose(intent.getStringExtra("title") ?: "") { finish() }
        webView = findViewById(R.id.webView)
        // Pages that rely on scripts and DOM storage need both settings turned on.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Links open inside this page rather than in a browser
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Puts the three values into extras and starts the activity from the given context.
         */
        fun newInstance(context: Context, url: String, title: String, collected: Boolean) {
            context.startActivity(
                Intent(context, WebActivity::class.java)
                    .putExtra("url", url)
                    .putExtra("title", title)
                    .putExtra("collected", collected)
            )
        }
    }
}
