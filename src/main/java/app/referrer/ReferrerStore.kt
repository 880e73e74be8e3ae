/*
 * Holds the result of referrer processing as observable state. It starts at Uninitialized with an
 * empty dependency list, and each ReferrerView callback replaces the state with the matching
 * ReferrerState through update.
 */
package app.referrer

import app.referrer2.ReferrerState
import app.state7.DependentValueState
import kotlin.coroutines.CoroutineContext

class ReferrerStore(coroutineContext: CoroutineContext) : DependentValueState<ReferrerState>(
    listOf(),
    ReferrerState.Uninitialized,
    coroutineContext
),
    ReferrerView
{
    override fun updateNoReferrer() {
        update(ReferrerState.NoReferrer)
    }
    override fun updateReferrerAlreadyProcessed() {
        update(ReferrerState.ReferrerAlreadyProcessed)
    }

    override fun updateReferrerDeeplink(url: String) {
        update(ReferrerState.Deeplink(url))
    }

    override fun updateReferrerError(error: Throwable) {
        update(ReferrerState.ReferrerError(error))
    }
}
