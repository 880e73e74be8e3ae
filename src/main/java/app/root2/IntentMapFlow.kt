package app.root2

import android.content.Intent
import app.referrer2.ReferrerState
import com.zenrevan.android.customerapp.rootv2.RootInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each intent and its referrer state to the intent handed to the activity.
class IntentMapFlow(
    private val upstream: Flow<Pair<Intent?, ReferrerState>>,
    private val interactor: RootInteractor,
) : Flow<Intent?> {
    /**
     * Each collection subscribes to upstream again and maps every pair it emits; no result is
     * cached.
     */
    override suspend fun collect(collector: FlowCollector<Intent?>) {
        upstream.collect(IntentMapCollector(collector, interactor))
    }
}
