package com.soltevio.companion.ui

import android.Manifest
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher

internal class RequestImagePermissionAction(
    private val imagePermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val legacyMediaPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Android 13 split media access by type; older releases fall back to READ_EXTERNAL_STORAGE
        // on the legacy launcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            imagePermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            legacyMediaPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }
}
