package com.soltevio.companion.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltevio.companion.model.MediaItem
import java.text.DateFormat
import java.util.Date

@Composable
internal fun InfoCard(title: String, content: @Composable ColumnScope.() -> Unit) =
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            content()
        }
    }

@Composable
internal fun ButtonRow(content: @Composable RowScope.() -> Unit) =
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), content = content)

@Composable
internal fun HeaderCard() =
    InfoCard("Companion") { Text("권한, 서비스, 오디오, 알림 상태") }

@Composable
internal fun GuidanceCard() =
    InfoCard("안내") { DeletionNoticeText() }

@Composable
internal fun InstallModeCard(serviceRunning: Boolean) =
    InfoCard("설치 모드") { Text(if (serviceRunning) "포그라운드 서비스로 동작" else "앱이 열려 있을 때만 동작") }

@Composable
internal fun ServiceCard(running: Boolean, onStart: () -> Unit, onStop: () -> Unit) =
    InfoCard("브리지 서비스") {
        ButtonRow {
            Button(onStart) { ServiceCardLabel(running) }
            OutlinedButton(onStop) { Text("서비스 중지") }
        }
    }

@Composable
internal fun MediaSection(
    title: String,
    description: String,
    items: List<MediaItem>,
    permissionGranted: Boolean,
    onScan: () -> Unit,
) = InfoCard(title) {
    Text(description)
    items.forEach {
        Text("${it.name} · ${DateFormat.getDateInstance().format(Date(it.dateAdded))} · ${it.size / 1024} KB")
    }
    Button(onScan, enabled = permissionGranted) { ListUpdateButtonText() }
}
