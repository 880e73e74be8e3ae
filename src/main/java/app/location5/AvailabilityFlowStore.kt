/*
 * Keeps an availability flag, starting at false, in a dependent value state and forwards each
 * update to it.
 */
package app.location5

import app.state7.DependentValueState
import kotlin.coroutines.CoroutineContext

class AvailabilityFlowStore(
    coroutineContext: CoroutineContext
) : DependentValueState<Boolean>(
    emptyList(),
    false,
    coroutineContext
), AvailabilityUpdater {

    override fun updateIsAvailable(isAvailable: Boolean) {
        update(isAvailable)
    }
}
