package app.root2

import android.content.Intent
import app.referrer2.ReferrerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the intents whose referrer state is no longer uninitialized.
class IntentFilterFlow(private val upstream: Flow<Pair<Intent?, ReferrerState>>) : Flow<Pair<Intent?, ReferrerState>> {
    /**
     * Each collect wraps the given collector and subscribes to upstream again; nothing is shared
     * between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Pair<Intent?, ReferrerState>>) {
        upstream.collect(IntentFilterCollector(collector))
    }
}
