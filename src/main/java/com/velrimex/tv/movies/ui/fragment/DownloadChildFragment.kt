/*
 * Shows one category of Aria downloads as a list, plays finished items, offers start, resume,
 * pause or delete for unfinished ones through a menu, and supports multi-select bulk deletion. The
 * category comes from the "key" argument set by newInstance, and both the LoadSir retry and
 * lazyLoadData pass it to RequestDownloadViewModel.getDownloadList. createObserver then feeds the
 * result into DownloadAdapter and switches the page to empty or success. The fragment registers
 * with Aria in initView and unregisters in onDestroy; in between, the annotated callbacks at the
 * end push each task's entity into the adapter so rows follow live task state. editMode and
 * isSelect are shared by the row click handlers and the bottom edit bar buttons.
 */
package com.velrimex.tv.movies.ui.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.inf.IEntity
import com.arialyy.aria.core.task.DownloadTask
import com.hjq.toast.ToastUtils
import com.kingja.loadsir.core.LoadService
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.base.BaseFragment
import com.velrimex.tv.movies.base.MessageDialog
import com.velrimex.tv.movies.databinding.FragmentDownloadChildBinding
import com.velrimex.tv.movies.dp
import com.velrimex.tv.movies.ext.init
import com.velrimex.tv.movies.ext.loadServiceInit
import com.velrimex.tv.movies.ext.showEmpty
import com.velrimex.tv.movies.ext.showLoading
import com.velrimex.tv.movies.m3u8.adapter.DownloadAdapter
import com.velrimex.tv.movies.m3u8.adapter.isCheck
import com.velrimex.tv.movies.ui.activity.SimplePlayerActivity
import com.velrimex.tv.movies.ui.dialog.MenuDialog
import com.velrimex.tv.movies.viewModel.request.RequestDownloadViewModel
import com.velrimex.tv.movies.widget.recyclerview.SpaceItemDecoration
import kotlinx.android.synthetic.main.fragment_download_child.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DownloadChildFragment : BaseFragment<BaseViewModel, FragmentDownloadChildBinding>() {
    /**
     * Starts with an empty list; rows arrive only through setList in createObserver. Being lazy,
     * it reads context on first access, which happens in initView once the fragment is attached.
     */
    internal val downloadAdapter: DownloadAdapter by lazy {
        DownloadAdapter(
            context, arrayListOf()
        )
    }
    /**
     * Assigned in initView; lazyLoadData and the list observer call it, so they depend on initView
     * having run first.
     */
    private lateinit var loadSir: LoadService<Any>
    private val requestDownloadViewModel: RequestDownloadViewModel by viewModels()
    /**
     * When true, tapping a row toggles its check flag instead of playing it or opening the menu;
     * long press flips it, and cancel and bulk delete reset it to false.
     */
    private var editMode = false
    /**
     * Stays empty when no arguments were set, and that empty value is still passed to
     * getDownloadList.
     */
    private var key = ""

    private var iconSelect: Drawable? = null
    private var iconNoSelect: Drawable? = null
    /**
     * Whether the select-all toggle currently shows the selected icon; it is recomputed after
     * every row tap and flipped by tv_selected.
     */
    private var isSelect = false
    override fun layoutId(): Int = R.layout.fragment_download_child

    override fun initView(savedInstanceState: Bundle?) {
        // Registration comes first so the @Download methods below start receiving task events; it
        // is paired with unRegister in onDestroy.
        Aria.download(this).register()
        if (arguments != null) {
            key = arguments!!.getString("key", "")
        }
        // The retry callback shows loading again and reloads the list for the same key.
        loadSir = recyclerView.loadServiceInit {
            loadSir.showLoading()
            context?.let {
                requestDownloadViewModel.getDownloadList(it, key)
            }
        }
        context?.let {
            iconSelect = it.resources.getDrawable(
                R.drawable.ic_download_select_24dp, null
            )
            iconNoSelect = it.resources.getDrawable(
                R.drawable.ic_download_no_select_24dp, null
            )
        }
        // setCompoundDrawables draws a drawable at its bounds, so both icons get bounds from their
        // minimum size before they are used on tv_selected.
        iconSelect?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
        iconNoSelect?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
        downloadAdapter.setOnItemClickListener(object : DownloadAdapter.OnItemClickListener {
            override fun onClick(entity: DownloadEntity) {
                // menu action offered for the task's current state
                val title = when (entity.state) {
                    // Failed and other-state tasks offer the start label, stopped tasks the resume
                    // label, and running or preparing tasks the pause label. Any other state,
                    // waiting included, gets an empty title, so the menu then lists only delete.
                    IEntity.STATE_FAIL -> {
                        "开始"
                    }
                    IEntity.STATE_OTHER -> {
                        "开始"
                    }
                    IEntity.STATE_STOP -> {
                        "恢复"
                    }
                    IEntity.STATE_RUNNING, IEntity.STATE_PRE, IEntity.STATE_POST_PRE -> {
                        "暂停"
                    }
                    else -> ""
                }
                // finished download
                if (entity.state == IEntity.STATE_COMPLETE) {
                    if (!editMode) {
                        try {
                            startActivity(Intent(requireContext(), SimplePlayerActivity::class.java).also {
                                it.putExtra("filePath", "file://" + entity.filePath)
                                it.putExtra("fileName", "")
                            })
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // In edit mode, completed and unfinished rows both just toggle their check
                        // flag and redraw.
                        entity.isCheck = !entity.isCheck
                        downloadAdapter.updateState(entity)
                    }
                } else {
                    if (!editMode) {
                        val menuList = arrayListOf<String>()
                        // An empty title is left out, so a task with no applicable action gets a
                        // one-item menu.
                        if (!TextUtils.isEmpty(title)) menuList.add(title)
                        menuList.add(requireContext().getString(R.string.delete))
                        MenuDialog.Builder(requireContext())
                            .setList(menuList)
                            .setListener { dialog, position, label ->
                                when (label) {
                                    // The chosen label is matched against the title computed
                                    // above, so the action follows the state the entity had when
                                    // it was tapped.
                                    title -> {
                                        //開始 、續傳
                                        if (title == "开始" || title == "恢复") {
                                            // An entity with a negative id goes through
                                            // adapter.start; any other id goes through resume.
                                            if (entity.id < 0) {
                                                downloadAdapter.start(entity)
                                            } else {
                                                downloadAdapter.resume(entity)
                                            }
                                        } else if (title == "暂停") {
                                            downloadAdapter.stop(entity)
                                        }
                                    }
                                    "删除" -> {
                                        MessageDialog.Builder(requireContext())
                                            .setMessage("确认删除该缓存影片吗?")
                                            .setCancel("取消")
                                            .setConfirm("确认删除")
                                            .setListener {
                                                // The task is stopped before its download record is
                                                // deleted, and the dialog closes only after both
                                                // calls.
                                                downloadAdapter.stop(entity)
                                                downloadAdapter.deleteDownload(entity)
                                                it.dismiss()
                                            }.show()
                                    }
                                }
                            }.show()
                    } else {
                        entity.isCheck = !entity.isCheck
                        downloadAdapter.updateState(entity)
                    }
                }
                // After every tap the select-all icon is recomputed. For example, 3 of 3 rows
                // checked gives the selected icon and isSelect true, while 2 of 3 gives the
                // unselected icon.
                val list = downloadAdapter.list.filter {
                    it.isCheck
                }
                if (list.size == downloadAdapter.list.size) {
                    isSelect = true
                    tv_selected.setCompoundDrawables(iconSelect, null, null, null)
                } else {
                    isSelect = false
                    tv_selected.setCompoundDrawables(iconNoSelect, null, null, null)
                }
            }

            override fun onLongClick(downloadEntity: DownloadEntity) {
                // A long press on any row toggles edit mode for the whole list and slides the
                // bottom bar and its divider in or out with the same animation.
                editMode = !editMode
                downloadAdapter.setEditMode(editMode)
                if (editMode) {
                    llEdit.visibility = View.VISIBLE
                    viewEdit.visibility = View.VISIBLE
                    val anim: Animation =
                        AnimationUtils.loadAnimation(requireContext(), R.anim.anim_bottom_in)
                    llEdit.startAnimation(anim)
                    viewEdit.startAnimation(anim)
                } else {
                    llEdit.visibility = View.GONE
                    viewEdit.visibility = View.GONE
                    val anim: Animation =
                        AnimationUtils.loadAnimation(requireContext(), R.anim.anim_bottom_out)
                    llEdit.startAnimation(anim)
                    viewEdit.startAnimation(anim)
                }
            }

        })
        // Spacing is zero in both directions, so rows sit flush.
        recyclerView.init(
            LinearLayoutManager(context),
            downloadAdapter
        ).addItemDecoration(SpaceItemDecoration(0.dp.toInt(), 0.dp.toInt()))

        tvCancel.setOnClickListener {
            // Cancel clears every check flag, posts each row redraw to the main thread, then
            // leaves edit mode and slides the bar out.
            downloadAdapter.list.forEach {
                it.isCheck = false
                GlobalScope.launch(Dispatchers.Main) {
                    downloadAdapter.updateState(it)
                }
            }
            tv_selected.setCompoundDrawables(iconNoSelect, null, null, null)
            editMode = false
            downloadAdapter.setEditMode(editMode)
            llEdit.visibility = View.GONE
            viewEdit.visibility = View.GONE
            val anim: Animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.anim_bottom_out)
            llEdit.startAnimation(anim)
            viewEdit.startAnimation(anim)
        }

        tvDelete.setOnClickListener {
            // The checked entities are captured before the dialog opens, and that captured list is
            // what gets deleted on confirm.
            val list = downloadAdapter.list.filter {
                it.isCheck
            }
            // With nothing checked, a toast is shown and no dialog opens.
            if (list.isEmpty()) {
                ToastUtils.show("请至少选择一项")
                return@setOnClickListener
            }
            MessageDialog.Builder(requireContext())
                .setMessage("确认删除已选择的项？")
                .setCancel("取消")
                .setConfirm("删除")
                .setListener {
                    downloadAdapter.deleteList(list)
                    editMode = false
                    downloadAdapter.setEditMode(editMode)
                    llEdit.visibility = View.GONE
                    viewEdit.visibility = View.GONE
                    val anim: Animation =
                        AnimationUtils.loadAnimation(requireContext(), R.anim.anim_bottom_out)
                    llEdit.startAnimation(anim)
                    viewEdit.startAnimation(anim)
                }.show()
        }

        tv_selected.setOnClickListener {
            val list = downloadAdapter.list
            // With a null or empty list there is nothing to select, so only a toast is shown.
            if (list == null || list.isEmpty()) {
                ToastUtils.show("没有有可编辑的列表")
                return@setOnClickListener
            }
            // isSelect decides the direction: if not all are selected, every row is checked;
            // otherwise every row is cleared. notifyDataSetChanged then redraws the whole list.
            if (!isSelect) {
                isSelect = true
                tv_selected.setCompoundDrawables(iconSelect, null, null, null)
                downloadAdapter.list.forEach {
                    it.isCheck = true
                    downloadAdapter.updateState(it)
                }
            } else {
                isSelect = false
                tv_selected.setCompoundDrawables(iconNoSelect, null, null, null)
                downloadAdapter.list.forEach {
                    it.isCheck = false
                    downloadAdapter.updateState(it)
                }
            }
            downloadAdapter.notifyDataSetChanged()
        }
    }

    override fun createObserver() {
        // Observed with viewLifecycleOwner so updates stop with the view; a null or empty listData
        // shows the empty page, anything else shows the list.
        requestDownloadViewModel.downloadEntityListDataUiState.observe(viewLifecycleOwner, {
            downloadAdapter.setList(it.listData)
            if (it.listData.isNullOrEmpty()) loadSir.showEmpty() else loadSir.showSuccess()
        })
        // Any message posted on editModeLiveData is shown as a toast.
        requestDownloadViewModel.editModeLiveData.observe(
            viewLifecycleOwner,
            Observer { ToastUtils.show(it) })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Loading is shown first, and the list is requested only while a context is attached.
        loadSir.showLoading()
        context?.let {
            requestDownloadViewModel.getDownloadList(it, key)
        }
    }


    companion object {
        /**
         * The title is stored under "key", the same argument initView reads back into key.
         */
        fun newInstance(title: String): DownloadChildFragment {
            val bundle = Bundle()
            bundle.putString("key", title)
            val fragment = DownloadChildFragment()
            fragment.arguments = bundle
            return fragment
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration from initView so Aria stops calling this instance.
        Aria.download(this).unRegister()
    }

    /**
     * Each of these task callbacks hands the task's entity to updateState, so the matching row
     * redraws with its new state.
     */
    @Download.onPre
    fun onPre(task: DownloadTask) {
        downloadAdapter.updateState(task.entity)
    }


    @Download.onWait
    fun onWait(task: DownloadTask) {
        downloadAdapter.updateState(task.entity)
    }

    @Download.onTaskStart
    fun taskStart(task: DownloadTask) {
        downloadAdapter.updateState(task.entity)
    }

    @Download.onTaskResume
    fun taskResume(task: DownloadTask) {
        downloadAdapter.updateState(task.entity)
    }

    @Download.onTaskStop
    fun taskStop(task: DownloadTask) {
        downloadAdapter.updateState(task.entity)
    }

    @Download.onTaskCancel
    fun taskCancel(task: DownloadTask) {
        // Cancel also reloads the list for this key and sets queryStorageEvent to "1", so storage
        // can be queried again.
        downloadAdapter.updateState(task.entity)
        context?.let {
            requestDownloadViewModel.getDownloadList(it, key)
        }
        eventViewModel.queryStorageEvent.value = "1"
    }

    @Download.onTaskFail
    fun taskFail(task: DownloadTask?) {
        // The task parameter is nullable here, and the row updates only when both task and entity
        // are present.
        task?.entity?.let {
            downloadAdapter.updateState(task.entity)
        }
    }

    @Download.onTaskComplete
    fun taskComplete(task: DownloadTask) {
        // Completion reloads the list and raises the storage event, the same as cancel.
        downloadAdapter.updateState(task.entity)
        context?.let {
            requestDownloadViewModel.getDownloadList(it, key)
        }
        eventViewModel.queryStorageEvent.value = "1"
    }

    @Download.onTaskRunning
    fun taskRunning(task: DownloadTask) {
        // Progress ticks go through setProgress rather than updateState, and the storage event is
        // raised on every tick.
        downloadAdapter.setProgress(task.entity)
        eventViewModel.queryStorageEvent.value = "1"
    }
}
