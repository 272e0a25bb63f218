/*
 * Shows the same label text as NotificationSettingsButtonText, "notification access settings";
 * callable only inside a RowScope.
 */
package com.soltevio.companion.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.NotificationSettingsOutlinedButtonText() =
    Text("알림 접근 설정")
