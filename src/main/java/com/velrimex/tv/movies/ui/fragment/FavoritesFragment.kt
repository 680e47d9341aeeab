/*
 * Shows the user's saved favorites in a swipeable list with a toolbar that goes back or clears
 * everything. initView sets up the toolbar, the load-state wrapper and the list. createObserver
 * then feeds each emission of favoritesAllList into loadListData, which drives both the adapter
 * and the load state. Tapping a row opens PlayActivity with that row's url. Clearing and single
 * deletes both ask for confirmation first, then go through the request view model, while the list
 * itself comes from the separate status view model.
 */
package com.velrimex.tv.movies.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.adapter.FavoritesHistoryAdapter
import com.velrimex.tv.movies.base.BaseFragment
import com.velrimex.tv.movies.base.MessageDialog
import com.velrimex.tv.movies.databinding.FragmentFavoritesBinding
import com.velrimex.tv.movies.ext.initClose
import com.velrimex.tv.movies.ext.init
import com.velrimex.tv.movies.ext.loadListData
import com.velrimex.tv.movies.ext.loadServiceInit
import com.velrimex.tv.movies.dp
import com.velrimex.tv.movies.stateCallback.ListDataUiState
import com.velrimex.tv.movies.ui.activity.PlayActivity
import com.velrimex.tv.movies.viewModel.request.RequestFavoritesViewModel
import com.velrimex.tv.movies.viewModel.status.FavoritesHistoryViewModel
import com.velrimex.tv.movies.widget.recyclerview.RecyclerViewDivider
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class FavoritesFragment : BaseFragment<BaseViewModel, FragmentFavoritesBinding>() {
    /**
     * Assigned in initView and read in the observer; it is lateinit, so any read before that
     * assignment throws.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun layoutId(): Int = R.layout.fragment_favorites//布局文件id


    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            // The title is set here and the close action navigates up the back stack.
            initClose("收藏历史") {
                //返回上一页面
                nav().navigateUp()
            }
            inflateMenu(R.menu.watch_history_menu)
            // Returns true for every menu id, so the click counts as handled even for ids other
            // than the clear action.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.id_wactch_history -> {
                        // Nothing is deleted unless the confirm button fires the listener;
                        // cancelling only closes the dialog.
                        MessageDialog.Builder(context)
                            // 标题可以不用填写
                            .setMessage("是否清空全部收藏历史吗？\n清空后操作不可撤销")
                            // 取消按钮文本
                            .setCancel("取消操作")
                            // 确定按钮文本
                            .setConfirm("清空")
                            .setListener { dialog ->
                                requestFavoritesViewModel.deleteAll()
                            }
                            .show()
                    }
                }
                true
            }
        }

        // Wraps the list view so empty and loading states can replace it; the empty lambda
        // supplies no action for its callback.
        loadSir = requireView().findViewById<View>(R.id.recyclerView).loadServiceInit { }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(
            LinearLayoutManager(context),
            favoritesHistoryAdapter
        ).apply {
            // Grid divider is 10dp wide; includeEdge also applies it at the outer edges.
            RecyclerViewDivider.grid()
                .color(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_40
                    )
                )
                .dividerSize(10.dp.toInt())
                .includeEdge()//设置分隔线偏移量;eg.horizontal:左右边缘为0，中间为1/2分隔线高度 vertical:上下边缘为0，中间为1/2分隔线高度
                .build()
                .addTo(this)
        }
        favoritesHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, PlayActivity::class.java)
            // The adapter item's url is passed under the key "url".
            intent.putExtra("url", favoritesHistoryAdapter.getItem(position).url)
            startActivity(intent)
        }
        favoritesHistoryAdapter.setOnItemLongClickListener { adapter, view, position ->

            MessageDialog.Builder(context)
                // 标题可以不用填写
                .setMessage("是否删除【${favoritesHistoryAdapter.getItem(position).title}】吗？\n删除后操作不可撤销")
                // 取消按钮文本
                .setCancel("取消操作")
                // 确定按钮文本
                .setConfirm("删除")
                .setListener { dialog ->
                    requestFavoritesViewModel.delectForUrl(favoritesHistoryAdapter.getItem(position).url)
                }
                .show()

            // Returning true consumes the long press.
            return@setOnItemLongClickListener true
        }
    }

    override fun createObserver() {
        super.createObserver()

        favoritesHistoryViewModel.favoritesAllList.observe(this) {
            // Copies the emitted list so the adapter gets its own ArrayList rather than the
            // observed one.
            val list = ArrayList(it)

            // Every emission is reported as a successful refresh. For example, an empty list gives
            // isEmpty and isFirstEmpty true and hasMore false. Three items give isEmpty false and
            // hasMore true.
            loadListData(
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = list.isEmpty(),
                    hasMore = !list.isEmpty(),
                    isFirstEmpty = list.isEmpty(),
                    listData = list
                ),
                favoritesHistoryAdapter,
                loadSir,
                requireView().findViewById(R.id.recyclerView)
            )
        }

    }

    /**
     * Scoped to this fragment; used only for deletions.
     */
    private val requestFavoritesViewModel: RequestFavoritesViewModel by viewModels()

    /**
     * Built lazily through the application-context AndroidViewModelFactory and stored in this
     * fragment's ViewModelStore; first touched in createObserver.
     */
    private val favoritesHistoryViewModel: FavoritesHistoryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(appContext)).get(
            FavoritesHistoryViewModel::class.java
        )
    }

    /**
     * Starts empty and is filled only through loadListData.
     */
    private val favoritesHistoryAdapter: FavoritesHistoryAdapter by lazy { FavoritesHistoryAdapter(arrayListOf()) }

    override fun onResume() {
        super.onResume()

        // Reapplied on every resume so the bar colors hold after returning from other screens;
        // statusBarColor takes a resource id, while the navigation bar gets a resolved color int.
        ImmersionBar.with(this).apply {
            navigationBarColorInt(ContextCompat.getColor(appContext, R.color.black))
            statusBarColor(R.color.white)

            //状态栏字体是深色，不写默认为亮色
            autoDarkModeEnable(true)
            // Applies the settings configured above, so it must come last.
            init()
        }

    }


}
