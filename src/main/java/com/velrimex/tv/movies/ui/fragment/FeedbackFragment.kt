/*
 * Shows a frequently asked questions and feedback screen. It has a toolbar that navigates back, a
 * vertical list of three fixed question and answer pairs whose answers expand and collapse on tap,
 * and a button that opens a web page in WebActivity. The status and navigation bar colors are set
 * again on every resume.
 */
package com.velrimex.tv.movies.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.base.BaseFragment
import com.velrimex.tv.movies.databinding.FragmentFeedbackBinding
import com.velrimex.tv.movies.databinding.ItemCommonQuestionBinding
import com.velrimex.tv.movies.ext.addItem
import com.velrimex.tv.movies.ext.buildAdapter
import com.velrimex.tv.movies.ext.initClose
import com.velrimex.tv.movies.ext.initData
import com.velrimex.tv.movies.ext.vertical
import com.velrimex.tv.movies.ui.activity.WebActivity
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 描述　: 反馈，常见问题
 */
class FeedbackFragment : BaseFragment<BaseViewModel,FragmentFeedbackBinding>() {


    /**
     * The layout inflated here is the one mDatabind is bound to, which initRv uses to reach
     * feedbackRv.
     */
    override fun layoutId(): Int  = R.layout.fragment_feedback

    /**
     * Runs on every resume, not only the first, so the bar colors are set again after returning
     * from WebActivity.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColorInt(ContextCompat.getColor(appContext, R.color.black))
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * The toolbar and send button are found with requireView() instead of the binding, so this
     * must run after the view exists.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
       toolbar.initClose("常见问题及反馈") {
           //回退
           nav().navigateUp()
       }
        initRv()
        requireView().findViewById<TextView>(R.id.send_main_tv).setOnClickListener {
                //用内置浏览器打开反馈社区
                val intent = Intent(context, WebActivity::class.java)
                // The address, title and a collected flag of false are passed to WebActivity as
                // extras under these keys.
                intent.putExtra("url", "https://support.qq.com/product/358695")
                intent.putExtra("title", "酷享社区")
                intent.putExtra("collected", false)
                startActivity(intent)
        }
    }

    private fun initRv(){
        // Each Pair holds the question title as first and its answer text as second.
        val question:MutableList<Pair<String,String>> = mutableListOf()
        question.add(Pair("1、磁力下载模块", "任务下载出现失速或者下载失败的原因是磁力链接不稳定导致，可以尝试重启软件后继续下载，如果还是不能下载的话，应该就是资源被封的问题。\n你可以选择软件自带的一些磁力网址里搜索或者去你常用的网址去复制链接来本软件下载都是可以的。"))
        question.add(Pair("2、投屏模块", "出现不能投屏的原因有三个,一是因为手机和电视连接的不是一个WIFI，所以投屏是时现不了电视设备，要检查确保，二是资源问题，一般投屏是把一个url投屏到电视上去。理论上来说，在本软件里能播放，那么电视也是可以的。"))
        question.add(Pair("3、内置下载器模块", "本软件的下载器，支持MP4、M3U8这些视频源的下载，但是M3U8有些特殊性，比如它加密了或者未遵循M3U8协议，导致它不是一个正常的M3U8文件，这时候可以反馈给酷享影视来进行修复。"))

        mDatabind.feedbackRv.apply {
            layoutManager = vertical()
            adapter = buildAdapter {
                initData(question)
                addItem<Pair<String,String>,ItemCommonQuestionBinding>(R.layout.item_common_question) {
                    // The position argument is unused, and every row gets the same expand
                    // behavior.
                    initView{ data, position, _ ->
                        itemBinding.answerTitleTv.text = data.first
                        itemBinding.answerTv.text = data.second

                        //箭头随展开进度旋转
                        itemBinding.expandableLayout.setExpansionObserver { expansionFraction, _ ->
                            itemBinding.arrowIv.rotation = expansionFraction*90
                        }

                        // A tap toggles the expandable layout, and the observer above rotates the
                        // arrow by fraction times 90, so it turns from 0 degrees when collapsed to
                        // 45 halfway and 90 when fully open.
                        itemBinding.itemLayout.setOnClickListener {
                            itemBinding.expandableLayout.toggle()
                        }
                    }
                }
            }
        }
    }
}
