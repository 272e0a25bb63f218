package com.soltevio.companion.ui

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher

internal class RequestCameraPermissionAction(
    private val cameraPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Launched on every version, unlike the media and notification requests, which check the
        // SDK level.
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
