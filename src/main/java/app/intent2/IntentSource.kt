package app.intent2

import android.content.Intent
import kotlinx.coroutines.flow.Flow

interface IntentSource {
    val values: Flow<Intent>
}
