/*
 * Holds top-level helpers: dp-to-pixel conversion, reading a URL's redirect target, formatting
 * byte counts, and setting up `BottomNavigationView` and `ViewPager2`. The pager helpers install a
 * `FragmentStateAdapter`. They either return fragments from a caller's list or build the main
 * screen's four fixed tabs.
 */
package com.velrimex.tv.movies

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velrimex.tv.movies.ui.fragment.BtFragment
import com.velrimex.tv.movies.ui.fragment.FindFragment
import com.velrimex.tv.movies.ui.fragment.HomeFragment
import com.velrimex.tv.movies.ui.fragment.MeFragment
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * The value is converted with the system display metrics, not the app's resources; with density
 * 2.0, `8f.dp` gives `16f`.
 */
val Float.dp
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * The result is still a Float in pixels.
 */
val Int.dp
    get() = this.toFloat().dp

/**
 * 获取重定向URL网址
 */
fun getRedirectUrl(path: String): String {
    try {
        // This call blocks on the network, so it must not run on the main thread, or Android
        // throws `NetworkOnMainThreadException`.
        val conn = URL(path).openConnection() as HttpURLConnection
        // Redirects are not followed, so the 3xx response itself is kept and its `Location` header
        // can be read.
        conn.instanceFollowRedirects = false
        conn.connectTimeout = 5000
        // Reading a header sends the request. A response without `Location` gives "", and so do a
        // malformed URL or a network error, through the outer catch.
        val location = conn.getHeaderField("Location") ?: ""
        try {
            conn.disconnect()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return location
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return ""
}

private val units = arrayOf("B", "KB", "MB", "GB", "TB")
/**
 * The value is divided by 1024 while it is above 1024, stopping at TB. For example, 1536.0 gives
 * "1.50 KB", but exactly 1024.0 stays "1024.00 B" because the test is strict. The decimal
 * separator follows the default locale.
 */
fun getSizeUnit(size: Double): String {
    var s = size
    var i = 0
    while (s > 1024 && i < units.size - 1) {
        s /= 1024.0
        i++
    }
    return String.format(Locale.getDefault(), "%.2f %s", s, units[i])
}

/**
 * 拦截BottomNavigationView长按事件
 * @param ids 需要拦截的id
 */
fun BottomNavigationView.interceptLongClick(@IdRes vararg ids: Int) {
    // This expects the first child to be the menu view, with item views in menu order;
    // `ids[index]` must belong to the item at `index`. Returning true consumes the long press.
    with(getChildAt(0) as ViewGroup) {
        ids.forEachIndexed { index, id ->
            getChildAt(index).findViewById<View>(id).setOnLongClickListener { true }
        }
    }
}

/**
 * 初始化ViewPager2 适配器
 */
fun ViewPager2.init(
    activity: FragmentActivity,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
) = apply {
    this.isUserInputEnabled = isUserInputEnabled
    // `createFragment` returns the list's own instances, and the item count is read from the list
    // on each call.
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
}

fun ViewPager2.init(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
) = apply {
    this.isUserInputEnabled = isUserInputEnabled
    // Here the adapter is tied to the given fragment's lifecycle and child fragment manager, not
    // an activity's.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
}

fun ViewPager2.initMain(
    fragment: Fragment,
) = apply {
    // Swiping is disabled, so only code changes the tab. A limit of 4 keeps every page's fragment
    // alive once it is created.
    this.isUserInputEnabled = false
    offscreenPageLimit = 4
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount() = 4
        override fun createFragment(position: Int): Fragment {
            // With an item count of 4, only positions 0 to 3 are requested; any other value would
            // fall back to `HomeFragment`.
            return when (position) {
                0 -> HomeFragment()
                1 -> BtFragment()
                2 -> FindFragment()
                3 -> MeFragment()
                else -> HomeFragment()
            }
        }
    }
}
