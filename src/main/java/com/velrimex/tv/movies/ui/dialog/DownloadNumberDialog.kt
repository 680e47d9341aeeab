/*
 * Bottom dialog that offers the counts "1" to "5" as a single-column list and passes the chosen
 * name to a callback. initView sets the title and button listeners, then builds the list through
 * showDownloadNumberInfo. Tapping a row runs selectFile, which keeps exactly that row flagged as
 * selected. The positive button reads the flag back from downloadNumberList. The negative button
 * dismisses the dialog and finishes the owner activity.
 */
package com.velrimex.tv.movies.ui.dialog

import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.ToastUtils
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.adapter.BaseAdapter
import com.velrimex.tv.movies.data.model.bean.DownloadNumberBean
import com.velrimex.tv.movies.databinding.DialogDownloadNumberBinding
import com.velrimex.tv.movies.databinding.ItemDownloadNumberBinding
import com.velrimex.tv.movies.ext.addItem
import com.velrimex.tv.movies.ext.buildAdapter
import com.velrimex.tv.movies.ext.initData
import com.velrimex.tv.movies.dp
import com.velrimex.tv.movies.widget.dialog.BaseBottomDialog
import com.velrimex.tv.movies.widget.recyclerview.SpaceItemDecoration

class DownloadNumberDialog : BaseBottomDialog<DialogDownloadNumberBinding> {
    /**
     * Assigned only by the one-argument constructor and invoked by the positive button with the
     * selected bean's name.
     */
    private lateinit var selectCallback: (String) -> Unit
    private lateinit var downloadNumberInfoAdapter: BaseAdapter<DownloadNumberBean>
    /**
     * The beans' selected flags are the only record of the user's choice, and the positive button
     * reads them from here.
     */
    internal val downloadNumberList = arrayListOf<DownloadNumberBean>()

    constructor() : super()

    constructor(selectCallback: (String) -> Unit) : super(true) {
        this.selectCallback = selectCallback
    }

    override fun initView(binding: DialogDownloadNumberBinding) {
        setTitle("同时缓存个数")
        setNegativeListener {
            dismiss()
            mOwnerActivity?.finish()
        }
        showDownloadNumberInfo(binding)
        setNegativeListener {
            dismiss()
            mOwnerActivity?.finish()
        }
        setPositiveListener {
            // All beans start unselected, so this is null until a row has been tapped and a toast
            // is shown instead of calling back.
            val downloadNumberBean = downloadNumberList.firstOrNull { it.selected }
            if (downloadNumberBean == null) {
                ToastUtils.show("请选择同时缓存个数")
                return@setPositiveListener
            }
            selectCallback.invoke(downloadNumberBean.name)
            dismiss()
        }
    }

    private fun showDownloadNumberInfo(binding: DialogDownloadNumberBinding) {
        // Clearing first keeps a repeated call from appending a second set of five rows.
        downloadNumberList.clear()
        downloadNumberList.add(DownloadNumberBean("1",false))
        downloadNumberList.add(DownloadNumberBean("2",false))
        downloadNumberList.add(DownloadNumberBean("3",false))
        downloadNumberList.add(DownloadNumberBean("4",false))
        downloadNumberList.add(DownloadNumberBean("5",false))

        downloadNumberInfoAdapter = buildAdapter {
            initData(downloadNumberList)
            addItem<DownloadNumberBean, ItemDownloadNumberBinding>(R.layout.item_download_number) {
                initView { data: DownloadNumberBean, position: Int, _ ->
                    val binding = itemBinding
                    binding.tvDownloadNumber.text = data.name
                    binding.itemLayout.setOnClickListener {
                        // position is the index captured when the row was bound, and it matches
                        // the index in downloadNumberList.
                        selectFile(downloadNumberList, position)
                        notifyItemChanged(position)
                    }
                }
            }
        }
        // A span count of 1 lays the grid out as one column.
        binding.selectionRv.layoutManager = GridLayoutManager(binding.selectionRv.context, 1)
        binding.selectionRv.adapter = downloadNumberInfoAdapter
        binding.selectionRv.addItemDecoration(SpaceItemDecoration(0, 8.dp.toInt()))
    }

    /**
     * A running index marks only datePosition as selected and redraws only rows whose flag
     * changed. For example, with row 1 selected, tapping row 3 redraws rows 1 and 3. An
     * out-of-range index clears every flag. The adapter is used, so this needs
     * showDownloadNumberInfo to have run first.
     */
    internal fun selectFile(downloadNumberList: List<DownloadNumberBean>, datePosition: Int) {
        var position = 0
        for (downloadNumberBean in downloadNumberList) {
            val selected = position == datePosition
            if (downloadNumberBean.selected != selected) {
                downloadNumberBean.selected = selected
                downloadNumberInfoAdapter.notifyItemChanged(position)

            }
            position++
        }
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_download_number
}
