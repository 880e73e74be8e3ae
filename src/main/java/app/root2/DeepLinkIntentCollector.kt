/*
 * Does the same as the nullable collector, but for non-null intents: each intent is logged, pushed
 * into the interactor's activity intent stream, and then handed to deep-link handling, in that
 * order.
 */
package app.root2

import android.content.Intent
import app.logger2.logger
import com.zenrevan.android.customerapp.rootv2.RootInteractor
import kotlinx.coroutines.flow.FlowCollector

class DeepLinkIntentCollector(private val interactor: RootInteractor) : FlowCollector<Intent> {
    override suspend fun emit(value: Intent) {
        logger(interactor).debug(
            message = { "Intent received in DeepLinkIntentCollector = $value" },
            tag = "RootInteractor",
        )
        interactor.mutableActivityIntentStream.update(value)
        interactor.handleDeepLink(value)
    }
}
