package `in`.porter.customerapp.shared.loggedin.booking.home

import app.error4.APIExceptionData
import appstatus.AppUpdateStatus
import app.banner2.AppUpdateStatusStream
import app.offers4.OffersCarousel.OffersBottomSheetDetails
import app.customer.Place2.ReverseGeoCodedPlace
import app.home.analytics.HomeAnalyticsTracker
import homeflow.HomeRouter
import booking.home.state.HomeState
import homeview.HomeEvents
import app.home.HomeVM
import `in`.porter.customerapp.shared.instrumentation.places.AuthException
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.ApiErrorException
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.home.model.PorterPlaceException
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.ui.controls.UiController
import app.logout.LogoutEvent
import offers.OffersListener
import homeorder.HomeOrder
import pickup.PickupAddressListener
import app.porter.placeerror.PorterPlaceError
import app.navigation.ServiceItem

@Suppress("MaxLineLength", "NamedParameters")
class HomeInteractor(
    internal val dependencies: HomeParams,
    internal val pickupPlaceTapper: HomeEvents,
    internal val router: HomeRouter,
    internal val analytics: HomeAnalyticsTracker,
    internal val pickupPlaceUpdater: PickupAddressListener,
    internal val loaderController: UiController,
    internal val getAppUpdateStatusStream: AppUpdateStatusStream,
) : BaseStateVMInteractor<HomeParams, HomeState, HomeVM>() {
    /**
     * Starts false. After a failed geo-region refresh it holds whether that failure was
     * network-only.
     */
    private val gstScreenState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val pickupSuggestionsState: MutableStateFlow<List<ServiceItem>> = MutableStateFlow(emptyList())

    private inner class CalnoTorListener : CalnoTorActions.PickupSearchActions {
        override fun onPickupSearchRequest() {
            return router.onPickupRequest()
        }

        override fun onSavedAddressSelected(uuid: String) {
            return router.onSavedAddressSelected(uuid)
        }

        override fun onSavedAddressesPageRequest() {
            return router.onSavedAddressesPageRequest()
        }
    }

    private inner class OfferDetailsListener : OffersListener {
        override fun onOfferDetailsPageRequest(bottomSheetDetails: OffersBottomSheetDetails) {
            return router.onOfferDetailsPageRequest(bottomSheetDetails)
        }
    }

    private inner class BackgroundCollector {
        suspend operator fun invoke() {
            return collectSafeBackground(maybeGetBlackListInfoStream().distinctUntilChanged(), BlackListInfoCollector())
        }
    }

    private inner class IxdaVoCollector {
        suspend operator fun invoke() {
            return collectSafeBackground(getAppUpdateStatusStream().distinctUntilChanged(), AppUpdateInfoCollector())
        }
    }

    companion object

    private inner class LoaderCollector {
        suspend operator fun invoke() {
            return collectSafeBackground(dependencies.showLoaderStream.stream.distinctUntilChanged(), LoadingStreamCoroutine())
        }
    }

    private inner class InitLocationCollector {
        suspend operator fun invoke() {
            return collectSafeBackground(dependencies.homeRepo.initLocationRepo.location.distinctUntilChanged(), InitialLocationCollector())
        }
    }

    private inner class HomeOrderHandler {
        suspend operator fun invoke() {
            return collectSafeBackground(dependencies.homeRepo.homeOrderRepo.values.distinctUntilChanged(), PickupPlaceAvailabilityCoroutine())
        }
    }

    private inner class HomeOrderCollector {
        suspend operator fun invoke() {
            // Only changes to the pickup place reach the coroutine. Edits to other order fields
            // are filtered out.
            return collectSafeForeground(dependencies.homeRepo.homeOrderRepo.values.map { order -> order?.pickupPlace }.distinctUntilChanged(), PickupPlaceStreamCoroutine())
        }
    }

    private inner class PickupPlaceTapHandler {
        suspend operator fun invoke() {
            return collectSafeForeground(pickupPlaceTapper.didTapPickupLocation(), PickupPlaceTapCoroutine())
        }
    }

    private inner class PickupAddressChangesHandler {
        suspend operator fun invoke() {
            val flow: Flow<PorterLocation?> = dependencies.homeRepo.initPorterLocationRepo.getLocation().distinctUntilChanged()
            return collectSafeBackground(flow) { porterLocation -> handlePorterLocation(porterLocation) }
        }

        private suspend fun handlePorterLocation(porterLocation: PorterLocation?) {
            try {
                // A null location is ignored. It neither clears the pickup place nor reports an
                // error.
                if (porterLocation == null) {
                    return
                }
                val place: ReverseGeoCodedPlace = dependencies.getReverseGeoCodedPlace.invoke(porterLocation)
                // Runs concurrently and is not awaited, so the steps below do not wait for it.
                launch { PickupPlaceLaunch(place = place).invoke() }
                updatePickupPlaceAndPorterContactAddress(place)
                // Throws on failure, so the error reset and stream update below only run after a
                // successful geo-region refresh.
                maybeRefreshGeoRegionRepo(place.location)
                // A previous pickup failure is cleared only once geocoding and the region refresh
                // have both succeeded.
                dependencies.homeRepo.mutablePorterPlaceFailureRepo.updateError(null)
                updatePickupPlaceStream(place)
                if (dependencies.appConfigRepo.lastValue.isNIGeoValidationEnabled) {
                    launch { NIGeoValidationLaunch(place = place).invoke() }
                }
            } catch (e: Exception) {
                // Clear the pickup place, report the failure, then let the collector see the error.
                pickupPlaceUpdater.updatePickupPlaceAndContactAddress(null, null)
                updatePickupPlaceStreamOnFailure()
                if (e is PorterPlaceException) {
                    val error: PorterPlaceError = e.toPorterPlaceError()
                    if (porterLocation != null) {
                        launch { PickupPlaceFailureLaunch(location = porterLocation).invoke() }
                    }
                    dependencies.homeRepo.mutablePorterPlaceFailureRepo.updateError(error)
                } else if (e is AuthException) {
                    // An auth failure logs the user out with the 401 event. It is still rethrown
                    // below.
                    dependencies.logoutAction.logout(LogoutEvent.ERROR_CODE_401)
                }
                // Rethrown after clearing and reporting so the safe collector still sees the
                // failure.
                throw e
            }
        }

        suspend fun maybeRefreshGeoRegionRepo(location: PorterLocation) {
            try {
                loaderController.showLoader()
                dependencies.refreshGeoRegionInfo.invoke(location)
                // The loader is dismissed on both success and failure, so a failed refresh never
                // leaves it showing.
                loaderController.dismissLoader()
            } catch (throwable: Throwable) {
                loaderController.dismissLoader()
                // Counts as a network error only if every wrapped exception is a NetworkException.
                // Note that `all` returns true for an empty exception list.
                val isNetworkError: Boolean = throwable is ApiErrorException && throwable.exceptions.all {
                    it.exception is NetworkException
                }
                // A MutableStateFlow always accepts tryEmit, so the router's read-only view holds
                // this result before onApiError runs.
                gstScreenState.tryEmit(isNetworkError)
                router.onApiError(location, gstScreenState.asStateFlow())
                if (throwable is ApiErrorException) {
                    throwable.exceptions.forEach {
                        val exceptionData: APIExceptionData = dependencies.getAPIExceptionData.invoke(it.exception)
                        analytics.recordAPIError(exceptionData, it.msg)
                    }
                } else {
                    analytics.recordMiscException(throwable)
                }
                // Rethrown after routing and analytics, so the caller's catch block also handles
                // the failure.
                throw throwable
            }
        }
    }

    private inner class PickupPlaceAvailabilityCoroutine : suspend (HomeOrder?) -> Unit {
        override suspend fun invoke(order: HomeOrder?) {
            // Pickup selection is enabled exactly while an order exists.
            pickupPlaceTapper.setIsPickupSelectionEnabled(order != null)
        }
    }

    private inner class InitialLocationCollector : suspend (PorterLocation?) -> Unit {
        override suspend fun invoke(porterLocation: PorterLocation?) {
            val location: PorterLocation? = porterLocation
            if (location != null) {
                // Steps run in sequence. Auto-opening search waits until the map is configured,
                // annotated and ready, and a saved place may be applied first.
                MapConfigLaunch(location = location).invoke()
                AnnotationLaunch(location = location).invoke()
                maybeUpdateSavedPlaceAsPickup(location)
                MapReadyLaunch(location = location).invoke()
                maybeAutoOpenSearchAutocompleteScreen()
            }
        }
    }

    private inner class LoadingStreamCoroutine : suspend (Boolean?) -> Unit {
        override suspend fun invoke(isLoading: Boolean?) {
            // Both null and false dismiss the loader.
            if (isLoading == true) {
                loaderController.showLoader()
            } else {
                loaderController.dismissLoader()
            }
        }
    }

    private inner class BlackListInfoCollector : suspend (Boolean) -> Unit {
        /**
         * Null until the first value arrives. That is how the first value is told apart from a
         * real change.
         */
        private var isBlackListed: Boolean? = null
        private var job: Job? = null

        override suspend fun invoke(isBlackListedNew: Boolean) {
            // Logs out only when the state goes from not blacklisted to blacklisted. The first
            // value only records the state, so starting out blacklisted never triggers logout
            // here.
            if (this.isBlackListed != null && (this.isBlackListed as Boolean).not() && isBlackListedNew) {
                // A logout that is still waiting is not scheduled again, so repeated flips within
                // the delay give at most one pending logout.
                if (job?.isActive == false || job == null) {
                    job = launch {
                        // Falls back to 2000 ms when the config gives no delay.
                        delay((dependencies.appConfigRepo.lastValue.logoutDelayOnBlacklistInMillis ?: 2000L))
                        dependencies.logoutAction.logout(LogoutEvent.ERROR_CODE_403)
                    }
                }
            }
            this.isBlackListed = isBlackListedNew
        }
    }

    private inner class AppUpdateInfoCollector : suspend (AppUpdateStatus?) -> Unit {
        private var lastUpdateInfo: AppUpdateStatus? = null

        override suspend fun invoke(info: AppUpdateStatus?) {
            val updateInfo: AppUpdateStatus? = info
            // Repeats of the last handled status are skipped, so a dialog is not launched twice
            // for the same status.
            if (updateInfo == this.lastUpdateInfo) {
                return
            }
            // Only FORCE_UPDATE and SOFT_UPDATE open a dialog. Every other status, null included,
            // is just recorded.
            when (updateInfo) {
                null -> {
                }
                AppUpdateStatus.NA -> {
                }
                AppUpdateStatus.FORCE_UPDATE -> {
                    router.launchForceAppUpdateDialog()
                }
                AppUpdateStatus.FORCE_IN_APP_UPDATE -> {
                }
                AppUpdateStatus.SOFT_UPDATE -> {
                    router.launchSoftAppUpdateDialog()
                }
                AppUpdateStatus.SOFT_IN_APP_UPDATE -> {
                }
                AppUpdateStatus.NO_UPDATE -> {
                }
            }
            lastUpdateInfo = updateInfo
            return
        }
    }
}
