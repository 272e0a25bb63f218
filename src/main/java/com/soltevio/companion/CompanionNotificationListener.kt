package com.soltevio.companion

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.soltevio.companion.data.NotificationSnapshotStore
import com.soltevio.companion.model.NotificationRecord

/** Saves each posted notification, once notification access is on. */
class CompanionNotificationListener : NotificationListenerService() {
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val extras = sbn.notification.extras
        NotificationSnapshotStore(this).save(
            NotificationRecord(
                sbn.packageName,
                extras.getCharSequence(Notification.EXTRA_TITLE, "").toString(),
                extras.getCharSequence(Notification.EXTRA_TEXT, "").toString(),
                sbn.postTime,
            ),
        )
    }
}
