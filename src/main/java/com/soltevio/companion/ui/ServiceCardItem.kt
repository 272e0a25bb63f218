package com.soltevio.companion.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Takes the states themselves rather than their values so the card's actions can write back into
 * them.
 */
internal class ServiceCardItem(
    private val serviceRunning: MutableState<Boolean>,
    private val context: Context,
    private val imagePermissionGranted: MutableState<Boolean>,
    private val audioPermissionGranted: MutableState<Boolean>,
    private val cameraPermissionGranted: MutableState<Boolean>,
    private val notificationPermissionGranted: MutableState<Boolean>,
    private val notificationListenerGranted: MutableState<Boolean>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // New start and stop actions are built on each recomposition; they write into the same
        // MutableState objects, so their updates show up in serviceRunning.value read here.
        ServiceCard(
            serviceRunning.value,
            StartServiceAction(
                context,
                serviceRunning,
                imagePermissionGranted,
                audioPermissionGranted,
                cameraPermissionGranted,
                notificationPermissionGranted,
                notificationListenerGranted,
            ),
            StopServiceAction(
                context,
                serviceRunning,
                imagePermissionGranted,
                audioPermissionGranted,
                cameraPermissionGranted,
                notificationPermissionGranted,
                notificationListenerGranted,
            ),
        )
    }
}
