package com.soltevio.companion

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent

/** Keeps the app running in the foreground, with an ongoing notification on its own channel. */
class ForegroundBridgeService : Service() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Companion", NotificationManager.IMPORTANCE_LOW),
        )
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle("서비스 실행됨")
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        return START_STICKY
    }

    override fun onDestroy() {
        running = false
    }

    override fun onBind(intent: Intent?) = null

    companion object {
        private const val CHANNEL_ID = "bridge"
        private const val NOTIFICATION_ID = 1

        // Set when the platform accepts the start, before the service is created.
        @Volatile
        var running = false
            private set

        fun start(context: Context): Boolean {
            running = try {
                context.startForegroundService(Intent(context, ForegroundBridgeService::class.java)) != null
            } catch (refused: RuntimeException) {
                false
            }
            return running
        }

        fun stop(context: Context): Boolean {
            val stopped = context.stopService(Intent(context, ForegroundBridgeService::class.java))
            if (stopped) running = false
            return stopped
        }
    }
}
