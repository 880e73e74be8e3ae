/*
 * Receives intents from a flow, logs each one, records it in the interactor's activity intent
 * stream, and then passes it to the interactor's deep-link handling.
 */
package app.root2

import android.content.Intent
import app.logger2.logger
import com.zenrevan.android.customerapp.rootv2.RootInteractor
import kotlinx.coroutines.flow.FlowCollector

class ActivityIntentCollector(private val interactor: RootInteractor) : FlowCollector<Intent?> {
    override suspend fun emit(value: Intent?) {
        logger(interactor).debug(
            message = { "Intent received in ActivityIntentCollector = $value" },
            tag = "RootInteractor",
        )
        interactor.mutableActivityIntentStream.update(value!!)
        interactor.handleDeepLink(value)
    }
}
