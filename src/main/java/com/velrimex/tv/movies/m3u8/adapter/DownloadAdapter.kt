/*
 * Shows Aria download tasks in a RecyclerView list and forwards start, resume, stop and delete
 * actions for a row's task to Aria. Rows are found by url through mPositions, a url-to-index map
 * that is rebuilt whenever rows are set or removed. Progress callbacks enter through setProgress
 * and updateState. setProgress passes the entity as a payload, so only speed and progress are
 * rebound in updateSpeed; updateState does a full rebind in handleProgress. A full rebind sets the
 * state text, colour and progress, then loads the name, cover and episode from DownloadRepository
 * by task id. Rows are only found after setList or a delete has filled the map.
 */
package com.velrimex.tv.movies.m3u8.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.inf.IEntity
import com.arialyy.aria.core.wrapper.ITaskWrapper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.db.download.DownloadRepository
import com.velrimex.tv.movies.ext.setAdapterAnimation
import com.velrimex.tv.movies.utils.GetDownloadUtils
import com.velrimex.tv.movies.utils.M3u8Utils
import com.velrimex.tv.movies.utils.StringUtils

import java.io.File
import java.math.BigDecimal
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.util.logd
import me.hgj.jetpackmvvm.ext.util.toJson

/** Rows checked in edit mode; Aria's entity has no field for it, so the check is kept per entity object. */
private val checkedEntities: MutableSet<DownloadEntity> = Collections.newSetFromMap(WeakHashMap())

/**
 * The check state is membership in a set whose keys are held weakly, so an entity with no other
 * references leaves the set without being removed explicitly.
 */
var DownloadEntity.isCheck: Boolean
    get() = this in checkedEntities
    set(value) { if (value) checkedEntities.add(this) else checkedEntities.remove(this) }

