/*
 * Shows a fixed Korean notice that deleting messages, hidden notifications and covert photography
 * are outside the current scope, in a fixed color with the theme's bodyMedium style.
 */
package com.soltevio.companion.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun DeletionNoticeText() =
    Text(
        "문자 삭제, 숨김 알림, 몰래 촬영 같은 기능은 현재 범위에 포함하지 않았습니다.",
        color = Color(0xFFFFD4A8),
        style = MaterialTheme.typography.bodyMedium
    )
