/*
 * Runs a foreground service that keeps one notification summarising every BT download task in
 * progress. On each start command, and whenever "bt_download" arrives on the "bt_download_event"
 * bus channel, it loads the in-progress tasks on an IO coroutine and rebuilds the notification.
 * createNotification sums speeds and sizes into a task count, a speed text and a percentage bar,
 * creates the channel and group on Android O and later, and calls startForeground. The bus
 * observer is registered in onStartCommand and removed in onDestroy.
 */
package com.velrimex.tv.movies.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.db.bt.DownloadTaskEntity
import com.velrimex.tv.movies.db.bt.DownloadTaskEntityRepository
import com.velrimex.tv.movies.ui.activity.MainActivity
import com.velrimex.tv.movies.utils.formatFileSize

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BtDownLoadService : Service() {

    companion object {
        const val CHANNEL_ID = "bt_channel_id"
        const val GROUP_ID = "bt_group_id"
    }

    override fun onBind(intent: Intent): IBinder? = null

    /**
     * Only the exact message "bt_download" triggers a rebuild; any other string on the channel is
     * ignored. The task query runs on Dispatchers.IO.
     */
    private val observe = Observer<String> {
        if (it == "bt_download") {
            GlobalScope.launch(Dispatchers.IO) {
                val list = DownloadTaskEntityRepository.findDowningTask()
                createNotification(list)
            }
        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {

        GlobalScope.launch(Dispatchers.IO) {
            val list = DownloadTaskEntityRepository.findDowningTask()
            createNotification(list)
        }

        initObserver()

        // If the process is killed, the system does not recreate the service until another start
        // request arrives.
        return START_NOT_STICKY
    }

    private fun initObserver() {
        LiveEventBus.get<String>("bt_download_event").observeForever(observe)
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get<String>("bt_download_event").removeObserver(observe)
    }

    /**
     * 根据下载中的任务更新前台通知
     */
    @Synchronized
    fun createNotification(downloadTaskEntities: List<DownloadTaskEntity>?) {
        // @Synchronized keeps the start-command and bus coroutines from building the notification
        // at the same time. With a null or empty list nothing is posted, so any notification
        // already shown stays as last built.
        if (downloadTaskEntities.isNullOrEmpty()) {
            return
        }
        //speed
        var totalSpeed = 0L
        downloadTaskEntities.forEach { t ->
            totalSpeed += t.downloadSpeed
        }
        var totalDCDNSpeed = 0L
        downloadTaskEntities.forEach { t ->
            totalDCDNSpeed += t.dCDNSpeed
        }
        // The shown speed adds the DCDN speed to the normal speed of every task: speeds 300 and
        // 200 with DCDN 100 give 600 before formatting.
        val speedString = formatFileSize(BigDecimal(totalSpeed).add(BigDecimal(totalDCDNSpeed)).toLong())
        //progress
        var totalFileSize: Long = 0
        downloadTaskEntities.forEach { t ->
            totalFileSize += t.fileSize
        }
        var downloadSize: Long = 0
        downloadTaskEntities.forEach { t ->
            downloadSize += t.downloadSize
        }
        var progress: Int
        // Progress is downloaded size over total size across all tasks, truncated to a whole
        // percent: 150 of 400 gives 0.375, shown as 37. If either sum is zero the bar shows 0, so
        // a zero total is never divided by.
        progress = if (downloadSize != 0L && totalFileSize != 0L) {
            val decimal = downloadSize.toDouble() / totalFileSize
            (decimal * 100).toInt()
        } else {
            0
        }

        // Any failure while building or posting is printed and swallowed, so the calling coroutine
        // ends normally.
        try {
            //创建自定义视图
            val contentView = RemoteViews(applicationContext.packageName, R.layout.notify_bt_download_small)

            val resultIntent = Intent(applicationContext, MainActivity::class.java)
            resultIntent.action = "showBtDownload"
            val resultPendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, resultIntent, 0)

            // Channels exist only from Android O; creating a channel or group with an existing id
            // updates it, so repeating this on every rebuild adds no duplicates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                val notificationGroup = NotificationChannelGroup(GROUP_ID, getString(R.string.download_task))
                notificationManager.createNotificationChannelGroup(notificationGroup)

                val mChannel = NotificationChannel(CHANNEL_ID, getString(R.string.download_task_notification_bar_display), NotificationManager.IMPORTANCE_LOW)
                mChannel.group = GROUP_ID
                notificationManager.createNotificationChannel(mChannel)
            }

            contentView.setTextViewText(R.id.tv_download_count, getString(R.string.count_downloading, downloadTaskEntities.size.toString()))
            contentView.setTextViewText(R.id.tv_download_speed, getString(R.string.total_speed, speedString))
            // A max of 100 matches the whole percent computed above.
            contentView.setProgressBar(R.id.progress_download, 100, progress, false)

            // setOnlyAlertOnce stops each later update of the same notification from alerting
            // again.
            val notification: Notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_big_download_left)
                    .setContentIntent(resultPendingIntent)
                    .setOnlyAlertOnce(true)
                    .setCustomContentView(contentView)
                    .setContentTitle("")
                    .setSound(null)
                    .build()

            // 设置监听事件
            setListeners(contentView)

            // Reusing one id makes each rebuild replace the shown notification instead of adding
            // another.
            startForeground(5, notification)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Makes a tap on the rl_content area open MainActivity; FLAG_UPDATE_CURRENT lets a later call
     * replace the extras of a matching PendingIntent that already exists.
     */
    private fun setListeners(view: RemoteViews) {
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.putExtra("", "")
        //点击跳转
        view.setOnClickPendingIntent(R.id.rl_content,
                PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
    }

}
