// Stand-in for androidx.activity.compose, which Maven Central does not serve: only the members this app calls.
package androidx.activity.compose

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf

val LocalActivity = staticCompositionLocalOf<Activity?> { null }

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    this.content = { CompositionLocalProvider(LocalActivity provides this, content = content) }
}

class ManagedActivityResultLauncher<I, O>(private val ask: (I) -> Unit) {
    fun launch(input: I) = ask(input)
}

@Composable
fun rememberLauncherForActivityResult(
    contract: ActivityResultContracts.RequestPermission,
    onResult: (Boolean) -> Unit,
): ManagedActivityResultLauncher<String, Boolean> {
    val activity = LocalActivity.current as ComponentActivity
    val callback = rememberUpdatedState(onResult)
    return remember(activity) {
        ManagedActivityResultLauncher { activity.requestPermission(it) { granted -> callback.value(granted) } }
    }
}
