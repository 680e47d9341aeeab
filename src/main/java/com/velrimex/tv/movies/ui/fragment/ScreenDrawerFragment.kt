/*
 * Shows a filter drawer. It picks one of four choice lists from a type passed in the fragment's
 * arguments, lays the list out in a three-column grid, and publishes the user's picks as a shared
 * event. newInstance packs the bean into the arguments, and initData reads it back to fill the
 * adapter and set up the grid. ProxyClick is bound to the layout in initView and either clears the
 * adapter's choices or reads them out. initData finds the grid through the fragment's view.
 */
package com.velrimex.tv.movies.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.adapter.ChoiceAdapter
import com.velrimex.tv.movies.base.BaseFragment
import com.velrimex.tv.movies.data.bean.ScreenTypeBean
import com.velrimex.tv.movies.data.model.bean.ScreenChoiceData
import com.velrimex.tv.movies.databinding.FragmentScreenDrawerBinding
import com.velrimex.tv.movies.utils.DataUitls
import com.velrimex.tv.movies.utils.RecyclerViewUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ScreenDrawerFragment : BaseFragment<BaseViewModel, FragmentScreenDrawerBinding>() {

    /**
     * Created in initData. While it is still null, the ProxyClick calls do nothing.
     */
    private var mAdapter: ChoiceAdapter? = null

    companion object {
        /**
         * The key "screenTypeBean" must match the one read back in initData, or the drawer stays
         * empty.
         */
        fun newInstance(screenTypeBean: ScreenTypeBean): ScreenDrawerFragment {
            val args = Bundle()
            args.putParcelable("screenTypeBean", screenTypeBean)
            val fragment = ScreenDrawerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_screen_drawer
    }

    override fun initData() {
        mAdapter = ChoiceAdapter()
        arguments?.run {
            getParcelable<ScreenTypeBean>("screenTypeBean")?.apply {
                // Types 0 to 3 select the movie, TV, variety and comic data. Any other type, or a
                // missing bean, leaves the adapter without data and the grid unconfigured.
                when (type) {
                    0 -> {
                        mAdapter?.initData(DataUitls.getMovieScreenData())
                        RecyclerViewUtil.initGrid(context, view?.findViewById(R.id.recycler_grid), mAdapter, 3)
                        (view?.findViewById<RecyclerView>(R.id.recycler_grid)?.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            // Items with view type 0 take one of the three columns, so three of
                            // them sit side by side. Any other view type takes all three columns
                            // and fills its own row. The branches below repeat this same rule.
                            override fun getSpanSize(position: Int): Int {
                                val viewType = mAdapter?.getItemViewType(position)
                                return if (viewType == 0) 1 else 3
                            }
                        }
                    }
                    1 -> {
                        mAdapter?.initData(DataUitls.getTvScreenData())
                        RecyclerViewUtil.initGrid(context, view?.findViewById(R.id.recycler_grid), mAdapter, 3)
                        (view?.findViewById<RecyclerView>(R.id.recycler_grid)?.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                val viewType = mAdapter?.getItemViewType(position)
                                return if (viewType == 0) 1 else 3
                            }
                        }
                    }
                    2 -> {
                        mAdapter?.initData(DataUitls.getVarietyScreenData())
                        RecyclerViewUtil.initGrid(context, view?.findViewById(R.id.recycler_grid), mAdapter, 3)
                        (view?.findViewById<RecyclerView>(R.id.recycler_grid)?.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                val viewType = mAdapter?.getItemViewType(position)
                                return if (viewType == 0) 1 else 3
                            }
                        }
                    }
                    3 -> {
                        mAdapter?.initData(DataUitls.getComicScreenData())
                        RecyclerViewUtil.initGrid(context, view?.findViewById(R.id.recycler_grid), mAdapter, 3)
                        (view?.findViewById<RecyclerView>(R.id.recycler_grid)?.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                val viewType = mAdapter?.getItemViewType(position)
                                return if (viewType == 0) 1 else 3
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout's data binding the object whose reset and confirm methods it calls.
        mDatabind.click = ProxyClick()
    }

    inner class ProxyClick {
        fun reset() {
            // Clears the picks only. The data set chosen in initData stays loaded.
            mAdapter?.clearChoice()
        }

        fun confirm() {
            // Positions 1, 2 and 3 of the adapter's choices are read as area, language and year,
            // in that order.
            val areaItem = mAdapter?.getChoiceItem(1)
            val langItem = mAdapter?.getChoiceItem(2)
            val yearItem = mAdapter?.getChoiceItem(3)
            // A missing pick becomes an empty id and name. For example, with only a year chosen,
            // area and language are both empty strings, so confirm still sends an event.
            val area = areaItem?.id ?: ""
            val lang = langItem?.id ?: ""
            val year = yearItem?.id ?: ""
            val areaStr = areaItem?.name ?: ""
            val langStr = langItem?.name ?: ""
            val yearStr = yearItem?.name ?: ""
            // Sends both the ids and the display names, so listeners can query with the ids and
            // show the names without another lookup.
            eventViewModel.screenChoiceEvent.value = ScreenChoiceData(area, lang, year, areaStr, langStr, yearStr)
        }
    }

}