class DownloadAdapter(data: ArrayList<DownloadEntity>) :
    BaseQuickAdapter<DownloadEntity, BaseViewHolder>(R.layout.layout_download, data) {

    /**
     * The context argument is dropped; views read their context from BaseQuickAdapter.
     */
    constructor(context: Context?, data: ArrayList<DownloadEntity>) : this(data)

    /**
     * Both callbacks receive the entity at the holder's adapter position at the moment of the
     * click.
     */
    interface OnItemClickListener {
        fun onClick(entity: DownloadEntity)
        fun onLongClick(downloadEntity: DownloadEntity)
    }

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Read by handleProgress to show or hide each row's checkbox; setEditMode rebinds every row so
     * the change shows at once.
     */
    private var editMode = false

    val list: List<DownloadEntity> get() = data

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    /**
     * The constructor's data does not fill mPositions, so this call is what makes url lookups
     * work; an empty list only clears the map.
     */
    override fun setList(list: Collection<DownloadEntity>?) {
        super.setList(list)
        setPositionsList(ArrayList(data))
    }

    /** A task not yet in Aria: created again from its url and path, with the m3u8 options for an m3u8 task. */
    fun start(entity: DownloadEntity) {
        // A new task is created from the saved url and file path, not from the entity's Aria id.
        val target = Aria.download(this).load(entity.url).setFilePath(entity.filePath)
        if (entity.taskType == ITaskWrapper.M3U8_VOD) target.m3u8VodOption(M3u8Utils.getM3u8Option()).create() else target.create()
    }

    fun resume(entity: DownloadEntity) {
        // An m3u8 VOD task gets its m3u8 options again on resume; other tasks resume by id alone.
        if (entity.taskType == ITaskWrapper.M3U8_VOD) Aria.download(this).load(entity.id).m3u8VodOption(M3u8Utils.getM3u8Option()).resume()
        else Aria.download(this).load(entity.id).resume()
    }

    fun stop(entity: DownloadEntity) {
        Aria.download(this).load(entity.id).stop()
    }

    /** Removes the task with its file, its Download row (name, cover, episode) and its list row. */
    fun deleteDownload(entity: DownloadEntity) {
        Aria.download(this).load(entity.id).cancel(true)
        GetDownloadUtils.deleteDownload(entity.url)
        // The row is matched by Aria id, not by url, and the url map is rebuilt afterwards because
        // every later row moves up by one.
        val index = data.indexOfFirst { it.id == entity.id }
        if (index != -1) removeAt(index)
        setPositionsList(ArrayList(data))
    }

    fun deleteList(list: List<DownloadEntity>) {
        // Each entity triggers its own cancel, row removal, map rebuild and full refresh.
        list.forEach { deleteDownload(it) }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // adapterPosition is read when the click happens, so the callback gets the row the holder
        // shows now, not the row it was created for.
        viewHolder.itemView.setOnClickListener { onItemClickListener?.onClick(data[viewHolder.adapterPosition]) }
        viewHolder.itemView.setOnLongClickListener {
            onItemClickListener?.onLongClick(data[viewHolder.adapterPosition])
            true
        }
    }

    /**
     * Maps a task url (getKey) to its row index. It is empty until setList or deleteDownload runs;
     * until then every lookup returns -1 and progress callbacks change nothing.
     */
    private val mPositions = ConcurrentHashMap<String, Int>()

    init {
        setAdapterAnimation(1)
    }


    /**
     * Replaces the row's entity and notifies with the entity as payload, so onBindViewHolder takes
     * the updateSpeed path. For example, with map {a:0, b:1}, an update for b replaces row 1 only.
     */
    @Synchronized
    fun setProgress(entity: DownloadEntity) {
        val key = entity.key
        val indexItem: Int = indexItem(key)
        indexItem.toString().logd("setProgress")
        if (indexItem != -1 && indexItem < data.size) {
            data[indexItem] = entity
            notifyItemChanged(indexItem, entity)
        }
    }

    @Synchronized
    fun updateState(entity: DownloadEntity) {
        // Cancelled and completed states reported by Aria drop the row, which shifts every later index. mPositions is rebuilt and
        // the whole list refreshed, because notifying a single item would leave the url-to-index
        // map off by one.
        val shown = indexItem(getKey(entity))
        // The row is removed only when the state is cancel or complete, the url is mapped, and the
        // row holds a different object than the one reported.
        if ((entity.state == IEntity.STATE_CANCEL || entity.state == IEntity.STATE_COMPLETE) && shown != -1 && data[shown] !== entity) {
            data.removeAt(shown)
            mPositions.clear()
            // Example: rows a, b, c with b removed give a:0 and c:1.
            var i = 0
            for (dataEntity in data) {
                mPositions[getKey(dataEntity)] = i
                i++
            }
            notifyDataSetChanged()
        } else {
            // Any other state replaces the row and notifies with no payload, so the whole row is
            // rebound by handleProgress.
            val indexItem: Int = indexItem(getKey(entity))
            if (indexItem != -1 && indexItem < data.size) {
                data[indexItem] = entity
                notifyItemChanged(indexItem)
            }
        }
    }

    /**
     * A linear scan with string equality over the map entries; it returns -1 when the url is not
     * mapped.
     */
    @Synchronized
    private fun indexItem(url: String): Int {
        // 使用 entrySet() 遍历 Map
        for ((key, value) in mPositions) {
            if (key == url) {
                return value
            }
        }
        return -1
    }

    /**
     * When two rows share a url, the later index overwrites the earlier one, so only the last such
     * row can be found.
     */
    fun setPositionsList(data: ArrayList<DownloadEntity>) {
        mPositions.clear()
        if (data.size > 0) {
            var i = 0
            for (datum in data) {
                mPositions[getKey(datum)] = i
                i++
            }

            notifyDataSetChanged()
        }
    }


    /**
     * The url is the only key, so tasks with the same url share one map entry.
     */
    fun getKey(entity: DownloadEntity): String =
        entity.url


    /**
     * Left empty: the payload-aware onBindViewHolder below does all binding and does not call
     * super.
     */
    override fun convert(holder: BaseViewHolder, item: DownloadEntity) {
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload comes only from setProgress's notifyItemChanged; refreshes without a
        // payload, including notifyDataSetChanged, take the full bind.
        if (payloads.isNotEmpty() && payloads.size > 0) {
            updateSpeed(holder, data[position])
        } else {
            handleProgress(holder, data[position])
        }
    }

    private fun handleProgress(holder: BaseViewHolder, item: DownloadEntity) {
        item.toJson().logd("handleProgress")

        val jsonObject = JSONObject.parseObject(item.toJson())
        val downloadPath = jsonObject.getString("downloadPath");
        if (jsonObject.containsKey("m3U8Entity")) {
            val m3U8Entity = jsonObject.getJSONObject("m3U8Entity")
            if (m3U8Entity.containsKey("cacheDir")) {
                val cacheDir = m3U8Entity.getString("cacheDir")
            }
        }


        // The checkbox is shown only in edit mode, and its checked state comes from the isCheck
        // extension.
        holder.getView<CheckBox>(R.id.isCheck).visibility = if (editMode) View.VISIBLE else View.GONE
        holder.getView<CheckBox>(R.id.isCheck).isChecked = item.isCheck
        val progressBar = holder.itemView.findViewById<ProgressBar>(R.id.progressView)
        val iconImageView = holder.itemView.findViewById<ImageView>(R.id.taskImg)
        val taskNameTextView = holder.itemView.findViewById<TextView>(R.id.tv_name)
        // The task this holder shows; a lookup that ends after the holder was bound again is dropped.
        taskNameTextView.tag = item.id
        // Starts as the main text colour; the state branches below may replace it.
        var speedTextColor =
            ContextCompat.getColor(context, R.color.common_main_text_color)

        val fileSize = item.fileSize
        val currentProgress = item.currentProgress

        // 按下载状态设置状态文字与颜色
        val state = item.state
        val updateStr: String
        when (state) {
            // Failed and other states show the downloaded size and a message that the link has
            // expired.
            IEntity.STATE_OTHER,
            IEntity.STATE_FAIL -> {
                speedTextColor = ContextCompat.getColor(context, R.color.hot_2)
                holder.setText(
                    R.id.tv_file_size,
                    covertCurrentSize(currentProgress)
                )
                updateStr = "链接已失效，请尝试其他链接"
            }

            // Complete forces the bar to 100 and checks the database for the task id. No rows
            // means the file is reported deleted, and a failed query blanks the size.
            IEntity.STATE_COMPLETE -> {
                progressBar.progress = 100
                speedTextColor = ContextCompat.getColor(context, R.color.download_stop_complete)
                GlobalScope.launch(Dispatchers.Main) {
                    val result =
                        runCatching { DownloadRepository.getTaskIdFormDb(item.id) }
                    // Drops the result if the holder has since been bound to another task.
                    if (taskNameTextView.tag != item.id) return@launch
                    if (result.isSuccess) {
                        try {
                            val notNullTaskHistories = result.getOrThrow()
                            holder.setText(R.id.tv_file_size, if (notNullTaskHistories.isEmpty()) "文件已被删除" else covertCurrentSize(currentProgress))
                        } catch (error: Exception) {
                            holder.setText(R.id.tv_file_size, "文件已被删除")
                        }
                    }
                    if (result.isFailure) {
                        holder.setText(R.id.tv_file_size, "")
                    }
                }
                updateStr = "已完成"
            }

            IEntity.STATE_STOP -> {
                speedTextColor = ContextCompat.getColor(context, R.color.download_stop_color)
                holder.setText(
                    R.id.tv_file_size,
                    covertCurrentSize(currentProgress)
                )
                updateStr = "已停止"
            }

            // A waiting row sets only its status text; the size text is not changed here.
            IEntity.STATE_WAIT -> updateStr = "等待中"
            // Running and both preparing states show the downloaded size so far.
            IEntity.STATE_RUNNING, IEntity.STATE_PRE, IEntity.STATE_POST_PRE -> {
                holder.setText(
                    R.id.tv_file_size,
                    covertCurrentSize(currentProgress)
                )
                updateStr = "下载中"
            }

            else -> updateStr = ""
        }
        holder.setText(R.id.tv_speed, updateStr)
        holder.setTextColor(R.id.tv_speed, speedTextColor)

        // M3U8 tasks use the entity's own percent instead of computing one from byte counts.
        if (item.taskType == ITaskWrapper.M3U8_VOD || item.taskType == ITaskWrapper.M3U8_LIVE) {
            progressBar.progress = item.percent
        } else {
            // Example: 512 of 2048 bytes gives 25; a size of 0 gives 0 instead of dividing by
            // zero.
            val percent =
                if (fileSize == 0L) 0 else (currentProgress * 100 / fileSize).toInt()

            progressBar.progress = percent
        }

        // Name, cover and subtitle come from the database by item.id (Room's suspend queries run off
        // the main thread) and are applied on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            val result = runCatching { DownloadRepository.getTaskIdFormDb(item.id) }
            // The same tag check as above keeps a slow query from writing into a reused holder.
            if (taskNameTextView.tag != item.id) return@launch
            if (result.isSuccess) {
                val notNullTaskHistories = result.getOrThrow()
                GlobalScope.launch(Dispatchers.Main) {
                    if (notNullTaskHistories.isNotEmpty()) {
                        // Only the first Download row for the id is used.
                        taskNameTextView.text = notNullTaskHistories[0].taskName
                        // 加载封面Glide

                        Glide.with(appContext)
                            .load(notNullTaskHistories[0].taskImageUrl)  // Input Url of Target resource
                            .transition(DrawableTransitionOptions.withCrossFade(0))
                            .into(iconImageView)

                        // 副标题为数字时按集数显示
                        if (StringUtils.isNumeric(notNullTaskHistories[0].taskSubTitle)) {
                            // A numeric subtitle such as "3" is shown as episode 3; any other
                            // subtitle is shown as it is.
                            holder.setText(R.id.tv_sub_title, "剧集: 第${notNullTaskHistories[0].taskSubTitle}集")
                        } else
                            holder.setText(R.id.tv_sub_title, "剧集: ${notNullTaskHistories[0].taskSubTitle}")
                    }
                }
            }
            // A failed query leaves the cover and subtitle as they were and sets the name to N/A.
            if (result.isFailure) {
                taskNameTextView.text = "N/A"
            }
        }
    }

    internal fun covertCurrentSize(currentSize: Long): String {
        // A negative size gives "0" with no unit; any other size is formatted by formatFileSize.
        return if (currentSize < 0) "0" else formatFileSize(currentSize.toDouble())
    }

    /**
     * 文件大小KB,MB,GB转换
     * 四舍五入法
     */
    fun formatFileSize(size: Double): String {
        // Picks the largest unit that keeps the value at or above 1 and rounds it half up to two
        // places. For example, 1536 gives "1.50KB" and 5242880 gives "5.00MB".
        val fileSizeString: String
        if (size < 0) {
            return "0KB"
        } else if (size / 1024 < 1) {
            // Below 1024 the Double is printed as it is, so 500 gives "500.0B".
            fileSizeString = size.toString() + "B"
        } else if (size / 1024 / 1024 < 1) {
            val df = BigDecimal((size / 1024).toString())
            fileSizeString = df.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        } else if (size / 1024 / 1024 / 1024 < 1) {
            val df = BigDecimal((size / 1024 / 1024).toString())
            fileSizeString = df.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        } else if (size / 1024 / 1024 / 1024 / 1024 < 1) {
            val df = BigDecimal((size / 1024 / 1024 / 1024).toString())
            fileSizeString = df.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        } else {
            val df = BigDecimal(size / 1024 / 1024 / 1024 / 1024)
            fileSizeString = df.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
        }
        return fileSizeString
    }

    /**
     * The payload path only: the speed replaces the status text in tv_speed, and the progress is
     * worked out the same way as in handleProgress.
     */
    private fun updateSpeed(holder: BaseViewHolder, item: DownloadEntity) {
        val progressBar = holder.itemView.findViewById<ProgressBar>(R.id.progressView)

        val fileSize = item.fileSize
        val currentProgress = item.currentProgress

        holder.setText(
            R.id.tv_speed,
            "速度: " + item.convertSpeed
        ) //更新速度
        if (item.taskType == ITaskWrapper.M3U8_VOD || item.taskType == ITaskWrapper.M3U8_LIVE) {
            progressBar.progress = item.percent
        } else {
            val percent =
                if (fileSize == 0L) 0 else (currentProgress * 100 / fileSize).toInt()
            progressBar.progress = percent
        }
    }
}
