package com.soltevio.companion.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.soltevio.companion.data.NotificationSnapshotStore
import com.soltevio.companion.model.NotificationRecord

/**
 * Writes into the caller's states and list in place instead of returning anything.
 */
internal class RefreshAllAction(
    private val context: Context,
    private val imagePermissionGranted: MutableState<Boolean>,
    private val audioPermissionGranted: MutableState<Boolean>,
    private val cameraPermissionGranted: MutableState<Boolean>,
    private val notificationPermissionGranted: MutableState<Boolean>,
    private val notificationListenerGranted: MutableState<Boolean>,
    private val serviceRunning: MutableState<Boolean>,
    private val notificationItems: SnapshotStateList<NotificationRecord>,
    private val notificationStore: NotificationSnapshotStore,
) : () -> Unit {
    override fun invoke() {
        context.refreshPermissionState(
            imagePermissionGranted,
            audioPermissionGranted,
            cameraPermissionGranted,
            notificationPermissionGranted,
            notificationListenerGranted,
            serviceRunning,
        )
        // Permission and service flags are refreshed first; the record list is then reloaded from
        // notificationStore alone.
        notificationItems.refreshNotifications(notificationStore)
    }
}
