/*
 * Builds the torrent and magnet download screen: a toolbar, an add button that opens a chain of
 * dialogs, a popup menu of bulk actions, and a three-tab pager of child task lists. In the add
 * flow, MagnetDownloadDialog either passes a typed link to RequestSelectionViewModel or opens
 * FileManagerDialog to pick a torrent. BtDownloadSelectionDialog then sends the chosen indices to
 * RequestBtDownloadUpdateViewModel. Menu rows report back through onCustomItemClick, which
 * rewrites task statuses in DownloadTaskEntityRepository on a coroutine.
 */
package com.velrimex.tv.movies.ui.fragment

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.constants.Const
import com.velrimex.tv.movies.adapter.CustomAdapter
import com.velrimex.tv.movies.adapter.CustomListBalloonFactory
import com.velrimex.tv.movies.base.BaseFragment
import com.velrimex.tv.movies.data.model.bean.CustomItem
import com.velrimex.tv.movies.databinding.FragmentBtBinding
import com.velrimex.tv.movies.db.bt.DownloadTaskEntityRepository
import com.velrimex.tv.movies.enums.FileManagerAction
import com.velrimex.tv.movies.ext.bindViewPager2
import com.velrimex.tv.movies.ext.init
import com.velrimex.tv.movies.init
import com.velrimex.tv.movies.ui.dialog.BtDownloadSelectionDialog
import com.velrimex.tv.movies.ui.dialog.FileManagerDialog
import com.velrimex.tv.movies.ui.dialog.MagnetDownloadDialog
import com.velrimex.tv.movies.utils.ItemUtils
import com.velrimex.tv.movies.viewModel.request.RequestBtDownloadUpdateViewModel
import com.velrimex.tv.movies.viewModel.request.RequestSelectionViewModel
import com.velrimex.tv.movies.viewModel.status.LiveViewModel
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Implements the adapter's Delegate because customAdapter is built with this fragment, so menu row
 * clicks come back to onCustomItemClick.
 */
class BtFragment : BaseFragment<LiveViewModel, FragmentBtBinding>(), CustomAdapter.CustomViewHolder.Delegate {

    private val requestSelectionViewModel: RequestSelectionViewModel by viewModels()
    private val requestBtDownloadUpdateViewModel: RequestBtDownloadUpdateViewModel by viewModels()

    /**
     * These two lists are handed by reference to the pager and the indicator, and entry i of
     * mDataList is the tab title of fragments[i].
     */
    var fragments = arrayListOf<Fragment>()
    var mDataList = arrayListOf<String>()
    private val customAdapter: CustomAdapter by lazy { CustomAdapter(this) }
    /**
     * The balloon's content view holds the RecyclerView that shows customAdapter's rows.
     */
    private val customListBalloon: Balloon by balloon<CustomListBalloonFactory>()



    override fun layoutId(): Int = R.layout.fragment_bt
    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.init( "磁力下载")
        addLoadingObserve(requestSelectionViewModel)
        requireView().findViewById<AppCompatImageView>(R.id.add_torrent_task_bt).setOnClickListener {
            // Only text starting with "magnet", case-sensitive, starts a task; "magnet:?xt=..."
            // passes, while text beginning "http" or "MAGNET" only shows the unsupported-link
            // toast.
            MagnetDownloadDialog(mMagnetDownloadDialogCallback={
                if(it.startsWith("magnet")){
                    requestSelectionViewModel.startUrlTask(it)
                }else{
                    ToastUtils.show("不支持的链接")
                }
            },
                onSelectClick = {
                    FileManagerDialog(
                        FileManagerAction.ACTION_SELECT_TORRENT,
                        itemCilck = {
                            BtDownloadSelectionDialog(
                                it,
                                selectCallback = { selIndex ->
                                    requestBtDownloadUpdateViewModel.startTorrentListTask(
                                        it,
                                        selIndex
                                    )

                                },
                                negativeClickCallback = {

                                }).show(this)
                        }).show(this)
                }).show(this)
        }
        requireView().findViewById<AppCompatImageView>(R.id.operation).setOnClickListener {
            customListBalloon.showAlignBottom(
                it,
                xOff = 0,
                yOff = 0
            )
        }
        val viewPager2 = requireView().findViewById<ViewPager2>(R.id.view_pager)
        // The pager and indicator are bound while both lists are still empty; they are filled
        // afterwards.
        viewPager2.init(this, fragments)
        val magicIndicator =requireView().findViewById<MagicIndicator>(R.id.magic_indicator)
        magicIndicator.bindViewPager2(
            viewPager2,
            mDataList
        )
        mDataList.add("全部")
        mDataList.add("下载中")
        mDataList.add("已完成")
        fragments.add(BtChildFragment.newInstance("all"))
        fragments.add(BtChildFragment.newInstance("downloading"))
        fragments.add(BtChildFragment.newInstance("completed"))
        // Both notify calls are needed because the lists changed after binding; without them the
        // tabs and pages would stay empty.
        magicIndicator.navigator.notifyDataSetChanged()
        viewPager2.adapter?.notifyDataSetChanged()
        // With three pages, a limit of 3 keeps every child fragment alive, so switching tabs does
        // not recreate them.
        viewPager2.offscreenPageLimit = fragments.size
        // Must run before addCustomItem so the added rows have a list to show in.
        customListBalloon.getContentView().findViewById<RecyclerView>(R.id.list_recyclerView)
            .adapter = customAdapter
        customAdapter.addCustomItem(ItemUtils.getBtItem(requireActivity()))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the bar colors are set again whenever this screen comes back
        // into view.
        ImmersionBar
            .with(this)
            .apply {
                // This call takes a resolved color int, hence the ContextCompat lookup, while
                // statusBarColor below takes the resource id directly.
                navigationBarColorInt(
                    ContextCompat.getColor(
                        appContext,
                        R.color.white
                    )
                )
                statusBarColor(R.color.colorPrimary)
                autoDarkModeEnable(false)
            }.init()
    }

    override fun onCustomItemClick(customItem: CustomItem, position: Int) {
        // The popup is closed first. Titles are matched literally, so any other row closes the
        // menu and does nothing else.
        customListBalloon.dismiss()
        // task status 4 marks a paused task
        when (customItem.title) {
            "全部开始" -> {
                // GlobalScope is not tied to this fragment, so the updates keep running even if
                // the screen is left.
                GlobalScope.launch {
                    // If the query throws, runCatching swallows it and no task is touched.
                    runCatching {
                        DownloadTaskEntityRepository.findTaskByTaskStatus(Const.DOWNLOAD_STOP)
                    }.onSuccess { entityList ->
                        entityList.forEach {
                            // Each stopped task is moved to the connection state and saved one
                            // entity at a time.
                            it.taskStatus = Const.DOWNLOAD_CONNECTION
                            DownloadTaskEntityRepository.update(it)
                        }
                    }
                }

            }

            "全部暂停" -> {
                GlobalScope.launch {
                    runCatching {
                        DownloadTaskEntityRepository.findDowningTask()
                    }.onSuccess { entityList ->
                        entityList.forEach {
                            it.taskStatus = Const.DOWNLOAD_STOP
                            // Clearing isRetry along with the stop status is part of pausing, so a
                            // paused task is not marked for retry.
                            it.isRetry = false
                            DownloadTaskEntityRepository.update(it)
                        }
                    }
                }
            }
        }

    }
}
