/*
 * Carries the flow of package load states that the rental empty interactor takes as its input.
 */
package rental.empty.builder

import kotlinx.coroutines.flow.Flow
import routelocations.PackagesLoadState

public data class RentalEmptyParams(
    val packagesStateFlow: Flow<PackagesLoadState>
)
