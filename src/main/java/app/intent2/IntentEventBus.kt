/*
 * Broadcasts intents to collectors of values. update emits without suspending, so code outside
 * coroutines can publish, and the replay flow lets later collectors receive intents that were
 * already emitted.
 */
package app.intent2

import android.content.Intent
import app.ui.res.newMutableReplaySharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class IntentEventBus : MutableIntentSource {
    private val events: MutableSharedFlow<Intent> = newMutableReplaySharedFlow<Intent>()

    override val values: Flow<Intent>
        get() = events

    override fun update(intent: Intent) {
        events.tryEmit(intent)
    }
}
