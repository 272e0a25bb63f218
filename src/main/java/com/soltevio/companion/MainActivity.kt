package com.soltevio.companion

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import com.soltevio.companion.ui.CompanionScreen

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark, so that DeletionNoticeText's fixed light color stays readable.
        setContent { MaterialTheme(darkColorScheme()) { Surface { CompanionScreen(this) } } }
    }
}
