/*
 * Keeps the rental packages state, which starts as LOADING, and replaces its load status whenever
 * updatePackagesState is called.
 */
package rental.packages

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher
import routelocations.PackagesLoadState

class RentalPackagesViewModel(
    dispatcher: CoroutineDispatcher
) : StateViewModel<RentalEmptyState>(dispatcher) {
    /**
     * A single loading instance is built once and returned on every read of initState.
     */
    private val loadingState = RentalEmptyState(PackagesLoadState.LOADING)
    override val initState: RentalEmptyState
        get() = loadingState

    suspend fun updatePackagesState(packagesState: PackagesLoadState) =
        updateState {
            it.copy(packagesState = packagesState)
        }
}
