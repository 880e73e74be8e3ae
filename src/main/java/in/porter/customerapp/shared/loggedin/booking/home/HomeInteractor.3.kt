package `in`.porter.customerapp.shared.loggedin.booking.home

import app.customer.Place2
import homeorder.HomeOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HomeInteractor {

    // Emits the pickup place of every order from the source flow.
    private class PickupPlaceFlow(private val flow: Flow<HomeOrder>) : Flow<Place2?> {
        override suspend fun collect(collector: FlowCollector<Place2?>) {
            flow.collect(PickupPlaceMapCollector(collector))
        }

        private class PickupPlaceMapCollector(private val collector: FlowCollector<Place2?>) : FlowCollector<HomeOrder> {
            override suspend fun emit(value: HomeOrder) {
                // Each order yields one emission, even when its pickup place is null, so repeated
                // places are re-emitted rather than filtered out.
                collector.emit(value.pickupPlace)
            }
        }
    }

    inner class OffersCardVisibilityHandler {

        internal inner class OffersCardVisibilityCoroutine {
            suspend operator fun invoke(offersCardVisible: Boolean) {
                if (offersCardVisible) {
                    router.attachOffersCard(offerParams, OfferDetailsListener())
                    // Hiding detaches the card at once, but showing waits one second after
                    // attaching before the carousel is marked visible. The carousel flag is only
                    // ever set to true here, because this branch runs only when offersCardVisible
                    // is true.
                    delay(ONE_SECOND.millisecondsLong)
                    homeServicesUpdater.updateOffersCarouselVisible(offersCardVisible)
                } else {
                    router.detachOffersCard()
                }
            }
        }
    }

    internal inner class PickupPlaceTrackLocationClickedCoroutine {
        operator fun invoke(scope: CoroutineScope) {
            homeAnalytics.trackPickupLocationClicked()
        }
    }

    internal inner class PickupPlaceTrackLocationTapCoroutine {
        operator fun invoke(scope: CoroutineScope) {
            homeAnalytics.trackPickupLocationTap()
        }
    }

    private inner class PickupPlaceAvailabilityCoroutine {
        suspend operator fun invoke(pickupPlaceState: HomeOrder) {
            // A place counts as available exactly when the order has a pickup place. The
            // repository is updated before the screen state.
            val isAvailable = pickupPlaceState.pickupPlace != null
            dependencies.homeRepo.mutablePickupPlaceAvailabilityRepo.updateIsAvailable(isAvailable)
            homeScreenState.updateIsPickUpPlaceAvailable(isAvailable)
        }
    }

    private inner class PickUpAvailableCoroutine {
        suspend operator fun invoke(pickUpAvailable: Boolean) {
            homeScreenState.updateIsPickUpPlaceAvailable(pickUpAvailable)
        }
    }

    internal inner class PickupPlaceStreamCoroutine {
        suspend operator fun invoke(pickupAddress: Place2?) {
            when (pickupAddress) {
                is Place2.FavouritePlace -> {
                    analytics.trackSavedAddressUsed()
                }
                else -> {
                    analytics.trackUnsavedAddressUsed()
                }
            }
            homeScreenState.updatePickupAddress(pickupAddress)
        }
    }

    private inner class LoadingStreamCoroutine {
        suspend operator fun invoke(shouldShowLoader: Boolean) {
            homeScreenState.updateShouldShowLoader(shouldShowLoader)
        }
    }

    private inner class LocationServiceErrorCoroutine {
        suspend operator fun invoke(serviceError: Boolean) {
            locationUpdater.setLocationServiceError(serviceError)
        }
    }

    private inner class LocationPermissionErrorCoroutine {
        suspend operator fun invoke(permissionError: Boolean) {
            locationUpdater.setLocationPermissionError(permissionError)
        }
    }
}
