package `in`.porter.customerapp.shared.loggedin.booking.home

import app.cards.CardTapListener
import errorimage.ErrorImage.HOME
import `in`.porter.customerapp.shared.loggedin.booking.home.ErrorScreenCombiner
import app.navigation.ServiceItem
import app.home.analytics.FavouritePlacesFlow
import homecore.HomeAnalytics
import app.home.analytics.NoHomeScreenErrorFlow
import homeeffects.HomeEffect
import app.belnetra.OblaNoContainerParams
import app.belnetra.OblaNoListener
import homestate.HomeScreenState
import booking.home.state.HomeState
import app.banner2.BlackListInfoStream
import app.home.HomeVM
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams.ErrorInfo.UnserviceableInfo
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import lifecycle.LifecycleHelper
import offers.Offers.OffersBottomSheetDetails
import app.pickup.model.Serviceability
import app.failure.ThemeColor

internal class HomeInteractor(
    val dependencies: HomeParams,
    val homeScreenState: HomeScreenState,
    val analytics: HomeAnalytics,
    val maybeGetBlackListInfoStream: BlackListInfoStream,
    val effects: MutableSharedFlow<HomeEffect>,
    val lifecycleHelper: LifecycleHelper
) : BaseStateVMInteractor<HomeParams, HomeState, HomeVM>() {

    companion object

    inner class PayClickListener : OblaNoListener {
        override fun onPayClick(dueAmount: Double) {
            router.onPayRequest(dueAmount)
        }
    }

    inner class OfferDetailsListener : CardTapListener {
        override fun onOfferDetailsPageRequest(bottomSheetDetails: OffersBottomSheetDetails) {
            router.onOfferDetailsPageRequest(bottomSheetDetails)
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

    inner class IxdaVoCollector {
        suspend operator fun invoke() {
            // Only the first destructured component, the update status, is written to state.
            collectSafeBackground(
                appUpdateStatusStream.invoke()
                    .distinctUntilChanged()
            ) { (appUpdateStatus, _) ->
                homeScreenState.setAppUpdateStatus(appUpdateStatus)
            }
        }
    }

    inner class InitLocationCollector {
        suspend operator fun invoke() {
            // Map params are rebuilt from scratch on each distinct location, replacing camera
            // position, permission flag and onboarding flag together.
            collectSafeBackground(
                dependencies.homeRepo.initLocationRepo.location.distinctUntilChanged(),
                action = { (initLocation, areLocationPermissionsEnabled) ->
                    dependencies.homeRepo.mapsRepo.value =
                        MapsParams(
                            cameraPosition = initLocation.latLng(),
                            isPermissionsEnabled = areLocationPermissionsEnabled,
                            isOboardingFlow = initLocation.isOnboardingFlow
                        )
                }
            )
        }
    }

    inner class BackgroundCollector {
        suspend operator fun invoke() {
            // Only the first destructured component is used; distinctUntilChanged avoids
            // re-setting the bottom-sheet flag for repeated values.
            collectSafeBackground(
                maybeGetBlackListInfoStream.invoke().distinctUntilChanged(),
                action = { (blackListInfo, _) ->
                    homeScreenState.setShowDisableAccountBottomSheet(
                        blackListInfo.shouldShowPopup
                    )
                }
            )
        }
    }

    inner class LoaderCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                dependencies.showLoaderStream.stream.distinctUntilChanged(),
                action = { (showLoader, _) ->
                    homeScreenState.setShowLoader(showLoader)
                }
            )
        }
    }

    inner class HomeOrderCollector {
        suspend operator fun invoke() {
            // Only distinct pickup places pass, so an unchanged pickup does not repeat the
            // blacklist lookup.
            collectSafeForeground(
                flow = dependencies.homeRepo.homeOrderRepo.values
                    .map { it.pickupPlace }
                    .distinctUntilChanged(),
                action = { pickUpPlace ->
                    pickUpPlace.latLng()?.let {
                        // Init location changes only when the pickup place has coordinates; a null
                        // latLng leaves the previous value.
                        homeScreenState.setInitLocation(
                            InitLocation(
                                latitude = it.latitude,
                                longitude = it.longitude
                            )
                        )
                    }
                    val maybeGetBlackListInfoParams =
                        MaybeGetBlackListInfoParams(coordinates = pickUpPlace.latLng())
                    maybeGetBlackListInfoStream(maybeGetBlackListInfoParams)
                }

            )
        }
    }

    inner class ErrorScreenHandler {
        suspend operator fun invoke() {
            // combine waits until all four streams have emitted once, and the outer
            // distinctUntilChanged stops identical combined values from re-running attach and
            // detach.
            collectSafeForeground(
                combine(
                    NoHomeScreenErrorFlow(effects.asSharedFlow())
                        .distinctUntilChanged(),
                    ixdaVoStream,
                    isBookingAllowedStream,
                    serviceabilityStatusStream(),
                    ::ErrorScreenCombiner
                ).distinctUntilChanged()
            ) { item ->
                if (item.noHomeScreenErrorAttached) {
                    // noHomeScreenErrorAttached is true when no other home error is on screen, so
                    // serviceability decides between the nudge container and the unserviceable
                    // error.
                    handleServiceabilityStatus(
                        item.availableServices,
                        item.isBookingAllowed,
                        item.serviceabilityStatus
                    )
                } else {
                    // When another home error is showing, both the nudge container and the
                    // unserviceable error are removed.
                    detachAllBlockers()
                }
            }
        }

        private suspend fun handleServiceabilityStatus(
            availableServices: List<ServiceItem>,
            bookingAllowed: Boolean,
            serviceabilityStatus: Serviceability
        ) {
            // An empty service list counts as no services scheduled.
            val noServicesScheduled = availableServices.isEmpty()
            // The unserviceable error is shown only when every condition holds
            val isUnserviceable = listOf(
                noServicesScheduled, bookingAllowed,
                serviceabilityStatus is Serviceability.Unserviceable
            )
                .all { it }
            // If any one condition fails, the nudge container is shown instead, so exactly one of
            // the two views is attached.
            if (!isUnserviceable) {
                attachOblaNoContainer()
                return
            }
            // Tracking runs in its own coroutine so attaching the error does not wait on
            // analytics.
            launch {
                trackPickupUnserviceable(noServicesScheduled)
            }
            attachUnserviceableError()
        }

        private suspend fun detachAllBlockers() {
            getRouter().detachOblaNoContainer()
            detachUnserviceableError()
        }

        private fun trackPickupUnserviceable(noServicesScheduled: Boolean) {
            val place = dependencies.homeRepo.homeOrderRepo.lastValue.porterContactAddress?.place
            // The event is skipped when the contact address has no place.
            if (noServicesScheduled && place != null) {
                analytics.trackPickupUnserviceable(place)
            }
        }

        suspend fun attachOblaNoContainer() {
            // Detaching the error first keeps the error and the nudge container from being
            // attached together.
            detachUnserviceableError()
            getRouter().attachOblaNoContainer(
                OblaNoContainerParams(
                    isNotificationEnabled = dependencies.canShowEnableNotification(),
                    isOnlinePaymentsEnabled = isOnlinePaymentsEnabled,
                    accountHistoryRepo = dependencies.homeRepo.accountHistoryRepo,
                    appConfigRepo = dependencies.appConfigRepo,
                    serviceabilityStatusRepo = dependencies.homeRepo.serviceabilityStatusRepo,
                    homeOrder = dependencies.homeRepo.homeOrderRepo,
                    lifecycleHelper = lifecycleHelper
                ),
                PayClickListener()
            )
        }

        suspend fun attachUnserviceableError() {
            val homeRouter = getRouter()
            // Detaching the nudge container first keeps the two views from being attached
            // together.
            homeRouter.detachOblaNoContainer()
            homeRouter.attachCalnoTor(
                CalnoTorListener(),
                CalnoTorParams(
                    image = HOME,
                    errorInfo = UnserviceableInfo(
                        savedPlaces = FavouritePlacesFlow(
                            dependencies.homeRepo.fenraZoRepo
                                .values
                        ),
                        unserviceableMessage = dependencies.appConfigRepo.lastValue.noServiceabilityMsg,
                        showHome3Point0 = when {
                            // The theme color is BLUE only when showHome3Point0 is set, otherwise
                            // null.
                            dependencies.appConfigRepo.lastValue.showHome3Point0 -> ThemeColor.BLUE

                            else -> null
                        },
                        connectionStatus = dependencies.homeRepo.fenraZoRepo
                            .statuses
                    )
                )
            )
            // The flag is set only after the error view is attached.
            homeScreenState.updateIsUnserviceableError(true)
        }

        suspend fun detachUnserviceableError() {
            // The flag is cleared before the view is detached, so state never reports an error
            // that is being removed.
            homeScreenState.updateIsUnserviceableError(false)
            getRouter().detachCalnoTor()
        }
    }
}
