package com.soltevio.companion.data

import android.content.Context
import android.provider.MediaStore
import com.soltevio.companion.model.MediaItem

class MediaRepository(private val context: Context) {
    /** The newest MAX_ITEMS audio entries, newest first; empty without a cursor. */
    fun loadAudio(): List<MediaItem> {
        val cursor = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATE_ADDED, MediaStore.Audio.Media.SIZE),
            null,
            null,
            "${MediaStore.Audio.Media.DATE_ADDED} DESC",
        ) ?: return emptyList()
        return cursor.use {
            buildList {
                while (size < MAX_ITEMS && it.moveToNext()) {
                    add(MediaItem(it.getString(0), it.getLong(1) * 1000, it.getLong(2)))
                }
            }
        }
    }

    private companion object {
        const val MAX_ITEMS = 50
    }
}
