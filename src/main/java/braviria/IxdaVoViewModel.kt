/*
 * Keeps a service list in view model state, empty until updateServices runs.
 */
package braviria

import app.flow.StateViewModel
import app.navigation.ServiceItem
import kotlinx.coroutines.CoroutineDispatcher

class IxdaVoViewModel(
    dispatcher: CoroutineDispatcher
) : StateViewModel<IxdaVoState>(dispatcher) {

    override val initState: IxdaVoState
        get() = _initialState

    private val _initialState = IxdaVoState(services = emptyList())

    /**
     * Replaces the whole list rather than merging into it.
     */
    suspend fun updateServices(services: List<ServiceItem>) = updateState {
        it.copy(services = services)
    }
}
