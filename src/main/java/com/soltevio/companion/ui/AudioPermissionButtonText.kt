/*
 * Shows the fixed Korean label "audio permission"; callable only inside a RowScope, such as button
 * content.
 */
package com.soltevio.companion.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.AudioPermissionButtonText() =
    Text("오디오 권한")
