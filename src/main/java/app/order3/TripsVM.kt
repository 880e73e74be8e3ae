/*
 * Gathers everything the trips screen renders, from list rows and orders to the loader, retry and
 * empty states, into one value.
 */
package app.order3

import androidx.compose.runtime.Stable

@Stable
data class TripsVM(
    val tripsTitleLabel: String,
    val nonSpotOrdersVM: List<TripVM>,
    val spotOrdersTitle: String?,
    val trips: List<TripsListItem>,
    val orders: List<OrderItemVM>,
    val loaderVisibility: Boolean,
    val retryVM: TripsRetryVM?,
    val canShowEmptySpot: Boolean,
    val emptyVM: EmptyOrderVM?,
    val canShowOrderHistory: Boolean,
)
