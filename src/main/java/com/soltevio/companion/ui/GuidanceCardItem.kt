/*
 * Calls GuidanceCard unchanged, but only where a LazyItemScope receiver is available.
 */
package com.soltevio.companion.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.GuidanceCardItem() =
    GuidanceCard()
