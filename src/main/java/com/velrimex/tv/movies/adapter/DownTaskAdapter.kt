/*
 * Shows download tasks as rows with a type icon, a progress bar, name, URL, size, a status line
 * and one action button whose label follows the task status. Edit mode, set through setEditMode,
 * shows a read-only checkbox that mirrors each entity's isCheck. Button taps and row taps reach
 * the caller only through the action set by setDownTaskAction, as a string key. Long presses go to
 * the long action. The button handler picks its key by reading the label that convert wrote, so
 * labels and keys must stay in step.
 */
package com.velrimex.tv.movies.adapter

import android.os.Build
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.constants.Const
import com.velrimex.tv.movies.db.bt.DownloadTaskEntity
import com.velrimex.tv.movies.utils.MediaUtils
import com.velrimex.tv.movies.utils.TimeUtils
import com.velrimex.tv.movies.utils.formatFileSize
import java.math.BigDecimal

class DownTaskAdapter(data: ArrayList<DownloadTaskEntity>) :
    BaseQuickAdapter<DownloadTaskEntity, BaseViewHolder>(R.layout.item_download_task, data) {

    /**
     * Changed only through setEditMode, which rebinds all rows so the checkboxes appear or
     * disappear together.
     */
    private var editMode: Boolean = false
    private var downTaskLongAction: (String, DownloadTaskEntity) -> Unit = { _, _ -> }
    private var downTaskAction: (String, DownloadTaskEntity) -> Unit = { _, _ -> }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: DownloadTaskEntity) {
        val isCheck = holder.getView<AppCompatCheckBox>(R.id.isCheck)
        if (editMode) {
            isCheck.visibility = View.VISIBLE
            isCheck.isChecked = item.isCheck
            // The checkbox never changes isCheck itself; it only displays the entity's value.
            isCheck.isClickable = false
        } else {
            isCheck.visibility = View.GONE
        }
        val downloadProgress = holder.getView<ProgressBar>(R.id.custom_progressbar)
        val mItemImg = holder.getView<AppCompatImageView>(R.id.ivImg)
        val mBtnCover = holder.getView<AppCompatTextView>(R.id.tvStatus)
        // Only files get a cover chosen from the file name, and a play label when MediaUtils
        // treats the name as a video. Other entries show a folder icon, with no play label and no
        // size.
        if (item.isFile) {
            if (MediaUtils.isNewVideoFile(item.fileName))
                holder.setVisible(R.id.tvPlay, true)
            else
                holder.setGone(R.id.tvPlay, true)
            mItemImg.setImageResource(MediaUtils.getMediaTypeCover(item.fileName))
        } else {
            holder.setGone(R.id.tvPlay, true)
            mItemImg.setImageResource(R.drawable.ic_folder)
        }

        // If either size is zero, the bar resets to 0, and the division below is never reached.
        if (item.downloadSize != 0L && item.fileSize != 0L) {
            val down = BigDecimal(item.downloadSize)
            val total = BigDecimal(item.fileSize)
            // The ratio is truncated to two decimals: 333 of 1000 bytes gives 0.33, which is shown
            // as 33 on a 0 to 100 scale.
            val progress: Double = down.divide(
                total,
                2, BigDecimal.ROUND_DOWN
            ).toDouble()
            // The animated setProgress overload exists only from API 24; older devices use the
            // plain setter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                downloadProgress.setProgress((progress * 100).toInt(), true)
            } else {
                downloadProgress.progress = (progress * 100).toInt()
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                downloadProgress.setProgress(0, true)
            } else {
                downloadProgress.progress = 0
            }
        }
        holder.setText(R.id.tvName, item.fileName)
        holder.setText(R.id.tvUrl, item.url)
        if (item.isFile) {
            holder.setText(R.id.tvSize, formatFileSize(item.fileSize))
            holder.setGone(R.id.tvSize, false)
        } else {
            holder.setGone(R.id.tvSize, true)
        }

        // Because && binds tighter than ||, this matches a stopped task, or a connecting task
        // whose taskId is still 0. isRetry then picks between "Downloading..." with Pause and
        // "Paused" with Continue.
        if (item.taskStatus == Const.DOWNLOAD_STOP || item.taskStatus == Const.DOWNLOAD_CONNECTION && item.taskId == 0L) {
            if (item.isRetry) {
                holder.setText(R.id.downStauts, "下载中...")
                mBtnCover.visibility = View.VISIBLE
                mBtnCover.text = "暂停"
            } else {
                holder.setText(R.id.downStauts, "已暂停")
                mBtnCover.visibility = View.VISIBLE
                mBtnCover.text = "继续"
            }
        } else {
            if (item.taskStatus == Const.DOWNLOAD_SUCCESS) {
                holder.setText(R.id.downStauts, "下载完成")
                mBtnCover.visibility = View.VISIBLE
                mBtnCover.text = "打开"
            } else if (item.taskStatus == Const.DOWNLOAD_CONNECTION) {
                holder.setText(R.id.downStauts, "连接中")
                mBtnCover.visibility = View.GONE
            } else if (item.taskStatus == Const.DOWNLOAD_FAIL) {
                holder.setText(R.id.downStauts, "链接已失效，请尝试其他链接")
                mBtnCover.visibility = View.VISIBLE
                mBtnCover.text = "下载失败"
            } else if (item.taskStatus == Const.DOWNLOAD_WAIT) {
                holder.setText(R.id.downStauts, "等待下载")
                mBtnCover.visibility = View.GONE
            } else {
                // Any other status counts as actively downloading. A zero speed becomes 1 only to
                // avoid dividing by zero.
                val downSpeed = if (item.downloadSpeed == 0L) {
                    1
                } else {
                    item.downloadSpeed
                }
                // Remaining bytes divided by the current speed: (1000 - 400) / 200 = 3.
                val downTime = (item.fileSize - item.downloadSize) / downSpeed
                if (item.downloadSize != 0L && item.fileSize != 0L) {
                    if (item.downloadSpeed != 0L) {
                        // The speed shown adds dCDNSpeed to downloadSpeed, while the time estimate
                        // uses downloadSpeed alone.
                        holder.setText(
                            R.id.downStauts,
                            context.getString(
                                R.string.down_speed,
                                formatFileSize(
                                    BigDecimal(item.downloadSpeed).add(
                                        BigDecimal(
                                            item.dCDNSpeed
                                        )
                                    ).toLong()
                                ) +
                                        "  " + TimeUtils.getTime(downTime)
                            )
                        )
                    } else {
                        holder.setText(R.id.downStauts, "下载中...")
                    }
                } else {
                    // Without both sizes, only the combined speed is shown, with no remaining
                    // time.
                    if (item.downloadSpeed != 0L) {
                        holder.setText(
                            R.id.downStauts,
                            context.getString(
                                R.string.down_speed,
                                formatFileSize(
                                    BigDecimal(item.downloadSpeed).add(
                                        BigDecimal(
                                            item.dCDNSpeed
                                        )
                                    ).toLong()
                                )
                            )
                        )
                    } else {
                        holder.setText(R.id.downStauts, "下载中...")
                    }
                }
                mBtnCover.visibility = View.VISIBLE
                mBtnCover.text = "暂停"
            }
        }

        // Dispatches on the label text set above. A label with no branch here does nothing when
        // tapped.
        mBtnCover.setOnClickListener {
            when (mBtnCover.text.toString()) {
                "打开" -> {
                    downTaskAction("oepn", item)
                }
                "暂停" -> {
                    downTaskAction("stop", item)
                }
                "继续" -> {
                    downTaskAction("continue", item)
                }
                "重试" -> {
                    downTaskAction("retry", item)
                }
            }
        }

        holder.itemView.setOnClickListener {
            downTaskAction("menu", item)
        }
        // Returning true consumes the long press, so the row's tap listener does not also fire.
        holder.itemView.setOnLongClickListener {
            downTaskLongAction("edit", item)
            true
        }
    }

    /**
     * Listeners call the lambda through this field, so a replacement also takes effect for rows
     * that are already bound.
     */
    fun setDownTaskAction(downTaskAction: (String, DownloadTaskEntity) -> Unit) {
        this.downTaskAction = downTaskAction
    }

    fun setDownTaskLongAction(downTaskLongAction: (String, DownloadTaskEntity) -> Unit) {
        this.downTaskLongAction = downTaskLongAction
    }

}
