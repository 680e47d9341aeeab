/*
 * Shows a movie details list for the "url" fragment argument. initView sets up the toolbar, a
 * load-state wrapper around the refresh layout, the recycler with footer and float button, and the
 * pull-to-refresh listener. Each of these paths, and lazyLoadData, sends the same request: urlStr
 * spliced with the fixed base URL. createObserver receives results from the request view model's
 * LiveData, adds a header once and passes the data to loadListData. loadSir is assigned in
 * initView, so lazyLoadData and the retry callback need initView to have run first.
 */
package com.velrimex.tv.movies.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.adapter.MoviesDetailsAdapter
import com.velrimex.tv.movies.base.BaseFragment
import com.velrimex.tv.movies.databinding.FragmentMovieDetailsBinding
import com.velrimex.tv.movies.ext.init
import com.velrimex.tv.movies.ext.initClose
import com.velrimex.tv.movies.ext.initFloatBtn
import com.velrimex.tv.movies.ext.initFooter
import com.velrimex.tv.movies.ext.loadListData
import com.velrimex.tv.movies.ext.loadServiceInit
import com.velrimex.tv.movies.ext.showLoading
import com.velrimex.tv.movies.utils.HttpUitls
import com.velrimex.tv.movies.viewModel.request.RequestMovieDetailsViewModel
import com.velrimex.tv.movies.viewModel.status.MovieDetailsViewModel
import com.velrimex.tv.movies.widget.recyclerview.DefineLoadMoreView
import com.velrimex.tv.movies.widget.recyclerview.SpaceItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.ext.nav

class MovieDetailsFragment :
    BaseFragment<MovieDetailsViewModel, FragmentMovieDetailsBinding>() {
    /**
     * Load-more footer returned by initFooter; null until initView assigns it.
     */
    private var footView: DefineLoadMoreView? = null
    /**
     * lateinit: reading it before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var loadSir: LoadService<Any>
    private val requestMovieDetailsViewModel: RequestMovieDetailsViewModel by viewModels()
    /**
     * Empty until initView reads the argument, and still spliced and sent if the argument is
     * missing.
     */
    private var urlStr: String = ""
    /**
     * Created on first access with an empty list, which loadListData fills from each result.
     */
    private val moviesDetailsAdapter: MoviesDetailsAdapter by lazy {
        MoviesDetailsAdapter(arrayListOf())
    }

    override fun layoutId(): Int = R.layout.fragment_movie_details

    override fun initView(savedInstanceState: Bundle?) {
        // A missing bundle or missing key both leave urlStr as "".
        urlStr = arguments?.getString("url") ?: ""
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose("") {
            nav().navigateUp()
        }
        loadSir = requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefresh)
            .loadServiceInit {
                // This retry lambda reads loadSir inside loadSir's own initializer; that works
                // only because the lambda runs later, after the assignment has finished.
                loadSir.showLoading()
                requestMovieDetailsViewModel.getMovieDetails(
                    HttpUitls.splicingUrl(urlStr, "http://kan.sogou.com"),
                    "http://kan.sogou.com"
                )
            }
        footView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(
            LinearLayoutManager(context),
            moviesDetailsAdapter
        ).apply {
            // Adds 5 dp spacing, converted to pixels for the device density.
            addItemDecoration(
                SpaceItemDecoration(
                    ConvertUtils.dp2px(5f),
                    ConvertUtils.dp2px(5f),
                    false
                )
            )
        }.initFooter {
            // The load-more callback sends the same request as the initial load and does not call
            // showLoading.
            requestMovieDetailsViewModel.getMovieDetails(
                HttpUitls.splicingUrl(
                    urlStr,
                    "http://kan.sogou.com"
                ), "http://kan.sogou.com"
            )
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).initFloatBtn(
            requireView().findViewById(R.id.floatBtn)
        )

        // Pull-to-refresh skips showLoading, so the refresh layout's own indicator shows progress
        // instead of the loading page.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            requestMovieDetailsViewModel.getMovieDetails(
                HttpUitls.splicingUrl(
                    urlStr,
                    "http://kan.sogou.com"
                ), "http://kan.sogou.com"
            )
        }
    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        requestMovieDetailsViewModel.getMovieDetails(
            HttpUitls.splicingUrl(
                urlStr,
                "http://kan.sogou.com"
            ), "http://kan.sogou.com"
        )
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        requestMovieDetailsViewModel.movieDetailsResponseSourceList.observe(viewLifecycleOwner) {
            // the header is added only once, on the first result
            if (requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).headerCount == 0) {
                val headView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_movie_details_head, null)
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                    .addHeaderView(headView)
                // Scrolls so the newly added header is visible at the top.
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                    .scrollToPosition(0)
            }
            // Hands the result to loadListData together with the adapter, load service, list and
            // refresh layout.
            it.loadListData(
                moviesDetailsAdapter,
                loadSir,
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView),
                requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefresh)
            )
        }
    }
}
