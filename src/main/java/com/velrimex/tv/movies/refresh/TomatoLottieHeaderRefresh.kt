/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library, showing a title text and a
 * Lottie animation from an inflated layout. onStateChanged switches the title as the user pulls,
 * passes the release point and starts refreshing, onStartAnimator plays the animation, and
 * onFinish rewinds it and shows a success or failure text. The drag, move and release callbacks
 * are empty, so the header never follows the pull distance itself.
 */
package com.velrimex.tv.movies.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.lottie.LottieAnimationView
import com.velrimex.tv.movies.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class TomatoLottieHeaderRefresh @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), RefreshHeader {

    private val REFRESH_HEADER_PULLING: String = "下拉开始刷新"
    private val REFRESH_HEADER_LOADING: String = "正在加载中"
    private val REFRESH_HEADER_RELEASE: String = "释放开始刷新"
    private val REFRESH_HEADER_FINISH: String = "刷新成功"
    private val REFRESH_HEADER_FAILED: String = "刷新失败"

    /**
     * inflate attaches the layout to this LinearLayout and returns it; both lookups below run
     * during construction, so a layout missing either id fails right away.
     */
    private val headerRefreshView: View? = inflate(context, R.layout.layout_header_refresh, this)
    private val headerRefreshTitileView: AppCompatTextView = headerRefreshView!!.findViewById(R.id.headerTitleView)
    private val tomatoLottieAnimationView: LottieAnimationView = headerRefreshView!!.findViewById(R.id.headerLottieView)


    override fun getView(): View = this

    /**
     * Translate style: the header slides in together with the pulled content.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    /**
     * Theme colours passed by the layout are ignored.
     */
    override fun setPrimaryColors(vararg colors: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        tomatoLottieAnimationView.playAnimation()
    }

    /**
     * Rewinding to frame 0 before cancelling means the next pull starts the animation from its
     * beginning. The returned value is the delay in milliseconds before the layout closes the
     * header, so 0 closes it at once.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        tomatoLottieAnimationView.progress = 0f
        tomatoLottieAnimationView.cancelAnimation()
        tomatoLottieAnimationView.clearAnimation()

        if (success) {
            headerRefreshTitileView.text = REFRESH_HEADER_FINISH
        } else {
            headerRefreshTitileView.text = REFRESH_HEADER_FAILED
        }

        return 0
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun isSupportHorizontalDrag() = false

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    /**
     * None shares the pulling branch, so once the header closes the title is reset for the next
     * pull. States not listed, such as RefreshFinish, keep whatever text onFinish set.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        //手指拖动下拉（以后每次拖动会多次回调）
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                headerRefreshTitileView.visibility = VISIBLE
                headerRefreshTitileView.text = REFRESH_HEADER_PULLING
            }
            //刷新中
            RefreshState.Refreshing -> {
                headerRefreshTitileView.text = REFRESH_HEADER_LOADING
            }
            //释放立即刷新
            RefreshState.ReleaseToRefresh -> {
                headerRefreshTitileView.text = REFRESH_HEADER_RELEASE
            }
            else -> {}
        }
    }
}
