/*
 * Shows one tab of BitTorrent download tasks as a list, filtered by the "key" argument, and turns
 * taps into play, pause, resume, copy, re-download and delete actions. Task rows come from the
 * LiveData of DownloadTaskEntityViewModel, while task control goes through
 * RequestBtDownloadUpdateViewModel, whose play and torrent-open LiveData this fragment observes to
 * start the player or the file-selection dialog. An edit mode, toggled by a long press, swaps row
 * taps for check toggles and shows a bottom bar for cancel, delete and select-all. The fields
 * editMode and isSelect, plus the isCheck flag on each adapter row, are the shared state that
 * every handler reads and writes. Check changes are written back through updateDownloadTask on
 * background coroutines.
 */
package com.velrimex.tv.movies.ui.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.constants.Const
import com.velrimex.tv.movies.adapter.DownTaskAdapter
import com.velrimex.tv.movies.base.BaseFragment
import com.velrimex.tv.movies.base.MessageDialog
import com.velrimex.tv.movies.databinding.FragmentBtChildBinding
import com.velrimex.tv.movies.db.bt.DownloadTaskEntity
import com.velrimex.tv.movies.db.bt.DownloadTaskEntityRepository
import com.velrimex.tv.movies.ext.init
import com.velrimex.tv.movies.ext.initFooter
import com.velrimex.tv.movies.ext.loadServiceInit
import com.velrimex.tv.movies.ext.showEmpty
import com.velrimex.tv.movies.dp
import com.velrimex.tv.movies.ui.activity.SimplePlayerActivity
import com.velrimex.tv.movies.ui.dialog.BtDownloadSelectionDialog
import com.velrimex.tv.movies.ui.dialog.CommonDialog
import com.velrimex.tv.movies.ui.dialog.MenuDialog
import com.velrimex.tv.movies.ui.dialog.PlaySelectionDialog
import com.velrimex.tv.movies.utils.CacheUtil
import com.velrimex.tv.movies.utils.MediaUtils
import com.velrimex.tv.movies.utils.SystemConfig
import com.velrimex.tv.movies.utils.formatFileSize
import kotlin.jvm.internal.Ref
import com.velrimex.tv.movies.viewModel.request.RequestBtDownloadUpdateViewModel
import com.velrimex.tv.movies.viewModel.status.DownloadTaskEntityViewModel
import com.velrimex.tv.movies.widget.SpannableString
import com.velrimex.tv.movies.widget.recyclerview.DefineLoadMoreView
import com.velrimex.tv.movies.widget.recyclerview.SpaceItemDecoration
import com.wall.dialog.BaseDialog
import com.xunlei.downloadlib.XLDownloadManager
import com.xunlei.downloadlib.XLTaskHelper
import com.xunlei.downloadlib.parameter.XLTaskLocalUrl
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.copyToClipboard
import java.io.File

