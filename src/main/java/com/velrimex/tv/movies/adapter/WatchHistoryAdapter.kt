/*
 * Shows watch-history rows with a preview image, the time the entry was added or updated, the
 * title, an episode label, durations, and a progress bar for how much was watched. The text labels
 * are fixed templates filled from WatchPlayHistory fields through DateUtils, StringUtils and
 * TimeUtils.
 */
package com.velrimex.tv.movies.adapter

import androidx.appcompat.widget.AppCompatImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.data.model.bean.WatchPlayHistory
import com.velrimex.tv.movies.ext.setAdapterAnimation
import com.velrimex.tv.movies.utils.DateUtils
import com.velrimex.tv.movies.utils.ImageUtils
import com.velrimex.tv.movies.utils.StringUtils
import com.velrimex.tv.movies.utils.TimeUtils
import java.math.BigDecimal
import java.math.RoundingMode

class WatchHistoryAdapter(data: MutableList<WatchPlayHistory>): BaseQuickAdapter<WatchPlayHistory, BaseViewHolder>(R.layout.layout_watch_history, data) {

    init {
        setAdapterAnimation(adapter = this, 1)
    }

    override fun convert(holder: BaseViewHolder, item: WatchPlayHistory) {
        val imageView = holder.getView<AppCompatImageView>(R.id.iv_watch_history)
        val progressBar = holder.getView<ProgressBar>(R.id.progressbar)
        try {
            // The percent watched is currentPosition / duration, rounded HALF_UP to four decimals,
            // times 100, then truncated. For example, 1234 / 5000 = 0.2468 gives 24. A zero
            // duration throws ArithmeticException, and the catch sets the bar to 0.
            progressBar.progress = BigDecimal(item.currentPosition)
                .divide(BigDecimal(item.duration), 4, RoundingMode.HALF_UP)
                .multiply(BigDecimal(100)).toInt()
        }catch (e: Exception) {
            progressBar.progress = 0
        }
        ImageUtils.loadPreviewImage(context, item.img, imageView, 2)

        holder.setText(R.id.tv_time, "最近加入/更新时间: ${DateUtils.transToString(item.addDate.time)}")
        holder.setText(R.id.tv_title, item.title)
        // A numeric subtitle is placed inside the episode-number template, and any other subtitle
        // follows the label unchanged.
        if (StringUtils.isNumeric(item.subTitle)) {
            holder.setText(R.id.tv_sub_title, "剧集: 第${item.subTitle}集")
        } else {
            holder.setText(R.id.tv_sub_title, "剧集: ${item.subTitle}")
        }
        // Both values are divided by 1000 before TimeUtils formats them.
        holder.setText(R.id.tv_duration, "时长: ${TimeUtils.getWatchTime(item.duration / 1000) } " +
                "已观看: ${TimeUtils.getWatchTime(item.currentPosition / 1000)}")

    }

}
