/*
 * Shows the fixed Korean label "refresh status"; callable only inside a RowScope, such as button
 * content.
 */
package com.soltevio.companion.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.RefreshStatusButtonText() =
    Text("상태 새로고침")
