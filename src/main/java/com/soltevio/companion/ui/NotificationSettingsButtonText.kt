/*
 * Shows the fixed Korean label "notification access settings"; callable only inside a RowScope,
 * such as button content.
 */
package com.soltevio.companion.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.NotificationSettingsButtonText() =
    Text("알림 접근 설정")
