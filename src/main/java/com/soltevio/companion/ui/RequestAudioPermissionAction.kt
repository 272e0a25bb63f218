package com.soltevio.companion.ui

import android.Manifest
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher

internal class RequestAudioPermissionAction(
    private val audioPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val legacyMediaPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Android 13 split media access by type; older releases fall back to READ_EXTERNAL_STORAGE
        // on the legacy launcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            audioPermissionLauncher.launch(Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            legacyMediaPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }
}
