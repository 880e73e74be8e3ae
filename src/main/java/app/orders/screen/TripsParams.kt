/*
 * Bundles the repositories, streams and feature switches the trips screen is built from into one
 * value. Data class equality compares every field, including the repositories and the rebook flow.
 */
package app.orders.screen

import app.dispatch9.AssistItemListRefresher
import app.dispatch9.MayBeRefreshableList
import app.dispatch9.TripsRepository
import app.fare3.TripScreenState
import app.orders.observability.OrderObservabilityCheck
import app.payment.WalletConfigProvider
import kotlinx.coroutines.flow.Flow

/**
 * currGeoRegionId is the only nullable field. The Boolean flags are fixed at construction, while
 * rebook availability arrives as a stream.
 */
data class TripsParams(
    val tripsRepo: TripsRepository,
    val nonSpotOrdersRepo: AssistItemListRefresher,
    val draftOrdersRepo: MayBeRefreshableList,
    val currGeoRegionId: Int?,
    val tripFlowRoute: TripScreenState,
    val canRebookStream: Flow<Boolean>,
    val paymentConfigRepo: WalletConfigProvider,
    val showNewBookingFlow2Point0: Boolean,
    val canTrackOrderObservability: OrderObservabilityCheck,
    val isPodEnabled: Boolean,
    val canShowCMPOrderScreen: Boolean,
)
