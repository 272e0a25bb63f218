package com.soltevio.companion.ui

import android.Manifest
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher

internal class RequestNotificationPermissionAction(
    private val notificationPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Below Android 13 POST_NOTIFICATIONS is not a runtime permission, so invoking does
        // nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
