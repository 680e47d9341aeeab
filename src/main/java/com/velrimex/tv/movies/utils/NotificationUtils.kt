/*
 * Builds silent, auto-cancelling notifications whose tap sends the given intent as a broadcast.
 * The companion keeps one shared instance. On Android 8.0 and later it registers a
 * minimum-importance channel before building with the framework builder; on older versions it
 * builds with NotificationCompat.
 */
package com.velrimex.tv.movies.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

/** 由于8.0版本的更改，我们需要注册一个新的渠道，而不是设置 */
class NotificationUtils(private val context: Context) : ContextWrapper(context) {
    /**
     * Set once by createNotificationChannel; a non-null value means the channel was already
     * registered with the manager.
     */
    private var channel: NotificationChannel? = null
    private var id: String
    private var name: String

    /**
     * 注册一个Notification 频道
     */
    fun createNotificationChannel() {
        if (channel == null) {
            channel = NotificationChannel(
                id, name,
                NotificationManager.IMPORTANCE_MIN
            )
            // Lights, vibration and sound are switched off so the channel stays silent; from 8.0
            // on, these channel settings decide this rather than the builder.
            channel!!.enableLights(false)
            channel!!.enableVibration(false)
            channel!!.vibrationPattern = longArrayOf(0L)
            channel!!.setSound(null, null)
            val manager = getManager()
            manager.createNotificationChannel(channel!!)
        }
    }

    private var manager: NotificationManager? = null

    /**
     * Looks up the system NotificationManager on first use and caches it in manager.
     */
    private fun getManager(): NotificationManager {
        if (manager == null) {
            manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }
        return manager!!
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun getChannelNotification(
        title: String,
        content: String,
        icon: Int,
        intent: Intent
    ): Notification.Builder {
        // Request code 0 with FLAG_UPDATE_CURRENT means intents that differ only in extras share
        // one PendingIntent, and the newest extras replace the older ones.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val builder = Notification.Builder(context, id)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(icon)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        return builder
    }

    fun getNotificationApi25(
        title: String,
        content: String,
        icon: Int,
        intent: Intent
    ): NotificationCompat.Builder {
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Before 8.0 there is no channel, so silence is set on each notification here instead.
        val builder = NotificationCompat.Builder(context, id)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(icon)
            .setAutoCancel(true)
            .setVibrate(longArrayOf(0L))
            .setSound(null)
            .setLights(0, 0, 0)
            .setContentIntent(pendingIntent)
        return builder
    }

    companion object {
        /**
         * Once this is set, the context passed to later calls is not used to build a new instance.
         */
        private var notificationUtils: NotificationUtils? = null
        fun createNotification(
            context: Context,
            title: String,
            content: String,
            icon: Int,
            intent: Intent
        ): Notification? {
            if (notificationUtils == null) {
                notificationUtils = NotificationUtils(context)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationUtils?.createNotificationChannel()
                return notificationUtils?.getChannelNotification(title, content, icon, intent)?.build()
            } else {
                return notificationUtils?.getNotificationApi25(title, content, icon, intent)?.build()
            }
        }
    }

    init {
        // The channel id appends a fixed suffix to the package name, while the package name alone
        // becomes the visible channel name.
        id = context.packageName + "51"
        name = context.packageName
    }
}
