package com.soltevio.companion.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class CompanionScreenInstallModeItem(
    private val serviceRunning: MutableState<Boolean>,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * Reads serviceRunning.value during composition, so this card recomposes whenever that state
     * changes.
     */
    @Composable
    override fun invoke(scope: LazyItemScope): Unit =
        InstallModeCard(serviceRunning.value)
}
