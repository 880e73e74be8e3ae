/*
 * Sits in front of the filtering flow's downstream collector, emitting pairs unchanged and
 * dropping any whose referrer state equals Uninitialized.
 */
package app.root2

import android.content.Intent
import app.referrer2.ReferrerState
import kotlinx.coroutines.flow.FlowCollector

class IntentFilterCollector(private val collector: FlowCollector<Pair<Intent?, ReferrerState>>) : FlowCollector<Pair<Intent?, ReferrerState>> {
    override suspend fun emit(value: Pair<Intent?, ReferrerState>) {
        if (value.second != ReferrerState.Uninitialized)
            collector.emit(value)
    }
}
