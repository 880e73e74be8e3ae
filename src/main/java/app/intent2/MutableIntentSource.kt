package app.intent2

import android.content.Intent

interface MutableIntentSource : IntentSource {
    fun update(intent: Intent)
}
