package com.soltevio.companion.ui

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.soltevio.companion.CompanionNotificationListener
import com.soltevio.companion.ForegroundBridgeService
import com.soltevio.companion.data.NotificationSnapshotStore
import com.soltevio.companion.model.NotificationRecord

/** Writes each flag from the device, with the Android 13 split of the Request*PermissionAction classes. */
internal fun Context.refreshPermissionState(
    imagePermissionGranted: MutableState<Boolean>,
    audioPermissionGranted: MutableState<Boolean>,
    cameraPermissionGranted: MutableState<Boolean>,
    notificationPermissionGranted: MutableState<Boolean>,
    notificationListenerGranted: MutableState<Boolean>,
    serviceRunning: MutableState<Boolean>,
) {
    val split = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    fun granted(permission: String) = checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    imagePermissionGranted.value =
        granted(if (split) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE)
    audioPermissionGranted.value =
        granted(if (split) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE)
    cameraPermissionGranted.value = granted(Manifest.permission.CAMERA)
    notificationPermissionGranted.value = !split || granted(Manifest.permission.POST_NOTIFICATIONS)
    notificationListenerGranted.value = getSystemService(NotificationManager::class.java)!!
        .isNotificationListenerAccessGranted(ComponentName(this, CompanionNotificationListener::class.java))
    serviceRunning.value = ForegroundBridgeService.running
}

internal fun SnapshotStateList<NotificationRecord>.refreshNotifications(store: NotificationSnapshotStore) {
    val records = store.load()
    clear()
    addAll(records)
}
