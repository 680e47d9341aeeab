/*
 * Runs a search screen with a text field, a history list and a hot-keyword list; each of them
 * opens the search-result screen with the chosen keyword in a "searchKey" argument. History lives
 * in requestSearchViewModel.historyData. Every search path first calls updateKey, which edits that
 * list in place and reassigns it. The historyData observer then refreshes the history adapter and
 * writes the list to CacheUtil as JSON. lazyLoadData asks the view model for history and hot
 * keywords, and the observers registered in createObserver carry the results to the adapters.
 */
package com.velrimex.tv.movies.ui.fragment

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hjq.toast.ToastUtils
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.adapter.SearcHistoryAdapter
import com.velrimex.tv.movies.adapter.SearchHotAdapter
import com.velrimex.tv.movies.base.BaseFragment
import com.velrimex.tv.movies.base.MessageDialog
import com.velrimex.tv.movies.data.model.SearchResponse
import com.velrimex.tv.movies.databinding.FragmentSearchBinding
import com.velrimex.tv.movies.ext.init
import com.velrimex.tv.movies.utils.CacheUtil
import com.velrimex.tv.movies.utils.hideKeyboard
import com.velrimex.tv.movies.utils.showKeyboard
import com.velrimex.tv.movies.viewModel.request.RequestSearchViewModel
import com.velrimex.tv.movies.viewModel.status.SearchViewModel
import kotlinx.android.synthetic.main.fragment_search.*
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.toJson

class SearchFragment : BaseFragment<SearchViewModel, FragmentSearchBinding>() {
    //热搜适配器
    private val searchHotAdapter: SearchHotAdapter by lazy { SearchHotAdapter(arrayListOf()) }

    //历史适配器
    private val searcHistoryAdapter: SearcHistoryAdapter by lazy { SearcHistoryAdapter(arrayListOf()) }

    //请求，存储箱
    private val requestSearchViewModel: RequestSearchViewModel by viewModels()

    override fun layoutId() = R.layout.fragment_search

