/*
 * Download-manager screen that registers with Aria while alive and shows three download tabs, one
 * per DownloadChildFragment filter, in a ViewPager2 tied to a MagicIndicator. A balloon menu lists
 * items from ItemUtils. Choosing one either resumes or stops every Aria task, or flips edit mode
 * and posts it on eventViewModel. A progress bar and label show free space against total space
 * under DefaultConfig.DEFAULT_CACHE_PATH. They are refreshed at start and on every
 * queryStorageEvent. Tab titles and fragments are added after the pager and indicator are bound,
 * so both are notified afterwards.
 */
package com.velrimex.tv.movies.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.StatFs
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.arialyy.aria.core.Aria
import com.gyf.immersionbar.ImmersionBar
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.adapter.CustomAdapter
import com.velrimex.tv.movies.adapter.CustomListBalloonFactory
import com.velrimex.tv.movies.base.BaseActivity
import com.velrimex.tv.movies.data.model.bean.CustomItem
import com.velrimex.tv.movies.databinding.ActivityDownloadBinding
import com.velrimex.tv.movies.ext.bindViewPager2
import com.velrimex.tv.movies.ext.initClose
import com.velrimex.tv.movies.ui.fragment.DownloadChildFragment
import com.velrimex.tv.movies.utils.DefaultConfig
import com.velrimex.tv.movies.utils.ItemUtils
import com.velrimex.tv.movies.init
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.activityBalloon

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.base.appContext

import net.lucode.hackware.magicindicator.MagicIndicator

class DownloadActivity : BaseActivity<BaseViewModel, ActivityDownloadBinding>(),CustomAdapter.CustomViewHolder.Delegate {
    /**
     * Flipped by any menu item other than start-all or pause-all. Also passed to ItemUtils so the
     * menu is built for the current mode.
     */
    private var editMode = false
    /**
     * Tab titles, index-aligned with fragments.
     */
    private var mDataList = ArrayList<String>()
    private var fragments: ArrayList<Fragment> = arrayListOf()
    private  val customAdapter: CustomAdapter by lazy { CustomAdapter(this) }
    /**
     * Built by CustomListBalloonFactory through the activityBalloon delegate. Its content view
     * holds the RecyclerView that customAdapter is attached to.
     */
    private val customListBalloon: Balloon by activityBalloon (
        CustomListBalloonFactory::class
    )
    override fun layoutId(): Int = R.layout.activity_download

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with unRegister in onDestroy.
        Aria.download(this).register();
        ImmersionBar.with(this).apply {
            navigationBarColorInt(ContextCompat.getColor(appContext, R.color.black))
            statusBarColor(R.color.white)
            autoDarkModeEnable(true)
            init()
        }
        findViewById<Toolbar>(R.id.include_viewpager_toolbar).initClose {
            finish()
        }
        findViewById<AppCompatImageView>(R.id.ivDownload).setOnClickListener {
            // The menu entries are rebuilt from the current editMode each time before the balloon
            // opens.
            customAdapter.addCustomItem(ItemUtils.getDownloadItem(this,editMode))
            customListBalloon.showAlignBottom(it)
        }
        findViewById<ViewPager2>(R.id.view_pager).let {
            //viewPager2Layout
            it.init(this, fragments)
            findViewById<ViewPager2>(R.id.view_pager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    System.out.println("当前选中:$position")
                }
            })
            // mDataList is empty at binding time. The titles are added below and then the
            // navigator is notified.
            findViewById<MagicIndicator>(R.id.magic_indicator).bindViewPager2(
                findViewById<ViewPager2>(
                    R.id.view_pager
                ), mDataList
            )
            customListBalloon.getContentView().findViewById<RecyclerView>(R.id.list_recyclerView).adapter = customAdapter
            // Order must match the fragments below: index 0 is "all", 1 is "downloading", 2 is
            // "downloadComplete".
            mDataList.add("全部")
            mDataList.add("下载中")
            mDataList.add("已完成")
            fragments.add(DownloadChildFragment.newInstance("all"))
            fragments.add(DownloadChildFragment.newInstance("downloading"))
            fragments.add(DownloadChildFragment.newInstance("downloadComplete"))
            findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
            findViewById<ViewPager2>(R.id.view_pager).adapter?.notifyDataSetChanged()
            // With three pages this keeps every tab's fragment alive.
            findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = fragments.size
        }
        queryStorage()
    }

    override fun createObserver() {
        super.createObserver()
        // Lets other components request a storage refresh, for example after files change.
        eventViewModel.queryStorageEvent.observeInActivity(this) {
            queryStorage()
        }
    }

    override fun onCustomItemClick(customItem: CustomItem, position: Int) {
        customListBalloon.dismiss()
        // Dispatch is by title text, so any title other than the two below falls through to the
        // edit-mode toggle.
        when(customItem.title){
            "全部开始"->{
                Aria.download(this).resumeAllTask()
            }
            "全部暂停"->{
                Aria.download(this).stopAllTask()
            }
            else->{
                editMode = !editMode
                // Observers of editModeEvent receive the new state.
                eventViewModel.editModeEvent.value = editMode
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Aria.download(this).unRegister();
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).apply {
            navigationBarColorInt(ContextCompat.getColor(appContext, R.color.black))
            statusBarColor(R.color.white)
            autoDarkModeEnable(true)
            init()
        }
    }

    /**
     * Percent is available/total, rounded HALF_DOWN to 4 decimal places, times 100. For example, 8
     * GB free of 32 GB gives 0.2500 × 100, so progress 25. toInt truncates, so 12.34 becomes 12. A
     * totalBytes of 0 makes divide throw ArithmeticException.
     */
    fun queryStorage(){
        val fs = StatFs(DefaultConfig.DEFAULT_CACHE_PATH)
        val totalSize = fs.totalBytes
        val availableSize = fs.availableBytes
        val totalDecimal = BigDecimal(totalSize)
        val availableDecimal = BigDecimal(availableSize)
        val result = availableDecimal.divide(totalDecimal, 4, RoundingMode.HALF_DOWN).multiply(BigDecimal(100))
        // The animated setProgress overload exists only from API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<ProgressBar>(R.id.progressBar).setProgress(result.toInt(),true)
        } else {
            findViewById<ProgressBar>(R.id.progressBar).progress = result.toInt()
        }
        findViewById<AppCompatTextView>(R.id.progressBarText).setText("可用:"+getUnit(availableSize.toFloat())+" 共:"+getUnit(totalSize.toFloat()))
    }

    private val units = arrayOf("B", "KB", "MB", "GB", "TB") // 单位数组

    /**
     * Divides by 1024 while the value is strictly greater than 1024, stopping at TB. For example,
     * 1536 becomes " 1.50KB", while exactly 1024 stays " 1024.00B". Float input loses precision
     * for large byte counts.
     */
    private fun getUnit(size: Float): String {
        var currentSize = size
        var unitIndex = 0 // 默认单位为字节
        while (currentSize > 1024 && unitIndex < units.size - 1) {
            currentSize /= 1024
            unitIndex++
        }
        // The output has a leading space. The default locale can turn the decimal point into a
        // comma.
        return String.format(Locale.getDefault(), " %.2f%s", currentSize, units[unitIndex])
    }
}
