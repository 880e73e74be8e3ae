package `in`.porter.customerapp.shared.loggedin.booking.home

import app.errors4.AppError
import boolutils.all
import app.country3.CountryRepo
import app.belnetra.OblaNoListener
import booking.home.state.HomeState
import booking.home.state.HomeStateStore
import app.banner2.BlackListInfoStream
import app.home.HomeVM
import homeview.HomeViewVisibilityProvider
import app.booking.options.IllustrationType
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import subscription.SubscriptionInfoEmpty
import subscription.SubscriptionPlansActive
import subscription.model.SubscriptionState
import subscriptioncard.SubscriptionResult

internal class HomeInteractor(
    private val dependencies: HomeParams,
    private val homeScreenState: HomeStateStore,
    private val viewVisibilityProvider: HomeViewVisibilityProvider,
    private val maybeGetBlackListInfoStream: BlackListInfoStream
) : BaseStateVMInteractor<HomeParams, HomeState, HomeVM>() {

    companion object

    private val effects = MutableSharedFlow<AppError>()

    inner class AppUpdateStatusCollector {
        suspend operator fun invoke() {
            collectSafeBackground(getAppUpdateStatusStream().distinctUntilChanged()) { status ->
                updateViewModel { it.copy(appUpdateStatus = status) }
            }
        }
    }

    inner class PayClickListener : OblaNoListener {
        override fun onPayClick(amount: Double) {
            router.onPayRequest(amount)
        }
    }

    inner class CalnoTorListener : CalnoTorActions.PickupSearchActions {
        override fun onPickupSearchRequest() {
            router.onPickupRequest()
        }

        override fun onSavedAddressSelected(uuid: String) {
            router.onSavedAddressSelected(uuid)
        }

        override fun onSavedAddressesPageRequest() {
            router.onSavedAddressesPageRequest()
        }
    }

    inner class InitialLocationCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                dependencies.homeRepo.initLocationRepo.location.distinctUntilChanged()
            ) { value ->
                updateViewModel { it.copy(locationList = HomeScreenLocationList(value)) }
            }
        }
    }

    inner class LocationPermissionErrorCoroutine {
        suspend operator fun invoke() {
            collectSafeBackground(
                dependencies.homeRepo.locationPermissionErrorRepo.values.distinctUntilChanged()
            ) { value ->
                updateViewModel { it.copy(disableAccurateLocationScreen = value) }
            }
        }
    }

    inner class BackgroundCollector {
        suspend operator fun invoke() {
            // Identical blacklist info in a row is dropped, so the view model changes only when
            // the info does.
            collectSafeBackground(maybeGetBlackListInfoStream().distinctUntilChanged()) { blackListInfo ->
                updateViewModel { it.copy(blackListInfo = blackListInfo) }
            }
        }
    }

    inner class PickupPlaceStreamCoroutine {
        suspend operator fun invoke() {
            // Only pickupPlace is passed on, so changes to other fields of the order do not update
            // the view model.
            val values = dependencies.homeRepo.homeOrderRepo.values
            collectSafeForeground(
                values.map { it.pickupPlace }.distinctUntilChanged()
            ) { pickupPlace ->
                updateViewModel { it.copy(pickupPlace = pickupPlace) }
            }
        }
    }

    inner class SubscriptionCollector {
        suspend operator fun invoke() {
            // combine emits nothing until each of the three sources has emitted at least once.
            // Effects is created with no replay, so an error emitted before this collector
            // subscribes is never seen here.
            val flow = combine(
                effects.asSharedFlow().distinctUntilChanged(),
                getSubscriptionInfoStream(),
                pickupPlaceAvailableStream()
            ) { error, subscriptionState, isPickupPlaceAvailable ->
                Triple(error, subscriptionState, isPickupPlaceAvailable)
            }
            collectSafeBackground(
                flow.map { (error, subscriptionState, isPickupPlaceAvailable) ->
                    getSubscriptionResult(subscriptionState, error, isPickupPlaceAvailable)
                }
            ) { subscriptionResult ->
                updateViewModel { it.copy(subscriptionResult = subscriptionResult) }
            }
        }

        // The card shows only while no blocking error is on screen and pickup is available;
        // outside home 3.0 it also gives way to the rewards banner.
        private fun getSubscriptionResult(
            subscriptionState: SubscriptionState?,
            error: AppError,
            isPickupPlaceAvailable: Boolean
        ): SubscriptionResult = subscriptionState?.let { state ->
            when (state) {
                // An empty subscription gives NotAvailable, the same as a null state.
                SubscriptionInfoEmpty -> SubscriptionResult.NotAvailable
                is SubscriptionPlansActive -> {
                    val canShow = all(
                        state.showOnHome,
                        error !is AppError.ScreenError,
                        error !is AppError.PopupError,
                        isPickupPlaceAvailable && error !is AppError.PickupError
                    )
                    // The app config is read each time a result is computed, not observed. A
                    // config change alone does not update the card until one of the combined
                    // sources emits again.
                    val showCard = if (!dependencies.appConfigRepo.lastValue.showHome3Point0) {
                        canShow && !dependencies.canShowRewardsBanner()
                    } else {
                        canShow
                    }
                    if (showCard) SubscriptionResult.Available(state) else SubscriptionResult.NotAvailable
                }
            }
        } ?: SubscriptionResult.NotAvailable
    }

    inner class IllustrationUpdater {
        suspend operator fun invoke() {
            homeScreenState.updateIllustration(
                if (CountryRepo.country == Country.Known.India) {
                    IllustrationType.ILLUSTRATION_INDIA
                } else {
                    IllustrationType.ILLUSTRATION_INTERNATIONAL
                }
            )
        }
    }

    inner class ViewInitialVisibilityHandler {
        suspend operator fun invoke() {
            // There is no duplicate filter here, so every emission, even a repeated value,
            // triggers an update.
            collectSafeForeground(viewVisibilityProvider.isViewVisibleInitially()) { isVisible ->
                updateViewModel { it.copy(isViewVisibleInitially = isVisible) }
            }
        }
    }

    inner class ViewOnScrollVisibilityHandler {
        suspend operator fun invoke() {
            val flow = viewVisibilityProvider.isViewVisibleOnScroll()
            // Only the isVisible flag is compared, so emissions that differ in other fields but
            // keep the same visibility are dropped.
            collectSafeForeground(flow.map { it.isVisible }.distinctUntilChanged()) { isVisible ->
                updateViewModel { it.copy(isViewVisibleOnScroll = isVisible) }
            }
        }
    }
}
