/*
 * Holds the rental packages load status as the view model's whole state.
 */
package rental.packages

import routelocations.PackagesLoadState

data class RentalEmptyState(
    val packagesState: PackagesLoadState
)
