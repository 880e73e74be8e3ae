package rental.packages

import routelocations.PackagesLoadState

/**
 * Holds just the packages load state, which the view model starts at LOADING.
 */
internal data class RentalEmptyState(
    val packagesState: PackagesLoadState
)
