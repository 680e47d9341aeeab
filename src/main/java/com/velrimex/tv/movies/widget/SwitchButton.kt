/*
 * Keeps its own copy of the checked-change listener so setChecked(checked, false) can detach it
 * from SwitchCompat, change the state, then reattach it; with true the listener fires as usual.
 */
package com.velrimex.tv.movies.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * A switch whose setChecked(checked, false) changes the state without calling the listener.
 */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {

    private var listener: OnCheckedChangeListener? = null

    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
        super.setOnCheckedChangeListener(listener)
    }

    fun setChecked(checked: Boolean, callback: Boolean) {
        if (!callback) super.setOnCheckedChangeListener(null)
        isChecked = checked
        // Reattaches whatever listener was last set, including null.
        if (!callback) super.setOnCheckedChangeListener(listener)
    }
}
