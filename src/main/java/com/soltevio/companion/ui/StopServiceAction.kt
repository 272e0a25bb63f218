package com.soltevio.companion.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.soltevio.companion.ForegroundBridgeService

/**
 * Counterpart of StartServiceAction, sharing the same states so both actions update one
 * serviceRunning.
 */
internal class StopServiceAction(
    private val context: Context,
    private val serviceRunning: MutableState<Boolean>,
    private val imagePermissionGranted: MutableState<Boolean>,
    private val audioPermissionGranted: MutableState<Boolean>,
    private val cameraPermissionGranted: MutableState<Boolean>,
    private val notificationPermissionGranted: MutableState<Boolean>,
    private val notificationListenerGranted: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The service is still considered running if stopping it failed.
        serviceRunning.value = !ForegroundBridgeService.stop(context)
        // Runs after the stop result is stored, so serviceRunning reaches refreshPermissionState
        // already updated.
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
