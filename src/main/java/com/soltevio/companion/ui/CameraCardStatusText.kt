package com.soltevio.companion.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Row content whose label is fixed when the object is built; a changed cameraReady needs a new
 * instance.
 */
internal class CameraCardStatusText(
    private val cameraReady: Boolean,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(if (cameraReady) "카메라 권한 준비" else "필요할 때만 권한 요청")
    }
}
