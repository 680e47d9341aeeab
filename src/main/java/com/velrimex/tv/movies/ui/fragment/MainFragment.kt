/*
 * Hosts the main screen, where a bottom navigation bar drives a ViewPager2 that `initMain` sets
 * up. Each of the four menu items jumps straight to a fixed page, 0 to 3. A coroutine tied to the
 * view's lifecycle posts an "update" event on the "bt_download_update" channel every 1.5 seconds
 * while `DownUtil` reports that the download loop is on.
 */
package com.velrimex.tv.movies.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.base.BaseFragment
import com.velrimex.tv.movies.databinding.FragmentMainBinding
import com.velrimex.tv.movies.initMain
import com.velrimex.tv.movies.utils.DownUtil
import com.velrimex.tv.movies.viewModel.status.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ViewPager2>(R.id.mainViewpager).initMain(this)
        // The pager index for each item is hard-coded, so the menu's item order and the pager's
        // page order must stay in step. Passing false to `setCurrentItem` jumps without a smooth
        // scroll.
        requireView().findViewById<BottomNavigationView>(R.id.mainNavigation).setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_home -> {
                    requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(0, false);
                }
                R.id.navigation_statistics -> {
                    requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(1, false);
                }
                R.id.navigation_account -> {
                    requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(2, false);
                }
                R.id.navigation_me -> {
                    requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(3, false);
                }
                else -> return@setOnItemSelectedListener false
            }
            // Returning true lets the bar show the item as selected. Unknown IDs return false,
            // which leaves the bar's selection unchanged.
            return@setOnItemSelectedListener true
        }
        // Keep notifying download listeners while the download loop is active
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The flag is re-read on every pass, so nothing is posted if it is already false. This
            // ends when the flag turns false or the view is destroyed; a new view starts it again.
            while (DownUtil.getInstance().isIsLoopDown()) {
                // Only the event name carries meaning, because the payload is always the same
                // string. Any receiver must subscribe to "bt_download_update".
                LiveEventBus.get<String>("bt_download_update").post("update")
                // `delay` suspends and does not block the IO thread, so a loop running for one
                // minute posts about 40 events.
                delay(1500)
            }
        }
    }

    /**
     * Both observers are bound to `viewLifecycleOwner`. They are removed when the view is
     * destroyed and added again with each new view.
     */
    override fun createObserver() {
        getAppViewModel().styleMode.observe(viewLifecycleOwner, Observer {

        })
        getAppViewModel().playOnClickTv.observe(viewLifecycleOwner, Observer {

        })
    }

    override fun layoutId(): Int = R.layout.fragment_main
}
