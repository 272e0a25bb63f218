package com.soltevio.companion.model

/** An audio entry read from MediaStore; dateAdded is in epoch milliseconds. */
data class MediaItem(val name: String, val dateAdded: Long, val size: Long)

data class NotificationRecord(val packageName: String, val title: String, val text: String, val postedAt: Long)
