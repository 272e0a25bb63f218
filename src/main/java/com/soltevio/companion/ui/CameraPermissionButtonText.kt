/*
 * Shows the fixed Korean label "camera permission"; callable only inside a RowScope, such as
 * button content.
 */
package com.soltevio.companion.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.CameraPermissionButtonText() =
    Text("카메라 권한")
