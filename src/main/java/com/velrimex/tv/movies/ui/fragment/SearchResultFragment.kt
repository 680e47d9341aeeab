/*
 * Shows the search results for a key passed in the fragment arguments, and lets the user search
 * again from the text field, refresh by swiping, page by reaching the list footer, and open an
 * item in PlayActivity. Every load goes through getSearchResultData, with true to start again and
 * false to load the next page. The observer in createObserver moves pageNo forward and passes each
 * state to loadListData. New keys are also written into the history list held by
 * requestSearchViewModel.
 */
package com.velrimex.tv.movies.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.hjq.toast.ToastUtils
import com.kingja.loadsir.core.LoadService
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.adapter.SearchResultAdapter
import com.velrimex.tv.movies.base.BaseFragment
import com.velrimex.tv.movies.databinding.FragmentSearchResultBinding
import com.velrimex.tv.movies.ext.init
import com.velrimex.tv.movies.ext.initFloatBtn
import com.velrimex.tv.movies.ext.initFooter
import com.velrimex.tv.movies.ext.loadListData
import com.velrimex.tv.movies.ext.loadServiceInit
import com.velrimex.tv.movies.ext.showLoading
import com.velrimex.tv.movies.ui.activity.PlayActivity
import com.velrimex.tv.movies.utils.hideKeyboard
import com.velrimex.tv.movies.viewModel.request.RequestSearchResultViewModel
import com.velrimex.tv.movies.viewModel.request.RequestSearchViewModel
import com.velrimex.tv.movies.viewModel.status.SearchResultViewModel
import com.velrimex.tv.movies.widget.recyclerview.SpaceItemDecoration
import kotlinx.android.synthetic.main.fragment_search_result.*
import kotlinx.android.synthetic.main.include_list.*
import kotlinx.android.synthetic.main.include_recyclerview.*
import me.hgj.jetpackmvvm.ext.nav

/**
 * 搜索结果
 */
class SearchResultFragment : BaseFragment<SearchResultViewModel, FragmentSearchResultBinding>() {

    private val requestSearchResultViewModel: RequestSearchResultViewModel by viewModels()
    private lateinit var loadSir: LoadService<Any>

    /**
     * The retry, refresh and footer loads all read this key, so whatever is stored here decides
     * what every later request searches for.
     */
    private var searchKey: String = ""

    private val requestSearchViewModel: RequestSearchViewModel by viewModels()

    private val searchResultAdapter: SearchResultAdapter by lazy { SearchResultAdapter(arrayListOf()) }

    override fun layoutId() = R.layout.fragment_search_result

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // If the arguments have no "searchKey" entry, the key stays an empty string.
            searchKey = it.getString("searchKey", "")
        }

        etSearchKey.setText(searchKey)
        hideKeyboard(etSearchKey)
        // When the text is empty, a toast is shown and no request is made. Every path returns
        // false, so the editor's default action handling still runs.
        etSearchKey.setOnEditorActionListener { v, actionId, event ->
            if (etSearchKey.text.toString().isEmpty()) {
                ToastUtils.show("请输入搜索影片")
                hideKeyboard(etSearchKey)
                return@setOnEditorActionListener false
            }
            // IME_ACTION_UNSPECIFIED has the same value, 0, as IME_NULL, which is what a hardware
            // Enter key sends, so that key also starts a search.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The field is saved before the request so that later refresh and footer loads use
                // the new text, not the old argument.
                searchKey = etSearchKey.text.toString()
                updateKey(searchKey)
                hideKeyboard(etSearchKey)
                requestSearchResultViewModel.getSearchResultData(searchKey, true)
            }
            return@setOnEditorActionListener false
        }

        tv_cancel.setOnClickListener {
            hideKeyboard(etSearchKey)
            nav().navigateUp()
        }

        // This callback uses the lateinit loadSir, which is only safe because the callback can
        // only run after this assignment has finished.
        loadSir = loadServiceInit(swipeRefresh) {
            loadSir.showLoading()
            requestSearchResultViewModel.getSearchResultData(searchKey, true)
        }

        recyclerView.init(LinearLayoutManager(context), searchResultAdapter).let {
            it.addItemDecoration(
                SpaceItemDecoration(
                    0, ConvertUtils.dp2px(8f)
                )
            )
            // Passing false asks for the next page of the same key, and the result is added to the
            // list already shown.
            it.initFooter {
                requestSearchResultViewModel.getSearchResultData(searchKey, false)
            }

            // 绑定 RecyclerView 和 FloatingActionButton
            it.initFloatBtn(floatBtn)
        }

        swipeRefresh.init {
            requestSearchResultViewModel.getSearchResultData(searchKey, true)
        }

        // The click position is used directly as an index into the adapter's current data.
        searchResultAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(context, PlayActivity::class.java).putExtra(
                    "url", searchResultAdapter.data[position].url
                )
            )
        }
    }

    /**
     * This relies on initView having already assigned loadSir, because the lateinit field would
     * throw if it were read first.
     */
    override fun lazyLoadData() {
        //设置页面数据初始化加载状态
        loadSir.showLoading()
        requestSearchResultViewModel.getSearchResultData(searchKey, true)
    }

    override fun createObserver() {
        // pageNo only increases on success, so a failed page is asked for again with the same
        // number.
        requestSearchResultViewModel.searchResultResponseListDataUiState.observe(viewLifecycleOwner) { listDataUiState ->
            if (listDataUiState.isSuccess) requestSearchResultViewModel.pageNo++
            loadListData(listDataUiState, searchResultAdapter, loadSir, recyclerView, swipeRefresh)
        }
    }

    /**
     * 保存访问记录
     */
    fun updateKey(keyStr: String) {
        // Nothing happens when the history LiveData has no list yet. For a new key with 10 entries
        // already stored, the last entry is dropped and the key is put first, so the size stays
        // 10. A key that is already in the list just moves to the front. Assigning the same list
        // back to value notifies its observers.
        requestSearchViewModel.historyData.value
            ?.let {
                if (it.contains(keyStr)) {
                    it.remove(keyStr)
                } else if (it.size >= 10) {
                    it.removeAt(it.size - 1)
                }
                it.add(0, keyStr)
                requestSearchViewModel.historyData.value = it
            }
    }
}
