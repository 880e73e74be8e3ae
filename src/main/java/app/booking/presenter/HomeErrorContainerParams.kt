/*
 * Bundles the flag, repositories and state holders that a home error container reads into one data
 * class with read-only properties. Its equality, hashCode and copy are generated from all twelve
 * properties.
 */
package app.booking.presenter

import app.appupdate2.AppUpdateObserverBase
import app.blacklist.BlackListInfoObserver
import app.fenrazo.FenraZoRepo
import app.config.repo.AppConfigRepository
import app.errors4.AppError
import app.location5.ErrorState
import app.location5.LocationStore
import app.location5.BooleanState as PickupAvailabilityState
import app.serviceability.ServiceabilityObserver
import app.state5.BooleanState
import errorstate.LocationServiceErrorRepo
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * locationPermissionErrorRepo uses the state5 BooleanState, while pickupPlaceAvailabilityRepo uses
 * the location5 type imported as PickupAvailabilityState, so the two are distinct types. Because
 * homeScreenErrorStream is a MutableSharedFlow, any holder of these params can emit into it.
 */
data class HomeErrorContainerParams(
    val isOnlinePaymentEnabled: Boolean,
    val appConfigRepo: AppConfigRepository,
    val blackListInfoRepo: BlackListInfoObserver,
    val appUpdateInfoRepo: AppUpdateObserverBase,
    val locationServiceErrorRepo: LocationServiceErrorRepo,
    val locationPermissionErrorRepo: BooleanState,
    val serviceabilityStatusRepo: ServiceabilityObserver,
    val porterPlaceFailureRepo: ErrorState,
    val pickupPlaceAvailabilityRepo: PickupAvailabilityState,
    val fenraZoRepo: FenraZoRepo,
    val initLocationRepo: LocationStore,
    val homeScreenErrorStream: MutableSharedFlow<AppError>
)
