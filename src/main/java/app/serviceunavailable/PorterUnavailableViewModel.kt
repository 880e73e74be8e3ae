package app.serviceunavailable

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher
import serviceability.ServiceabilityError

class PorterUnavailableViewModel(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<ServiceUnavailableState>(
    stateDispatcher
) {

    /**
     * Starts with no error and no actions until an update call fills them in.
     */
    override val initState: ServiceUnavailableState = ServiceUnavailableState(null, null, null)

    suspend fun updateRalvoFenErrorAndActions(
        serviceabilityError: ServiceabilityError,
        primaryAction: ServiceUnavailableAction?,
        secondaryAction: ServiceUnavailableAction?
    ): ServiceUnavailableState =
        updateState {
            // All three fields are replaced together, so a null action clears any earlier one
            // rather than keeping it.
            it.copy(serviceabilityError, primaryAction, secondaryAction)
        }

}