    override fun initView(savedInstanceState: Bundle?) {

//搜索框编辑监听
        etSearchKey.requestFocus()
        showKeyboard(etSearchKey)
        // IME_ACTION_SEARCH comes from the soft keyboard's search key, and IME_NULL comes from an
        // Enter key press, so both trigger a search.
        etSearchKey.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {//处理事件
                // Empty input only shows a toast and hides the keyboard; it neither navigates nor
                // changes history.
                if (etSearchKey.text.toString().isEmpty()) {
                    //内容为空
                    ToastUtils.show("请输入搜索影片")
                    hideKeyboard(etSearchKey)
                    return@OnEditorActionListener false
                } else {
                    // History is updated before navigating, so the observer refreshes the list and
                    // writes the cache before the screen is left.
                    updateKey(etSearchKey.text.toString())
                    hideKeyboard(etSearchKey)
                    nav().navigateAction(
                        R.id.action_searchFragment_toSearchResultFragment,
                        Bundle().apply {
                            putString("searchKey", etSearchKey.text.toString())
                        })
                }
            }

            // The handler returns false in every branch, so it never reports the editor action as
            // consumed.
            return@OnEditorActionListener false
        })

        //设置 搜索历史 适配器
        search_historyRv.init(
            GridLayoutManager(context, 1),
            searcHistoryAdapter,
            false
        )

        //设置 热搜 适配器
        val linearLayoutManager = FlexboxLayoutManager(context)
        linearLayoutManager.flexDirection = FlexDirection.ROW
        linearLayoutManager.flexWrap = FlexWrap.WRAP
        linearLayoutManager.justifyContent = JustifyContent.FLEX_START
        search_hotRv.init(
            FlexboxLayoutManager(context),
            searchHotAdapter,
            false
        )
        //搜索历史点击事件
        searcHistoryAdapter.setOnItemClickListener { adapter, _, position ->
            val key = adapter.data[position] as String
            // A tapped history entry goes through updateKey, so it moves to the front instead of
            // being added twice.
            updateKey(key)
            nav().navigateAction(
                R.id.action_searchFragment_toSearchResultFragment,
                Bundle().apply {
                    putString("searchKey", key)
                })
        }

        //搜索历史删除事件
        searcHistoryAdapter.addChildClickViewIds(R.id.item_history_del)
        searcHistoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.item_history_del) {
                // Removing by adapter position and then reassigning the same list makes LiveData
                // notify observers, which refreshes the adapter and rewrites the cache; nothing
                // happens while historyData has no value.
                requestSearchViewModel.historyData.value?.apply {
                    this.removeAt(position)
                    requestSearchViewModel.historyData.value = this
                }
            }
        }

        //搜索热词点击事件
        searchHotAdapter.setOnItemClickListener { adapter, _, position ->
            val key = (adapter.data[position] as SearchResponse).key
            updateKey(key)
            nav().navigateAction(
                R.id.action_searchFragment_toSearchResultFragment,
                Bundle().apply {
                    putString("searchKey", key)
                })
        }

        //清空历史搜索记录
        search_clear.setOnClickListener {
            //清空列表
            MessageDialog.Builder(context)
                .setTitle("提示")
                .setMessage("是否要全部清空历史数据?")
                .setCancel("取消")
                .setConfirm("清空")
                .setListener {
                    // This runs only when the dialog's listener is called. Assigning a new empty
                    // list clears the adapter and stores an empty history through the observer.
                    requestSearchViewModel.historyData.value = arrayListOf()
                }.show()
        }

        tv_cancel.setOnClickListener {
            hideKeyboard(etSearchKey)
            // Hides the keyboard first so it isn't left open over the previous destination.
            nav().navigateUp()
        }

    }

    override fun lazyLoadData() {
        //请求历史和热搜
        requestSearchViewModel.getHistoryData()
        // Fetches hot keywords; the result arrives through searchHotKeyList in createObserver.
        requestSearchViewModel.getSearchHotKey("http://kan.sogou.com/")//获取热搜数据
    }

    override fun createObserver() {//数据变化监听
        // Every history change, whether from loading, updateKey, deletion or clearing, passes
        // through this observer, so it is the only place here that writes the history cache.
        requestSearchViewModel.historyData.observe(viewLifecycleOwner) {
            searcHistoryAdapter.setNewInstance(it)
            searcHistoryAdapter.notifyDataSetChanged()//刷新数据
            CacheUtil.setSearchHistoryData(it.toJson())
        }

        requestSearchViewModel.searchHotKeyList.observe(viewLifecycleOwner) {
            //处理数据
            val newList = arrayListOf<SearchResponse>()
            // Shows at most 12 hot keywords. For example, 20 results keep indices 0 to 11, while 5
            // results are all wrapped into SearchResponse items.
            if (it.size >= 12) {
                for (i in 0..11) {
                    newList.add(SearchResponse(it[i]))
                }
            } else {
                for (value in it) {
                    newList.add(SearchResponse(value))
                }
            }
            searchHotAdapter.setList(newList)
            searcHistoryAdapter.notifyDataSetChanged()

            // Focus and the keyboard are restored after hot keywords load, since the list update
            // happens while the user may be about to type.
            etSearchKey.requestFocus()
            showKeyboard(etSearchKey)
        }

    }

    /**
     * Moves keyStr to the front of the history. A repeat is removed first so it isn't duplicated;
     * otherwise, with 10 or more entries, the last one is dropped, so a full list of 10 stays at
     * 10. Nothing happens while historyData has no value.
     */
    fun updateKey(keyStr: String) {
        requestSearchViewModel.historyData.value?.apply {
            if (this.contains(keyStr)) {
                this.remove(keyStr)
            } else if (this.size >= 10) {
                this.removeAt(this.size - 1)
            }
            this.add(0, keyStr)
            requestSearchViewModel.historyData.value = this
        }
    }
}
