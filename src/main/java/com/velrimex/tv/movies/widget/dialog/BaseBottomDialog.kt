/*
 * Builds a DialogFragment whose view is a shared bottom layout, with the subclass's layout
 * inflated into containerFl and handed to initView. onStart then pins the window to the bottom at
 * full width. setTitle and both listener setters use the lateinit baseBinding, so they throw if
 * called before onCreateView.
 */
package com.velrimex.tv.movies.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.databinding.DialogBaseBottomDialogBinding

/**
 * A bottom dialog: a title bar (negative, title, positive when showAction) over the child layout.
 */
abstract class BaseBottomDialog<B : ViewDataBinding>(private val showAction: Boolean = false) : DialogFragment() {

    private lateinit var baseBinding: DialogBaseBottomDialogBinding
    var mOwnerActivity: Activity? = null

    abstract fun initView(binding: B)

    abstract fun getChildLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        baseBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_base_bottom_dialog, container, false)
        // One flag shows or hides both action containers; with the default false, neither appears.
        val visibility = if (showAction) View.VISIBLE else View.GONE
        baseBinding.actionLeftContainer.visibility = visibility
        baseBinding.actionRightContainer.visibility = visibility
        // The child layout is attached at once, so its views are already inside containerFl when
        // initView runs.
        initView(DataBindingUtil.inflate(inflater, getChildLayoutId(), baseBinding.containerFl, true))
        return baseBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Does nothing while there is no dialog or window.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    fun setTitle(title: String) {
        baseBinding.titleTv.text = title
    }

    fun setNegativeListener(listener: (View) -> Unit) {
        baseBinding.negativeBt.setOnClickListener(listener)
    }

    fun setPositiveListener(listener: (View) -> Unit) {
        baseBinding.positiveBt.setOnClickListener(listener)
    }

    fun show(fragment: Fragment) {
        // Only this overload sets mOwnerActivity; the tag is the runtime class's simple name.
        mOwnerActivity = fragment.activity
        show(fragment.childFragmentManager, javaClass.simpleName)
    }
}
