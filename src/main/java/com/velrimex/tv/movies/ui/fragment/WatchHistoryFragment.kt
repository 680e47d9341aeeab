/*
 * Shows the saved watch history as a list and lets the user play, delete or clear entries.
 * createObserver watches watchPlayHistoryTasks on WatchHistoryViewModel, wraps each emitted list
 * in a ListDataUiState and passes it to loadListData together with the adapter and the
 * LoadService. A tap opens PlayActivity with the entry's url. A long press deletes one entry and
 * the toolbar menu clears all of them, both after a confirmation dialog and through
 * RequestWatchHistoryViewModel. The fragment never edits the adapter directly, so the list on
 * screen changes only when a new emission arrives.
 */
package com.velrimex.tv.movies.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.dp
import com.velrimex.tv.movies.adapter.WatchHistoryAdapter
import com.velrimex.tv.movies.base.BaseFragment
import com.velrimex.tv.movies.base.MessageDialog
import com.velrimex.tv.movies.databinding.FragmentWatchHistoryBinding
import com.velrimex.tv.movies.ext.init
import com.velrimex.tv.movies.ext.initClose
import com.velrimex.tv.movies.ext.loadListData
import com.velrimex.tv.movies.ext.loadServiceInit
import com.velrimex.tv.movies.stateCallback.ListDataUiState
import com.velrimex.tv.movies.ui.activity.PlayActivity
import com.velrimex.tv.movies.viewModel.request.RequestWatchHistoryViewModel
import com.velrimex.tv.movies.viewModel.status.WatchHistoryViewModel
import com.velrimex.tv.movies.widget.recyclerview.RecyclerViewDivider
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class WatchHistoryFragment : BaseFragment<BaseViewModel, FragmentWatchHistoryBinding>() {

    private val requestWatchHistoryViewModel: RequestWatchHistoryViewModel by viewModels()
    /**
     * Built with this fragment as the store owner and an AndroidViewModelFactory bound to
     * appContext, so it lives as long as the fragment. Being lazy, it is first created when
     * createObserver uses it.
     */
    private val watchHistoryViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(appContext)
        ).get(WatchHistoryViewModel::class.java)
    }
    private val watchHistoryAdapter: WatchHistoryAdapter by lazy { WatchHistoryAdapter(arrayListOf()) }

    /**
     * Assigned only in initView, but read inside the observer in createObserver. An emission
     * before initView has run would throw UninitializedPropertyAccessException.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.initClose("播放历史"){
            nav().navigateUp()
        }
        toolbar.inflateMenu(R.menu.watch_history_menu)
        // Returns true for every item, so all menu clicks are consumed here, not only the
        // clear-history item.
        toolbar.setOnMenuItemClickListener {
            when(it.itemId){
                R.id.id_wactch_history -> MessageDialog.Builder(toolbar.context)
                    .setMessage("是否清空全部播放历史吗？\n清空后操作不可撤销")
                    .setCancel("取消操作")
                    .setConfirm("清空")
                    .setListener {
                        // Runs only when the user confirms the dialog; cancelling leaves the
                        // history untouched.
                        requestWatchHistoryViewModel.deleteAll()
                    }
                    .show()
            }
            true
        }

        val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        // Retry on the load state page does nothing
        loadSir = loadServiceInit(recyclerView) {}
        // init attaches the layout manager and adapter and returns the list. The list then gets a
        // 10.dp grid divider that also covers the outer edges.
        recyclerView.init(LinearLayoutManager(context), watchHistoryAdapter).let {
            RecyclerViewDivider.grid().color(ContextCompat.getColor(requireContext(), R.color.gray_40))
                .dividerSize(10.dp.toInt())
                .includeEdge()
                .build()
                .addTo(it)
        }

        watchHistoryAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, PlayActivity::class.java)
            intent.putExtra("url", watchHistoryAdapter.getItem(position).url)
            startActivity(intent)
        }

        watchHistoryAdapter.setOnItemLongClickListener { _, _, position ->
            MessageDialog.Builder(context)
                .setMessage("是否删除【${watchHistoryAdapter.getItem(position).title}】吗？\n删除后操作不可撤销")
                .setCancel("取消操作")
                .setConfirm("删除")
                .setListener {
                    // The item is looked up again by position when confirm is pressed, and only
                    // its url is passed on for deletion.
                    requestWatchHistoryViewModel.delectForUrl(watchHistoryAdapter.getItem(position).url)
                }.show()
            true
        }

    }

    override fun createObserver() {
        super.createObserver()
        watchHistoryViewModel.watchPlayHistoryTasks.observe(this) {
            // Copied into a new ArrayList so the UI state holds its own list rather than the
            // emitted one.
            val videoList = ArrayList(it)

            // Every emission is treated as a successful full refresh. For example, 3 entries give
            // isEmpty=false and hasMore=true, while 0 entries give isEmpty=true, isFirstEmpty=true
            // and hasMore=false.
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = true,
                isEmpty = videoList.isEmpty(),
                hasMore = videoList.isNotEmpty(),
                isFirstEmpty = videoList.isEmpty(),
                listData = videoList
            )

            // The view is looked up again on each emission because no field keeps it.
            val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            loadListData(listDataUiState, watchHistoryAdapter, loadSir, recyclerView)
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so coming back from PlayActivity or another screen sets these
        // bar colours again: a black navigation bar and a white status bar, with
        // autoDarkModeEnable on.
        ImmersionBar.with(this)
            .navigationBarColorInt(ContextCompat.getColor(appContext, R.color.black))
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun layoutId(): Int  = R.layout.fragment_watch_history


}
