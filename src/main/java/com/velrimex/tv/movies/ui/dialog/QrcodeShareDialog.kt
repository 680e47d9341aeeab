/*
 * Shows a QR code of a string with a caption and hands the code's bitmap to save and share
 * actions. The 600 by 600 bitmap is encoded once at construction, before onCreate, and the same
 * bitmap goes to both buttons. The chaining setters replace no-op actions, so taps do nothing
 * until they are called.
 */
package com.velrimex.tv.movies.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.velrimex.tv.movies.R

/**
 * 二维码分享弹窗：显示 [content] 的二维码和 [text]，可保存到相册或分享
 */
class QrcodeShareDialog(context: Context, content: String, private val text: String) :
    Dialog(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar) {

    private val qrcode: Bitmap = encode(content, 600)
    private var albumAction: (Bitmap) -> Unit = {}
    private var shareAction: (Bitmap) -> Unit = {}

    fun setOnAlbumClickListener(action: (Bitmap) -> Unit) = apply { albumAction = action }

    fun setOnShareClickListener(action: (Bitmap) -> Unit) = apply { shareAction = action }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_qrcode_share)
        // A transparent window lets only the layout's own background show around the content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<ImageView>(R.id.iv_qrcode).setImageBitmap(qrcode)
        findViewById<TextView>(R.id.tv_qrcode_text).text = text
        findViewById<TextView>(R.id.tv_qrcode_album).setOnClickListener { albumAction(qrcode) }
        findViewById<TextView>(R.id.tv_qrcode_share).setOnClickListener { shareAction(qrcode) }
    }

    private fun encode(content: String, size: Int): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
        // Pixels fill row by row, so index i reads column i mod size and row i div size; with size
        // 600, index 601 is column 1, row 1.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
