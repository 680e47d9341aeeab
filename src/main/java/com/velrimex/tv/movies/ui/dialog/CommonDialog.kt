/*
 * Confirm dialog configured through its Builder. Each Builder holds one CommonDialog and writes
 * its fields, and onCreateDialog later reads those fields to assemble an AlertDialog around the
 * inflated layout. Any setup on the Builder must happen before the dialog is shown, because the
 * fields are only read when the dialog is created.
 */
package com.velrimex.tv.movies.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.velrimex.tv.movies.databinding.DialogCommonBinding

/** A confirm dialog: content, an optional check box, and the buttons that were added. */
class CommonDialog : DialogFragment() {

    private var content: CharSequence = ""
    private var negative = false
    private var positive: ((CommonDialog) -> Unit)? = null
    private var noShowAgain: ((Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogCommonBinding.inflate(LayoutInflater.from(requireContext()))
        binding.contentTv.text = content
        // The check box is shown only when a no-show-again callback was set, and each toggle
        // passes its new state to that callback.
        binding.noShowAgainCb.visibility = if (noShowAgain == null) View.GONE else View.VISIBLE
        binding.noShowAgainCb.setOnCheckedChangeListener { _, isChecked -> noShowAgain?.invoke(isChecked) }
        val builder = AlertDialog.Builder(requireContext()).setView(binding.root)
        if (negative) {
            // A null listener gives a cancel button whose only effect is to close the dialog.
            builder.setNegativeButton("取消", null)
        }
        // The confirm action receives this dialog fragment, and the AlertDialog closes after the
        // button is clicked.
        positive?.let { action -> builder.setPositiveButton("确定") { _, _ -> action(this) } }
        return builder.create()
    }

    /**
     * Shown in the given fragment's child fragment manager under one fixed tag.
     */
    fun show(fragment: Fragment) = show(fragment.childFragmentManager, "CommonDialog")

    class Builder {
        // build returns this same instance, so every build call on one Builder gives the same
        // dialog.
        private val dialog = CommonDialog()

        fun setContent(content: CharSequence) = apply { dialog.content = content }

        fun addNegative() = apply { dialog.negative = true }

        fun addPositive(action: (CommonDialog) -> Unit) = apply { dialog.positive = action }

        fun addNoShowAgain(action: (Boolean) -> Unit) = apply { dialog.noShowAgain = action }

        fun build() = dialog
    }
}
