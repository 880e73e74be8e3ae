package `in`.porter.customerapp.shared.loggedin.booking.home

import app.home.analytics.HomeAnalyticsTracker
import app.belnetra.OblaNoListener
import booking.home.state.HomeState
import booking.home.state.HomeStateStore
import app.home.HomeVM
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.offers4.OffersCarousel
import subscription.model.BannerInfo

/**
 * Forwards child callbacks (pickup search, saved addresses, pay, offer details) to the listener
 * and mirrors order and subscription results into the home state store.
 */
class HomeInteractor(
    private val homeScreenState: HomeStateStore,
    private val analytics: HomeAnalyticsTracker,
) : BaseStateVMInteractor<HomeParams, HomeState, HomeVM>() {

    private inner class BackgroundCollector {

        suspend operator fun invoke() {
            // Equal consecutive blacklist values are dropped, so the block screen is requested
            // once per change rather than on each re-emission.
            collectSafeBackground(maybeGetBlackListInfoStream().distinctUntilChanged()) { blackListInfo ->
                listener.onBlockScreenRequest(blackListInfo.renderType)
            }
        }
    }

    private inner class CalnoTorListener : CalnoTorActions.PickupSearchActions {

        override fun onPickupSearchRequest() {
            listener.onPickupRequest()
        }

        override fun onSavedAddressSelected(uuid: String) {
            listener.onSavedAddressSelected(customerAddressId = uuid)
        }

        override fun onSavedAddressesPageRequest() {
            listener.onSavedAddressesPageRequest()
        }
    }

    private inner class PayClickListener : OblaNoListener {

        override fun onPayClick(amount: Double) {
            listener.onPayRequest(amount = amount)
        }
    }

    private inner class OfferDetailsListener : offers.OfferDetailsListener {
        override fun onOfferDetailsPageRequest(bottomSheetDetails: OffersCarousel.OffersBottomSheetDetails) {
            listener.onOfferDetailsPageRequest(bottomSheetDetails)
        }
    }

    private inner class HomeOrderCollector {

        suspend operator fun invoke() {
            // Orders are reduced to the picked-up-or-service-started flag and deduplicated, so the
            // store is written only when that flag changes, not on every emission of the order
            // list.
            collectSafeForeground(
                dependencies
                    .homeRepo
                    .homeOrderRepo
                    .values
                    .map { homeOrders -> homeOrders.asPickedUpOrServiceStarted() }
                    .distinctUntilChanged(),
            ) { pickedUpOrServiceStarted ->
                homeScreenState.updatePickedUpOrServiceStarted(pickedUpOrServiceStarted)
            }
        }
    }

    private suspend fun handleAvailableSubscriptionResult(bannerInfo: BannerInfo) {
        homeScreenState.updatePorterGoldShown(true)
        // The card is detached first so that it is attached again with the new data
        router.detachSubscriptionCard()
        router.attachSubscriptionCard(data = bannerInfo)
        // The loaded event is tracked only after the card is attached; the not-available path
        // never tracks it.
        analytics.porterGoldLoaded()
    }

    private suspend fun handleNotAvailableSubscriptionResult() {
        router.detachSubscriptionCard()
        homeScreenState.updatePorterGoldShown(false)
    }

}
