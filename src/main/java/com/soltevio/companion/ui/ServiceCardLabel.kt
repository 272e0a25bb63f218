/*
 * Shows the service card's label, picking the running or the start wording from the running flag.
 */
package com.soltevio.companion.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.ServiceCardLabel(running: Boolean) {
    Text(
        if (running) {
            "서비스 실행됨"
        } else {
            "서비스 시작"
        }
    )
}
