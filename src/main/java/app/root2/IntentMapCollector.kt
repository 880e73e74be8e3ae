/*
 * Backs the mapping flow: it splits each pair, asks the interactor to derive the activity intent
 * from the intent and referrer state, and emits that result downstream.
 */
package app.root2

import android.content.Intent
import app.referrer2.ReferrerState
import com.zenrevan.android.customerapp.rootv2.RootInteractor
import kotlinx.coroutines.flow.FlowCollector

class IntentMapCollector(private val collector: FlowCollector<Intent?>, private val interactor: RootInteractor) : FlowCollector<Pair<Intent?, ReferrerState>> {
    override suspend fun emit(value: Pair<Intent?, ReferrerState>) {
        val (intent, referrerState) = value
        val activityIntent = interactor.getActivityIntent(intent!!, referrerState)
        collector.emit(activityIntent)
    }
}
