package com.soltevio.companion.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.soltevio.companion.ForegroundBridgeService

internal class StartServiceAction(
    private val context: Context,
    private val serviceRunning: MutableState<Boolean>,
    private val imagePermissionGranted: MutableState<Boolean>,
    private val audioPermissionGranted: MutableState<Boolean>,
    private val cameraPermissionGranted: MutableState<Boolean>,
    private val notificationPermissionGranted: MutableState<Boolean>,
    private val notificationListenerGranted: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The start result is written first, and serviceRunning is then handed to
        // refreshPermissionState along with the permission flags.
        serviceRunning.value = ForegroundBridgeService.start(context)
        // Permission flags are re-read after every start attempt, whether or not the start
        // succeeded.
        context.refreshPermissionState(
            imagePermissionGranted,
            audioPermissionGranted,
            cameraPermissionGranted,
            notificationPermissionGranted,
            notificationListenerGranted,
            serviceRunning,
        )
    }
}
