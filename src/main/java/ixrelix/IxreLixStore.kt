/*
 * Keeps an IxreLixState that starts as Loading and whose status is replaced through
 * updateOrderDetailStatus.
 */
package ixrelix

import androidx.compose.runtime.internal.StabilityInferred
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher
import orderdetails.state.IxreLixState as IxreLixStatus

@StabilityInferred(parameters = 0)
class IxreLixStore constructor(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<IxreLixState>(stateDispatcher) {

    override val initState: IxreLixState
        get() = IxreLixState(
            ixreLixStatus = IxreLixStatus.Loading
        )

    /**
     * Copies the current state so any later fields survive the update.
     */
    suspend fun updateOrderDetailStatus(status: IxreLixStatus) = updateState {
        it.copy(
            ixreLixStatus = status
        )
    }
}
