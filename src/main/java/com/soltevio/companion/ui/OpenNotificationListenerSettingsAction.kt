package com.soltevio.companion.ui

import android.content.Context
import android.content.Intent
import android.provider.Settings

internal class OpenNotificationListenerSettingsAction(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).apply {
            // Required because context may not be an Activity, and starting an activity from such
            // a context needs a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
