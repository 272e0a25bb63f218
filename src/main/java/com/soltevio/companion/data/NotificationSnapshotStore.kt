package com.soltevio.companion.data

import android.content.Context
import com.soltevio.companion.model.NotificationRecord
import org.json.JSONArray
import org.json.JSONObject

/** Keeps the newest MAX_RECORDS posted notifications on the device, newest first. */
class NotificationSnapshotStore(context: Context) {
    private val prefs = context.getSharedPreferences("notification_snapshots", Context.MODE_PRIVATE)

    fun save(record: NotificationRecord) {
        val array = JSONArray()
        (listOf(record) + load()).take(MAX_RECORDS).forEach {
            array.put(JSONObject().put("package", it.packageName).put("title", it.title).put("text", it.text).put("time", it.postedAt))
        }
        prefs.edit().putString(KEY, array.toString()).apply()
    }

    fun load(): List<NotificationRecord> {
        val array = JSONArray(prefs.getString(KEY, "[]"))
        return List(array.length()) { index ->
            array.getJSONObject(index).run {
                NotificationRecord(getString("package"), getString("title"), getString("text"), getLong("time"))
            }
        }
    }

    private companion object {
        const val KEY = "records"
        const val MAX_RECORDS = 50
    }
}
