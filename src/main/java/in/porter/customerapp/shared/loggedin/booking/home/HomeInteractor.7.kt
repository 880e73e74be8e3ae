package `in`.porter.customerapp.shared.loggedin.booking.home

import androidx.compose.runtime.internal.StabilityInferred
import app.country3.CountryRepo
import app.banner2.AppUpdateStatusStream
import app.banner2.BlackListInfoStream
import app.home.analytics.HomeAnalyticsTracker
import app.home.analytics.HomeEvents
import homeflow.HomeRouter
import booking.home.state.HomeState
import app.home.HomeVM
import app.booking.options.IllustrationType
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.analytics9.ScreenStateEventTracker
import subscription.model.SubscriptionState

@StabilityInferred(parameters = 0)
class HomeInteractor : BaseStateVMInteractor<HomeParams, HomeState, HomeVM>() {

    inner class IxdaVoCollector {
        suspend operator fun invoke() {
            // Every distinct status, null included, goes to analytics, but only non-null values
            // reach the state, so a null keeps the previous update flag.
            collectSafeBackground(getAppUpdateStatusStream().distinctUntilChanged()) { appUpdateInfo ->
                analytics.trackAppUpdateStatus(appUpdateInfo)
                appUpdateInfo?.let {
                    homeScreenState.updateHasAppUpdate(appUpdateInfo)
                }
            }
        }
    }

    inner class BlackListInfoCollector {
        suspend operator fun invoke() {
            collectSafeBackground(maybeGetBlackListInfoStream().distinctUntilChanged()) { info ->
                homeScreenState.updateBlacklistInfo(info)
            }
        }
    }

    // Picks the home illustration for the current country
    inner class IllustrationUpdater {
        suspend operator fun invoke() {
            // Any country other than INDIA, including an unset one, gets the international
            // illustration.
            homeScreenState.updateIllustration(
                if (CountryRepo.country == Country.Predefined.INDIA) IllustrationType.ILLUSTRATION_INDIA
                else IllustrationType.ILLUSTRATION_INTERNATIONAL
            )
        }
    }

    /**
     * Forwards each pickup search action to the listener unchanged.
     */
    inner class CalnoTorListener : CalnoTorActions.PickupSearchActions {
        override fun onPickupSearchRequest() {
            listener.onPickupRequest()
        }

        override fun onSavedAddressSelected(uuid: String) {
            listener.onSavedAddressSelected(uuid)
        }

        override fun onSavedAddressesPageRequest() {
            listener.onSavedAddressesPageRequest()
        }
    }

    val getAppUpdateStatusStream: AppUpdateStatusStream = dependencies.getAppUpdateStatusStream
    val maybeGetBlackListInfoStream: BlackListInfoStream = dependencies.maybeGetBlackListInfoStream
    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var router: HomeRouter
    val listener: HomeEvents = dependencies.listener
    val analytics: HomeAnalyticsTracker = dependencies.analytics

    val lifecycleHelper: ScreenStateEventTracker = dependencies.lifecycleHelper

    fun pickupPlaceAvailableStream(): Flow<Boolean> {
        // Emits only when the flag changes, not on every state update.
        return getStateStream().map { it.isPickupPlaceAvailable }.distinctUntilChanged()
    }

    inner class HomeOrderCollector {
        suspend operator fun invoke() {
            // Only changes to orderInfo reach the state. Other repo updates with the same
            // orderInfo are dropped.
            collectSafeForeground(
                dependencies.homeRepo.homeOrderRepo.values.map { it.orderInfo }.distinctUntilChanged()
            ) { orderInfo ->
                homeScreenState.updateOrderInfo(orderInfo)
            }
        }
    }

    fun getSubscriptionInfoStream(): Flow<SubscriptionState?> {
        return getStateStream().map { it.subscriptionInfo }.distinctUntilChanged()
    }

    override fun willResignActive() {
        lifecycleHelper.onDetach()
        // The scroll event is sent only when the state records a scroll, and is sent again on
        // every later resign while the flag stays set.
        if (currState.isHomeScreenScrolled) {
            analytics.trackScreenScrolled()
        }
        super.willResignActive()
    }

    companion object
}
