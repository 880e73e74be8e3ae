/*
 * Holds a Boolean error flag that starts false and is exposed through ErrorStateUpdater and
 * ErrorState; updateIsError forwards each value to the inherited update.
 */
package app.error2

import androidx.compose.runtime.internal.StabilityInferred
import app.state7.DependentValueState
import kotlin.coroutines.CoroutineContext

@StabilityInferred(0)
class ErrorStateHolder(
    coroutineCtx: CoroutineContext
) : DependentValueState<Boolean>(emptyList(), false, coroutineCtx), ErrorStateUpdater, app.state5.ErrorState {

    override fun updateIsError(isError: Boolean) {
        super.update(isError)
    }

}
