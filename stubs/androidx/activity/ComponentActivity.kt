// Stand-in for androidx.activity, which Maven Central does not serve: only the members this app calls.
package androidx.activity

import android.app.Activity
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable

open class ComponentActivity : Activity() {
    /** Kept by setContent for the window; under Robolectric the Compose test host draws it. */
    var content: (@Composable () -> Unit)? = null
    private val waiting = mutableMapOf<Int, (Boolean) -> Unit>()
    private var nextRequestCode = 0

    internal fun requestPermission(permission: String, onResult: (Boolean) -> Unit) {
        waiting[nextRequestCode] = onResult
        requestPermissions(arrayOf(permission), nextRequestCode++)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        waiting.remove(requestCode)?.invoke(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
    }
}