class BtChildFragment : BaseFragment<BaseViewModel, FragmentBtChildBinding>() {
    /**
     * Filter mode taken from the "key" argument: "downloading" keeps active, failed, stopped and
     * waiting tasks, "completed" keeps successful ones, and any other value, including the default
     * empty string, shows every task.
     */
    private var key = ""
    /**
     * Resolved lazily from the store given by viewModelStoreProducer(fragmentProducer()), so it is
     * first created when a handler or observer touches it.
     */
    internal val requestBtDownloadUpdateViewModel: RequestBtDownloadUpdateViewModel by createViewModelLazy(
        RequestBtDownloadUpdateViewModel::class, viewModelStoreProducer(fragmentProducer())
    )
    private lateinit var loadSir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null
    private val downloadTaskAdapter: DownTaskAdapter by lazy(DownloadTaskAdapterFactory)
    /**
     * Scoped to this fragment and built by AndroidViewModelFactory on the application context; its
     * downloadTasks LiveData feeds the adapter in initView.
     */
    private val downloadTaskViewModel: DownloadTaskEntityViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(
                appContext
            )
        ).get(DownloadTaskEntityViewModel::class.java)
    }

    /**
     * True when every adapter row is checked; it picks the select-all icon and what the next
     * select-all tap does.
     */
    private var isSelect = false
    /**
     * While true, row taps toggle isCheck instead of acting on the task, and the edit bar is
     * visible.
     */
    private var editMode = false
    /**
     * Both icons are loaded in initView and stay null if the fragment has no context at that
     * point.
     */
    private var iconSelect: Drawable? = null
    private var iconNoSelect: Drawable? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Clears the open-torrent guard on each view setup, so the openTorrentTaskFile observer
        // can open the selection dialog again.
        CacheUtil.setOpenTorrentTask(false)
        XLTaskHelper.init(context?.applicationContext)
        arguments?.let {
            key = it.getString("key", "")
        }
        //状态页配置
        loadSir = loadServiceInit(
            requireView().findViewById<View>(R.id.recyclerView), InitViewAction
        )
        context?.let {
            iconSelect = it.resources.getDrawable(R.drawable.ic_download_select_24dp, null)
            iconNoSelect = it.resources.getDrawable(R.drawable.ic_download_no_select_24dp, null)
        }
        // setCompoundDrawables draws with the drawable's own bounds, so both icons get explicit
        // bounds here; a drawable with empty bounds would not show beside the text.
        iconSelect?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
        iconNoSelect?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(
            LinearLayoutManager(context),
            downloadTaskAdapter
        ).let {
            //分割线
            val divider = SpaceItemDecoration(0.dp.toInt(), 0.dp.toInt(), true)
            it.addItemDecoration(divider)
            // The footer's load-more callback is empty, so scrolling to the end triggers no
            // further load.
            footView = it.initFooter {

            }
        }
        // A long press with type "edit" toggles edit mode; each branch flips the adapter, shows or
        // hides the bar and its spacer view, and plays the matching slide animation on both.
        downloadTaskAdapter.setDownTaskLongAction { type, _ ->
            if (type == "edit") {
                if (editMode) {
                    editMode = false
                    downloadTaskAdapter.setEditMode(editMode)
                    requireView().findViewById<LinearLayout>(R.id.llEdit).visibility = View.GONE
                    requireView().findViewById<View>(R.id.viewEdit).visibility = View.GONE
                    val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_bottom_out)
                    requireView().findViewById<LinearLayout>(R.id.llEdit).startAnimation(animation)
                    requireView().findViewById<View>(R.id.viewEdit).startAnimation(animation)
                } else {
                    editMode = true
                    downloadTaskAdapter.setEditMode(editMode)
                    requireView().findViewById<LinearLayout>(R.id.llEdit).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.viewEdit).visibility = View.VISIBLE
                    val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_bottom_in)
                    requireView().findViewById<LinearLayout>(R.id.llEdit).startAnimation(animation)
                    requireView().findViewById<View>(R.id.viewEdit).startAnimation(animation)
                }
            }
        }
        // Row tap handler. Outside edit mode, type selects the action; in edit mode any tap only
        // flips the row's check. The select-all state check at the end runs after every branch
        // that does not return early.
        downloadTaskAdapter.setDownTaskAction { type, downloadTaskEntity ->
            if (!editMode) {
                if (type == "menu") {
                    showOperationDialog(downloadTaskEntity)
                } else if (type == "oepn") {
                    // The saved path must exist and be readable before anything opens; otherwise a
                    // toast is shown and the handler returns before the select-all state is
                    // updated.
                    val file = File(downloadTaskEntity.savePath)
                    if (file.exists() && file.canRead()) {
                        // A magnet task is opened through the torrent file-selection dialog instead
                        // of being played.
                        if (downloadTaskEntity.taskType == Const.MAGNET_DOWNLOAD) {
                            openTorrentTask(downloadTaskEntity.savePath)
                        } else {
                            if (downloadTaskEntity.isFile) {
                                val intent =
                                    Intent(context, SimplePlayerActivity::class.java)
                                intent.putExtra(
                                    "filePath",
                                    "file://${downloadTaskEntity.savePath}"
                                )
                                intent.putExtra(
                                    "fileName",
                                    downloadTaskEntity.fileName
                                )
                                startActivity(intent)
                            } else {
                                PlaySelectionDialog(
                                    downloadTaskEntity.torrentPath, indexSelectionHandler(downloadTaskEntity)
                                )
                                    .show(this)
                            }
                        }
                    } else {
                        ToastUtils.show("文件不存在可能被删除了")
                        return@setDownTaskAction
                    }
                } else if (type == "stop") {
                    //暂停下载
                    requestBtDownloadUpdateViewModel.stopTask(downloadTaskEntity)
                } else if (type == "continue" || type == "retry") {
                    ///继续下载
                    if (SystemConfig.getNetType() == Const.NET_TYPE_UN_KNOW) {
                        ToastUtils.show("没有网络,下载暂停")
                        return@setDownTaskAction
                    } else {
                        if (!CacheUtil.isMobileDownload) {
                            // A mobile network is refused unless CacheUtil.isMobileDownload is set.
                            if (SystemConfig.getNetType() == Const.NET_TYPE_MOBILE) {
                                ToastUtils.show("不允许运营商网络下载,下载暂停")
                                return@setDownTaskAction
                            }
                        }
                    }
                    // Both "continue" and "retry" go through againTaskTwo.
                    requestBtDownloadUpdateViewModel.againTaskTwo(downloadTaskEntity)
                }
            } else {
                // The flipped flag is written back on a coroutine, while notifyDataSetChanged
                // redraws the rows right away from the in-memory flag.
                downloadTaskEntity.isCheck = !downloadTaskEntity.isCheck
                GlobalScope.launch {
                    updateDownloadTask(downloadTaskEntity)
                }
                downloadTaskAdapter.notifyDataSetChanged()
            }
            // All rows counted as checked sets isSelect; an empty list also matches, since 0
            // checked equals 0 rows.
            if (downloadTaskAdapter.data.filter { it.isCheck }.size == downloadTaskAdapter.data.size
            ) {
                isSelect = true
                requireView().findViewById<AppCompatTextView>(R.id.tv_selected)
                    .setCompoundDrawables(iconSelect, null, null, null)
            } else {
                isSelect = false
                requireView().findViewById<AppCompatTextView>(R.id.tv_selected)
                    .setCompoundDrawables(iconNoSelect, null, null, null)
            }
        }
        // Cancel unchecks every row, saves each one on the IO dispatcher, and leaves edit mode
        // with the slide-out animation.
        requireView().findViewById<AppCompatTextView>(R.id.tvCancel).setOnClickListener {
            requireView().findViewById<AppCompatTextView>(R.id.tv_selected)
                .setCompoundDrawables(iconNoSelect, null, null, null)
            downloadTaskAdapter.data.forEach {
                it.isCheck = false
                GlobalScope.launch(Dispatchers.IO) { updateDownloadTask(it) }
            }
            editMode = false
            downloadTaskAdapter.setEditMode(editMode)
            requireView().findViewById<LinearLayout>(R.id.llEdit).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewEdit).visibility = View.GONE
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_bottom_out)
            requireView().findViewById<LinearLayout>(R.id.llEdit).startAnimation(animation)
            requireView().findViewById<View>(R.id.viewEdit).startAnimation(animation)
        }

        // Delete needs at least one checked row, then asks for confirmation twice: the message
        // dialog first, then a CommonDialog whose positive action gets the checked rows.
        requireView().findViewById<AppCompatTextView>(R.id.tvDelete).setOnClickListener {
            val deleteList = downloadTaskAdapter.data.filter {
                it.isCheck
            }
            if (deleteList.isNullOrEmpty()) {
                ToastUtils.show("请至少选择一项")
                return@setOnClickListener
            }
            MessageDialog.Builder(requireContext())
                .setMessage("确认删除已选择的项？")
                .setCancel("取消")
                .setConfirm("删除")
                .setListener { _: BaseDialog? ->
                    val isDeleteFile = Ref.BooleanRef().apply { element = true }
                    context?.let { cxt ->
                       val content = SpannableString(
                            cxt,
                            "是否删除所选的条目？"
                        )
                        CommonDialog.Builder().setContent(content).addNegative()
                            .addPositive(DeleteTaskDialogAction(this, deleteList, isDeleteFile))
                            .addNoShowAgain { isDeleteFile.element = it }.build().show(this)
                    }
                    // Edit mode ends as soon as the first dialog is confirmed, whatever the answer
                    // in the second dialog.
                    editMode = false
                    downloadTaskAdapter.setEditMode(editMode)
                    requireView().findViewById<LinearLayout>(R.id.llEdit).visibility = View.GONE
                    requireView().findViewById<View>(R.id.viewEdit).visibility = View.GONE
                    val animation =
                        AnimationUtils.loadAnimation(requireContext(), R.anim.anim_bottom_out)
                    requireView().findViewById<LinearLayout>(R.id.llEdit).startAnimation(animation)
                    requireView().findViewById<View>(R.id.viewEdit).startAnimation(animation)
                }.show()
        }
        // Select-all toggles every row's check in one pass. With no rows it only shows a toast, so
        // isSelect and the icon stay unchanged.
        requireView().findViewById<AppCompatTextView>(R.id.tv_selected).setOnClickListener {
            if (downloadTaskAdapter.data.isNullOrEmpty()) {
                ToastUtils.show("没有有可编辑的列表")
                return@setOnClickListener
            }
            if (!isSelect) {
                isSelect = true
                requireView().findViewById<AppCompatTextView>(R.id.tv_selected)
                    .setCompoundDrawables(iconSelect, null, null, null)
                downloadTaskAdapter.data.forEach {
                    it.isCheck = true
                    GlobalScope.launch(Dispatchers.IO) { updateDownloadTask(it) }
                }
            } else {
                isSelect = false
                requireView().findViewById<AppCompatTextView>(R.id.tv_selected)
                    .setCompoundDrawables(iconNoSelect, null, null, null)
                downloadTaskAdapter.data.forEach {
                    it.isCheck = false
                    GlobalScope.launch(Dispatchers.IO) { updateDownloadTask(it) }
                }
            }
             downloadTaskAdapter.notifyDataSetChanged()
        }
        // Each emission replaces the whole adapter list with the subset for this tab's key. For
        // example, with key "completed" and rows of statuses DOWNLOAD_SUCCESS and DOWNLOAD_STOP,
        // only the first row is shown.
        downloadTaskViewModel.downloadTasks.observe(this, {
            if (key == "downloading") {
                val files = it.filter {
                    val downloadingStatuses = listOf(
                        Const.DOWNLOAD_CONNECTION, Const.DOWNLOAD_LOADING, Const.DOWNLOAD_FAIL,
                        Const.DOWNLOAD_STOP, Const.DOWNLOAD_WAIT
                    )
                    downloadingStatuses.contains(it.taskStatus)
                }
                // An empty filtered list shows the empty state; the adapter is emptied too, so edit
                // mode has no stale rows to write back.
                if (files.isNullOrEmpty()) {
                    downloadTaskAdapter.setList(files)
                    loadSir.showEmpty()
                } else {
                    downloadTaskAdapter.setList(files)
                    loadSir.showSuccess()
                }

            } else if (key == "completed") {
                val files = it.filter { it.taskStatus == Const.DOWNLOAD_SUCCESS }
                if (files.isNullOrEmpty()) {
                    downloadTaskAdapter.setList(files)
                    loadSir.showEmpty()
                } else {
                    downloadTaskAdapter.setList(files)
                    loadSir.showSuccess()
                }

            } else {
                if (it.isNullOrEmpty()) {
                    downloadTaskAdapter.setList(it)
                    loadSir.showEmpty()
                } else {
                    downloadTaskAdapter.setList(it)
                    loadSir.showSuccess()
                }
            }
        })
    }

    /**
     * Connects the request view model's outputs to navigation: a prepared play target starts the
     * player, a torrent file to open shows the selection dialog, and any "bt_download_update" bus
     * event asks for a refresh.
     */
    override fun createObserver() {
        requestBtDownloadUpdateViewModel.preparePlayLiveData.observe(this, Observer {
            val intent = Intent(context, SimplePlayerActivity::class.java)
            intent.putExtra("filePath", it.playUrl)
            intent.putExtra("fileName", it.fileName)
            startActivity(intent)
        })
        requestBtDownloadUpdateViewModel.openTorrentTaskFile.observe(this, Observer {
            // The guard set in openTorrentTask stops a second emission from stacking another
            // selection dialog while one is open.
            if (!CacheUtil.isOpenTorrentTask) {
                openTorrentTask(it.savePath)
            }
        })
        LiveEventBus.get<String>("bt_download_update").observe(this, Observer {
            // The event's string payload is ignored; any post only triggers downUpdate.
            requestBtDownloadUpdateViewModel.downUpdate()
        }
        )
    }

    /**
     * Sets the open-torrent guard before showing the dialog; the files chosen there are passed
     * with the same torrent path to startTorrentListTask.
     */
    private fun openTorrentTask(torrentPath: String) {
        CacheUtil.setOpenTorrentTask(true)
        BtDownloadSelectionDialog(torrentPath, {

            requestBtDownloadUpdateViewModel.startTorrentListTask(torrentPath, it)
        }, OpenTorrentTaskAction
        ).show(this)
    }

    /**
     * Builds the long-press menu from the task's kind. For example, a single video file named
     * movie.torrent gets play-while-downloading, copy link, re-download and delete, while a
     * non-video single file gets only copy link and delete. Multi-file tasks always get the play
     * option.
     */
    private fun showOperationDialog(task: DownloadTaskEntity) {
        val list = arrayListOf<String>()
        //视频文件或多文件任务才提供 边下边播
        if (task.isFile && MediaUtils.isNewVideoFile(task.savePath + File.separator + task.fileName)) {
            list.add("边下边播")
        } else if (!task.isFile) {
            list.add("边下边播")
        }
        list.add("复制链接")
        //以.torrent结尾 才允许重新下载
        if (task.fileName.endsWith(
                ".torrent"
            )
        ) {
            list.add("重新下载")
        }
        list.add("删除")
        MenuDialog.Builder(requireContext())
            .setList(list)
            .setListener { _, _, item: Any ->
                if (item == "边下边播") {       //边下边播
                    // A single file is started first when stopped, or when it is still connecting
                    // with taskId 0; because && binds tighter than ||, a connecting task with a
                    // nonzero id goes straight to playback.
                    if (task.isFile) {
                        if (task.taskStatus == Const.DOWNLOAD_STOP ||
                            task.taskStatus == Const.DOWNLOAD_CONNECTION && task.taskId == 0L
                        ) {
                            if (SystemConfig.getNetType() == Const.NET_TYPE_UN_KNOW) {
                                ToastUtils.show("没有网络,下载暂停")
                                return@setListener
                            } else {
                                if (!CacheUtil.isMobileDownload) {
                                    if (SystemConfig.getNetType() == Const.NET_TYPE_MOBILE) {
                                        ToastUtils.show("不允许运营商网络下载,下载暂停")
                                        return@setListener
                                    }
                                }
                            }
                            requestBtDownloadUpdateViewModel.startTask(task)
                        }

                        // The download library fills localFileUrl with a URL for the partly
                        // downloaded file at savePath, so playback can start before the download
                        // finishes.
                        val localFileUrl = XLTaskLocalUrl()
                        val path = task.savePath
                        //获取本地资源url
                        XLDownloadManager.getInstance().getLocalUrl(path, localFileUrl)
                        val intent =
                            Intent(context, SimplePlayerActivity::class.java)
                        intent.putExtra("filePath", localFileUrl.mStrUrl)
                        intent.putExtra("fileName", task.fileName)
                        startActivity(intent)
                    } else {

                        PlaySelectionDialog(
                            task.torrentPath, indexSelectionHandler(task)
                        )
                            .show(this)
                    }
                } else if (item == "复制链接") {
                    // The copy happens only when the fragment still has a context, but the success
                    // toast is shown either way.
                    context?.copyToClipboard(task.url, "url")
                    ToastUtils.show("复制链接成功")
                } else if (item == "重新下载") {
                    requestBtDownloadUpdateViewModel.againTask(task)
                } else if (item == "删除") {
                    // Same shared-flag pattern as the bulk delete: it starts true, and the
                    // checkbox result is read by the handler from deleteTaskConfirmHandler.
                    val isDeleteFile = Ref.BooleanRef().apply { element = true }
                    context?.let { cxt ->
                        val template = getString(R.string.delete_task_text)
                        val spannableString = SpannableString(
                            cxt,
                            String.format(template, "1", formatFileSize(task.downloadSize))
                        )
                            .first("1")
                            .textColor(R.color.colorPrimary)
                            .size(15)
                            .first(formatFileSize(task.downloadSize))
                            .textColor(R.color.colorPrimary)
                            .size(15)
                        CommonDialog.Builder().setContent(spannableString).addNegative()
                            .addPositive(deleteTaskConfirmHandler(task, isDeleteFile))
                            .addNoShowAgain { isDeleteFile.element = it }.build().show(this)
                    }

                }
            }
            .show()
    }

    companion object {
        /**
         * The only place that sets the "key" argument; a fragment created any other way has no
         * arguments and falls back to showing all tasks.
         */
        fun newInstance(key: String): BtChildFragment {
            val bundle = Bundle()
            bundle.putString("key", key)
            val fragment = BtChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Layout inflated by the base fragment; initView looks up recyclerView, llEdit, viewEdit,
     * tvCancel, tvDelete and tv_selected in it.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_bt_child
    }
}
