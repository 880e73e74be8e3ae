/*
 * Passes an empty list, true and the given context to DependentValueState, and
 * updateShowNotificationNudge hands each value unchanged to the inherited update.
 */
package app.nudges

import kotlin.coroutines.CoroutineContext
import app.state7.DependentValueState

class ShowNotificationNudgeFlow(
    coroutineContext: CoroutineContext
) : DependentValueState<Boolean>(
    emptyList(),
    true,
    coroutineContext
), NotificationNudgeVisibilityRepo {
    override fun updateShowNotificationNudge(show: Boolean) {
        update(show)
    }
}
