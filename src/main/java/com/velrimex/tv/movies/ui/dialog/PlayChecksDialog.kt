/*
 * Shows a dialog listing CheckDataBean titles in a six-column grid, with one entry highlighted. A
 * tapped entry is reported to a listener. The Builder inflates the layout and wires the
 * RecyclerView and its adapter in init, so the chained setters only fill in the list, the listener
 * and the highlighted index. A tap passes the adapter position to onSelected and then dismisses
 * the dialog.
 */
package com.velrimex.tv.movies.ui.dialog

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.data.model.bean.CheckDataBean
import com.velrimex.tv.movies.ext.grid
import com.velrimex.tv.movies.ext.setAdapterAnimation
import com.wall.dialog.BaseDialog

class PlayChecksDialog {
    interface OnListener {
        fun onSelected(dialog: BaseDialog, position: Int)
        /**
         * The empty default body means a listener only has to implement onSelected.
         */
        fun onCancel(dialog: BaseDialog) {}
    }

    class Builder(activity: Activity) :
        BaseDialog.Builder<Builder>(activity) {
        private var mListener: OnListener? = null


        private val checksAdapter: ChecksAdapter by lazy { ChecksAdapter(ArrayList()) }
        private lateinit var recyclerView: RecyclerView
        private var position = 0

        init {
            setContentView(R.layout.dialog_play_checks)
            setAnimStyle(ANIM_SCALE)
            setCancelable(true)
            setBackgroundDimEnabled(false)

            recyclerView = findViewById(R.id.recyclerView)
            recyclerView.grid(6)
            recyclerView.adapter = checksAdapter
            // The lambda's position is the tapped item's index and shadows the field of the same
            // name. The listener runs before dismiss, and with no listener set the tap only
            // dismisses.
            checksAdapter.setOnItemClickListener { _, _, position ->
                mListener?.onSelected(dialog, position)
                dismiss()
            }
        }

        fun setList(list: List<CheckDataBean>): Builder {
            checksAdapter.setList(list)
            return this
        }

        fun setListener(listener: OnListener): Builder {
            mListener = listener
            return this
        }

        /**
         * The adapter is not notified here, so the new highlight shows only on rows bound after
         * this call.
         */
        fun setIndexPosition(indexPosition: Int): Builder {
            this.position = indexPosition
            checksAdapter.setIndex(position)
            return this
        }

        class ChecksAdapter(data: MutableList<CheckDataBean>) :
            BaseQuickAdapter<CheckDataBean, BaseViewHolder>(R.layout.item_play_check, data) {
            init {
                setAdapterAnimation(1)
            }

            // Position of the item shown as selected
            private var indexPosition: Int = 0
            fun setIndex(position: Int) {
                this.indexPosition = position
            }

            override fun convert(holder: BaseViewHolder, item: CheckDataBean) {
                // With index 2, only the third row gets the hot_2 color and a visible underline.
                // Every other row is reset explicitly, because recycled views keep their previous
                // styling.
                if (indexPosition == holder.adapterPosition) {
                    holder.setTextColor(R.id.tv_speed_name, ContextCompat.getColor(context, R.color.hot_2))
                    holder.setVisible(R.id.viewBottom, true)
                } else {
                    holder.setTextColor(R.id.tv_speed_name, ContextCompat.getColor(context, R.color.color333))
                    holder.setGone(R.id.viewBottom, true)
                }
                holder.setText(R.id.tv_speed_name, item.title)
            }
        }
    }

}
