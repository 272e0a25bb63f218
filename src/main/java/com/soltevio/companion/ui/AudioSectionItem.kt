/*
 * Builds one lazy-list section for recent audio and call-recording candidates, passing
 * MediaSection the shared list, the permission flag and an AudioScanAction made from the same
 * list, repository and permission state.
 */
package com.soltevio.companion.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.soltevio.companion.data.MediaRepository
import com.soltevio.companion.model.MediaItem

@Composable
internal fun LazyItemScope.AudioSectionItem(
    audioItems: SnapshotStateList<MediaItem>,
    repository: MediaRepository,
    audioPermissionGranted: MutableState<Boolean>
) {
    MediaSection(
        "최근 오디오 / 통화녹음 후보",
        if (audioPermissionGranted.value) {
            "권한이 있으면 필요할 때만 목록을 읽고, 공유 저장소에 있는 오디오 후보만 표시합니다."
        } else {
            "오디오 권한을 허용해야 목록을 읽을 수 있습니다."
        },
        audioItems,
        audioPermissionGranted.value,
        AudioScanAction(audioItems, repository, audioPermissionGranted)
    )
}
