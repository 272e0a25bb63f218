package com.soltevio.companion

import android.Manifest.permission
import android.app.*
import android.content.*
import android.content.pm.PackageManager.*
import android.database.MatrixCursor
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.service.notification.StatusBarNotification
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.*
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.toAwtImage
import androidx.compose.ui.test.*
import androidx.compose.ui.test.v2.runSkikoComposeUiTest
import com.soltevio.companion.data.*
import com.soltevio.companion.model.*
import com.soltevio.companion.ui.*
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The device's MediaStore: `entries` audio entries, newest first. */
class AudioProvider : ContentProvider() {
    var entries = 2

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply { for (i in entries downTo 1) addRow(arrayOf<Any>("call$i.m4a", i, 4096)) }

    override fun onCreate() = true
    override fun getType(uri: Uri) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class CompanionScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Starts MainActivity as the launcher does; a tall window shows every card. */
    private fun screen(test: SkikoComposeUiTest.(MainActivity) -> Unit) = runSkikoComposeUiTest(Size(600f, 2400f)) {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        setContent { activity.content!!() }
        test(activity)
    }

    private fun SkikoComposeUiTest.click(text: String) = onNodeWithText(text).performClick()

    private fun SkikoComposeUiTest.shows(text: String, substring: Boolean = false) =
        onNodeWithText(text, substring).assertExists()

    @Test
    fun start() = screen {
        listOf("Companion", "안내", "브리지 서비스", "설치 모드", "권한", "카메라", "최근 오디오 / 통화녹음 후보", "알림 접근 ✗")
            .forEach { shows(it) }
        ImageIO.write(onRoot().captureToImage().toAwtImage(), "png", File("target/screen.png"))
    }

    @Test
    fun serviceStartsInTheForegroundAndStops() = screen {
        click("서비스 시작")
        shows("서비스 실행됨")
        val started = shadowOf(app).peekNextStartedService()
        assertEquals(ForegroundBridgeService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(ForegroundBridgeService::class.java, started).create().startCommand(0, 1)
        val flags = shadowOf(service.get()).lastForegroundNotification.flags
        assertEquals(Notification.FLAG_ONGOING_EVENT, flags and Notification.FLAG_ONGOING_EVENT)
        click("서비스 중지")
        shows("서비스 시작")
        shows("앱이 열려 있을 때만 동작")
    }

    @Test
    fun permissionButtonsAskAndShowTheAnswer() = screen { activity ->
        listOf(
            Triple("사진 권한", permission.READ_MEDIA_IMAGES, "사진 ✓ · 오디오 ✗"),
            Triple("오디오 권한", permission.READ_MEDIA_AUDIO, "사진 ✓ · 오디오 ✓"),
            Triple("알림 권한", permission.POST_NOTIFICATIONS, "알림 ✓"),
            Triple("카메라 권한", permission.CAMERA, "카메라 권한 준비"),
        ).forEach { (button, permission, answer) ->
            onNodeWithText(answer).assertDoesNotExist()
            click(button)
            val request = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(listOf(permission), request.getStringArrayExtra(EXTRA_REQUEST_PERMISSIONS_NAMES)!!.toList())
            shadowOf(app).grantPermissions(permission)
            shadowOf(activity).receiveResult(
                request,
                Activity.RESULT_OK,
                Intent().putExtra(EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(permission))
                    .putExtra(EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PERMISSION_GRANTED)),
            )
            shows(answer)
        }
    }

    @Test
    fun permissionReadsAndRequestsSplitAtAndroid13() {
        val asked = mutableListOf<String>()
        val launcher = ManagedActivityResultLauncher<String, Boolean> { asked += it }
        val legacy = ManagedActivityResultLauncher<String, Boolean> { asked += "legacy $it" }
        val flags = List(6) { mutableStateOf(true) }
        fun requestAndRead(): List<Boolean> {
            RequestImagePermissionAction(launcher, legacy)()
            RequestAudioPermissionAction(launcher, legacy)()
            RequestNotificationPermissionAction(launcher)()
            app.refreshPermissionState(flags[0], flags[1], flags[2], flags[3], flags[4], flags[5])
            return flags.map { it.value }
        }
        shadowOf(app).grantPermissions(permission.READ_EXTERNAL_STORAGE)
        assertEquals(List(6) { false }, requestAndRead())
        assertEquals(listOf(permission.READ_MEDIA_IMAGES, permission.READ_MEDIA_AUDIO, permission.POST_NOTIFICATIONS), asked)
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.S_V2)
        asked.clear()
        assertEquals(listOf(true, true, false, true, false, false), requestAndRead())
        assertEquals(List(2) { "legacy " + permission.READ_EXTERNAL_STORAGE }, asked)
    }

    @Test
    fun notificationSettingsButtonOpensAccessSettings() = screen {
        click("알림 접근 설정")
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun statusRefreshReadsTheDevice() = screen {
        shadowOf(app).grantPermissions(permission.CAMERA)
        shadowOf(app.getSystemService(NotificationManager::class.java))
            .setNotificationListenerAccessGranted(ComponentName(app, CompanionNotificationListener::class.java), true)
        click("상태 새로고침")
        shows("카메라 권한 준비")
        shows("알림 접근 ✓")
    }

    @Test
    fun audioListButtonShowsTheNewestMediaStoreEntries() {
        Robolectric.setupContentProvider(AudioProvider::class.java, MediaStore.AUTHORITY).entries = 51
        shadowOf(app).grantPermissions(permission.READ_MEDIA_AUDIO)
        screen {
            click("목록 갱신")
            shows("call51.m4a", true)
            shows("call2.m4a", true)
            onNodeWithText("call1.m4a", true).assertDoesNotExist()
        }
    }

    @Test
    fun audioScanReadsNothingWithoutPermissionOrCursor() {
        val items = mutableStateListOf<MediaItem>()
        AudioScanAction(items, MediaRepository(app), mutableStateOf(true))()
        Robolectric.setupContentProvider(AudioProvider::class.java, MediaStore.AUTHORITY)
        AudioScanAction(items, MediaRepository(app), mutableStateOf(false))()
        assertEquals(listOf<MediaItem>(), items)
    }

    @Test
    fun postedNotificationShowsAfterListRefresh() = screen {
        val notification = Notification.Builder(app, "chat").setContentTitle("Mina").setContentText("See you at 7").build()
        Robolectric.buildService(CompanionNotificationListener::class.java).create().get().onNotificationPosted(
            StatusBarNotification("com.chat", "com.chat", 1, null, 0, 0, notification, Process.myUserHandle(), null, 5L),
        )
        click("목록 새로고침")
        shows("com.chat · Mina · See you at 7")
    }

    @Test
    fun storeKeepsTheNewestFiftyFirst() {
        for (time in 1L..51) NotificationSnapshotStore(app).save(NotificationRecord("app", "title", "text", time))
        assertEquals((51L downTo 2).toList(), NotificationSnapshotStore(app).load().map { it.postedAt })
    }
}
