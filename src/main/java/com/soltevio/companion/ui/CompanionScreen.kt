package com.soltevio.companion.ui

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.soltevio.companion.data.MediaRepository
import com.soltevio.companion.data.NotificationSnapshotStore
import com.soltevio.companion.model.MediaItem
import com.soltevio.companion.model.NotificationRecord

@Composable
internal fun CompanionScreen(context: Context) {
    val imagePermissionGranted = remember { mutableStateOf(false) }
    val audioPermissionGranted = remember { mutableStateOf(false) }
    val cameraPermissionGranted = remember { mutableStateOf(false) }
    val notificationPermissionGranted = remember { mutableStateOf(false) }
    val notificationListenerGranted = remember { mutableStateOf(false) }
    val serviceRunning = remember { mutableStateOf(false) }
    val audioItems = remember { mutableStateListOf<MediaItem>() }
    val notificationItems = remember { mutableStateListOf<NotificationRecord>() }
    val repository = remember { MediaRepository(context) }
    val notificationStore = remember { NotificationSnapshotStore(context) }
    val refreshAll = RefreshAllAction(
        context, imagePermissionGranted, audioPermissionGranted, cameraPermissionGranted,
        notificationPermissionGranted, notificationListenerGranted, serviceRunning, notificationItems, notificationStore,
    )
    @Composable
    fun launcher() = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { refreshAll() }
    val imageLauncher = launcher()
    val audioLauncher = launcher()
    val cameraLauncher = launcher()
    val notificationLauncher = launcher()
    val legacyMediaLauncher = launcher()
    LaunchedEffect(Unit) { refreshAll() }
    fun mark(granted: Boolean) = if (granted) "✓" else "✗"

    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { HeaderCardItem() }
        item { GuidanceCardItem() }
        // Invoked, not passed as content: the compiled classes lack the generic invoke bridge.
        item {
            ServiceCardItem(
                serviceRunning, context, imagePermissionGranted, audioPermissionGranted, cameraPermissionGranted,
                notificationPermissionGranted, notificationListenerGranted,
            )(this)
        }
        item { CompanionScreenInstallModeItem(serviceRunning)(this) }
        item {
            InfoCard("권한") {
                Text("사진 ${mark(imagePermissionGranted.value)} · 오디오 ${mark(audioPermissionGranted.value)}")
                Text("알림 ${mark(notificationPermissionGranted.value)}")
                ButtonRow {
                    Button(RequestImagePermissionAction(imageLauncher, legacyMediaLauncher)) { PhotoPermissionButtonText() }
                    Button(RequestAudioPermissionAction(audioLauncher, legacyMediaLauncher)) { AudioPermissionButtonText() }
                    Button(RequestNotificationPermissionAction(notificationLauncher)) {
                        NotificationPermissionButtonText()
                    }
                }
                OutlinedButton(refreshAll) { RefreshStatusButtonText() }
            }
        }
        item {
            InfoCard("카메라") {
                Row { CameraCardStatusText(cameraPermissionGranted.value)(this) }
                Button(RequestCameraPermissionAction(cameraLauncher)) { CameraPermissionButtonText() }
            }
        }
        item { AudioSectionItem(audioItems, repository, audioPermissionGranted) }
        item {
            InfoCard("알림 접근 ${mark(notificationListenerGranted.value)}") {
                notificationItems.forEach { Text("${it.packageName} · ${it.title} · ${it.text}") }
                ButtonRow {
                    Button(refreshAll) { ListRefreshButtonText() }
                    val openSettings = OpenNotificationListenerSettingsAction(context)
                    if (notificationListenerGranted.value) {
                        OutlinedButton(openSettings) { NotificationSettingsOutlinedButtonText() }
                    } else {
                        Button(openSettings) { NotificationSettingsButtonText() }
                    }
                }
            }
        }
    }
}
