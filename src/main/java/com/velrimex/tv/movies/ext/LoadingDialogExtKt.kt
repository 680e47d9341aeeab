/*
 * Shows and hides a single shared loading dialog from an Activity or a Fragment. The dialog is
 * kept in one file-level variable, so only one exists at a time across all screens. A second show
 * call reuses the existing dialog and keeps its first message. Any dismissal clears the variable,
 * so the next show builds a fresh dialog.
 */
package com.velrimex.tv.movies.ext

import android.app.Dialog
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.velrimex.tv.movies.R

/**
 * Holds the dialog until it is dismissed, and with it the Activity it was built with.
 */
private var loadingDialog: Dialog? = null

/**
 * 扩展函数
 * Activity 显示等待框
 */
fun AppCompatActivity.showLoadingExt(message: String = "请求网络中...") {
    if (!isFinishing) {
        if (loadingDialog == null) {
            hideSoftKeyboard()
            loadingDialog = Dialog(this, R.style.loadingDialogTheme)
            loadingDialog?.setCancelable(true)
            loadingDialog?.setCanceledOnTouchOutside(false)
            val view = LayoutInflater.from(this)
                .inflate(R.layout.layout_custom_progress_dialog_view, null)
            view.findViewById<TextView>(R.id.loading_tips).text = message
            loadingDialog?.setContentView(view)
            // A back-press cancel also dismisses the dialog, so this listener clears the shared
            // reference however the dialog closes.
            loadingDialog?.setOnDismissListener {
                dismissLoadingExt()
            }
        }
        loadingDialog?.show()
    }
}


/**
 * 扩展函数
 * Fragment 显示等待框
 */
fun Fragment.showLoadingExt(message: String = "请求网络中...") {
    activity?.let {
        if (!it.isFinishing) {
            if (loadingDialog == null) {
                it.hideSoftKeyboard()
                loadingDialog = Dialog(requireActivity(), R.style.loadingDialogTheme)
                loadingDialog?.setCancelable(true)
                loadingDialog?.setCanceledOnTouchOutside(false)
                val view = LayoutInflater.from(it)
                    .inflate(R.layout.layout_custom_progress_dialog_view, null)
                view.findViewById<TextView>(R.id.loading_tips).text = message
                loadingDialog?.setContentView(view)
                loadingDialog?.setOnDismissListener {
                    dismissLoadingExt()
                }
            }
            loadingDialog?.show()
        }
    }
}

/**
 * 隐藏等待框
 */
fun dismissLoadingExt() {
    loadingDialog?.run {
        dismiss()
    }
    // Cleared so that a later show creates a new dialog instead of reusing a dismissed one.
    loadingDialog = null
}
