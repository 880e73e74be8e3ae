/*
 * Holds a Boolean error flag with no dependencies. It starts false, and each updateIsError call
 * writes the new value through update.
 */
package app.state5

import app.state7.DependentValueState
import kotlin.coroutines.CoroutineContext

internal class ErrorFlag(
    coroutineContext: CoroutineContext,
) : DependentValueState<Boolean>(
        dependentStates = emptyList(),
        dependentValue = false,
        dispatcher = coroutineContext,
    ),
    ErrorState {
    override fun updateIsError(error: Boolean) {
        update(error)
    }
}
