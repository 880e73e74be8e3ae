/*
 * Passes an empty list, true and the given context to DependentValueState, and
 * updateShowPayDuesNudge hands each value straight to the inherited update.
 */
package app.nudges

import kotlin.coroutines.CoroutineContext
import app.state7.DependentValueState

class PayDuesNudgeFlow(
    coroutineContext: CoroutineContext
) : DependentValueState<Boolean>(
    emptyList(),
    true,
    coroutineContext
), PayDuesNudgeVisibilityRepo {

    override fun updateShowPayDuesNudge(show: Boolean) {
        update(show)
    }
}
