package com.soltevio.companion.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.soltevio.companion.data.MediaRepository
import com.soltevio.companion.model.MediaItem

internal class AudioScanAction(
    private val audioItems: SnapshotStateList<MediaItem>,
    private val repository: MediaRepository,
    private val audioPermissionGranted: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (audioPermissionGranted.value) {
            val audio = repository.loadAudio()
            audioItems.clear()
            audioItems.addAll(audio)
        }
    }
}
