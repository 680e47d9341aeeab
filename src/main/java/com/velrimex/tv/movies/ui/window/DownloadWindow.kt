/*
 * Builds a bottom-anchored popup that lists play entries in a grid and passes the tapped entry's
 * href and name to an OnListener. The constructor inflates the layout and wires the item click
 * once. setDownloadList picks the column count and fills the adapter. setListener can be called
 * before or after it, because the click handler reads mListener only at tap time.
 */
package com.velrimex.tv.movies.ui.window

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.adapter.DownloadListAdapter
import com.velrimex.tv.movies.data.model.bean.PlayResponse
import com.wall.dialog.BasePopupWindow

class DownloadWindow {

    //监听回调
    interface OnListener {
        fun onConfirm(dialog: BasePopupWindow, url: String, name: String)
        /**
         * This has an empty default body, so implementers only need to provide onConfirm.
         */
        fun onCancel(dialog: BasePopupWindow) {}
    }

    class Builder : BasePopupWindow.Builder<Builder> {

        private lateinit var recyclerView: RecyclerView

        /**
         * The adapter is created lazily with an empty list and is attached to the RecyclerView
         * only in setDownloadList.
         */
        private val downloadListAdapter: DownloadListAdapter by lazy {
            DownloadListAdapter(arrayListOf())
        }

        //监听成员变量
        private var mListener: OnListener? = null

        constructor(context: Context) : super(context) {
            setContentView(R.layout.download_window)
            setAnimStyle(BasePopupWindow.ANIM_BOTTOM)
            setBackgroundDimAmount(0.7f)
            setGravity(Gravity.BOTTOM)
            recyclerView = findViewById(R.id.recyclerView)
            // If no listener has been set, a tap does nothing.
            downloadListAdapter.setItemClick { item, view, position ->
                mListener?.onConfirm(getPopupWindow(), downloadListAdapter.getItem(position).href, downloadListAdapter.getItem(position).name)
            }
        }

        /**
         * The list must not be empty, because playList[0] is read. A type outside the four cases
         * leaves the layout manager as it was.
         */
        fun setDownloadList(playList: List<PlayResponse>): Builder {
            // 列数按第一条的类型决定，综艺两列，其余三列
            when (playList[0].type) {
                "动漫" -> recyclerView.layoutManager = GridLayoutManager(context, 3)
                "电影" -> recyclerView.layoutManager = GridLayoutManager(context, 3)
                "综艺" -> recyclerView.layoutManager = GridLayoutManager(context, 2)
                "电视剧" -> recyclerView.layoutManager = GridLayoutManager(context, 3)
            }
            recyclerView.adapter = downloadListAdapter
            downloadListAdapter.setList(playList)
            return this
        }

        // 设置监听器
        fun setListener(listener: OnListener?): Builder {
            mListener = listener
            return this
        }
    }


}
