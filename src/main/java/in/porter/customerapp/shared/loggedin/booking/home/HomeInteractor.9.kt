package `in`.porter.customerapp.shared.loggedin.booking.home

import appupdate.AppUpdateInfo
import app.cards.CardTapListener
import contactSupport.ContactSupportParams
import errorcontainer.HomeErrorContainerListener
import app.booking.presenter.HomeErrorContainerParams
import app.errors4.AppError
import homerouting.HomeListener
import booking.home.state.HomeState
import booking.home.state.HomeStateStore
import app.banner2.BlackListInfoStream
import homeview.HomeEvents
import app.home.HomeVM
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import offers.OffersInfo
import offerscard.OffersCardParams
import offerscard.OffersDetailListener
import offersrepo.OffersRepo
import places.Place

/**
 * Mirrors repository, config and UI-event streams into the home state store, attaches the home
 * error container and attaches or detaches the offers card.
 */
internal class HomeInteractor(
    private val dependencies: HomeParams,
    private val homeScreenState: HomeStateStore,
    private val pickupPlaceTapper: HomeEvents,
    private val listener: HomeListener,
    private val offerRepo: OffersRepo,
    private val maybeGetBlackListInfoStream: BlackListInfoStream,
    private val effects: MutableSharedFlow<AppError>,
    private val loadingState: MutableStateFlow<Boolean>
) : BaseStateVMInteractor<HomeParams, HomeState, HomeVM>() {

    inner class IxdaVoCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                getAppUpdateStatusStream()
                    .distinctUntilChanged()
            ) { appUpdateInfo ->
                homeScreenState.updateAppUpdateInfo(appUpdateInfo)
            }
        }
    }

    inner class BackgroundCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                maybeGetBlackListInfoStream()
                    .distinctUntilChanged()
            ) { porterContactInfo ->
                homeScreenState.updateBlackListInfo(porterContactInfo)
            }
        }
    }

    companion object

    /**
     * Forwards every error action unchanged to the home listener.
     */
    inner class CalnoTorListener : CalnoTorActions.Listener {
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

    inner class HomeOrderCollector {
        suspend operator fun invoke() {
            // Only changes to the pickup place reach the state. Other updates to the home order
            // are filtered out by the map and the distinct check.
            collectSafeForeground(
                dependencies.homeRepo.homeOrderRepo
                    .values
                    .map { homeOrder -> homeOrder.pickupPlace }
                    .distinctUntilChanged()
            ) { place ->
                homeScreenState.updatePickupPlace(place)
            }
        }
    }

    inner class ShimmerVisibilityHandler {
        suspend operator fun invoke() {
            // combine emits only after all five sources have emitted at least once. The state
            // value is ignored, but each state change re-runs the check. The shimmer shows while
            // any of the four statuses is loading.
            combine(
                dependencies.homeRepo.promotionsRepo.statuses,
                dependencies.homeRepo.subscriptionInfoRepo.statuses,
                stateStream,
                dependencies.appConfigRepo.statuses,
                dependencies.homeRepo.geoRegionRepo.statuses,
            ) { promotionsStatus, subscriptionInfoStatus, _, appConfigStatus, geoRegionStatus ->
                promotionsStatus.isLoading || subscriptionInfoStatus.isLoading ||
                    appConfigStatus.isLoading || geoRegionStatus.isLoading
            }
                .distinctUntilChanged()
                .collect { isShimmerVisible ->
                    homeScreenState.updateShimmerVisibility(isShimmerVisible)
                }
        }
    }

    inner class BookingAllowedHandler {
        // Booking is blocked by a mandatory app update, a blacklisted user,
        // a missing initial location or a missing or failed pickup place
        private fun isBookingAllowed(state: HomeState): Boolean {
            // This `when` is an expression, so it must cover every AppUpdateInfo case. Only a
            // mandatory update blocks booking.
            val isMandatoryUpdate = when (state.appUpdateInfo) {
                AppUpdateInfo.NotRequired,
                is AppUpdateInfo.Available.Optional,
                is AppUpdateInfo.Available.Flexible -> false
                is AppUpdateInfo.Available.Mandatory -> true
            }
            // Booking is allowed only when all five blocking conditions are false.
            return !listOf(
                isMandatoryUpdate,
                state.isBlacklisted,
                !state.isInitialLocationPresent,
                state.isPickupPlaceError,
                !state.isPickUpPlaceAvailable,
            ).any { it }
        }

        suspend operator fun invoke() {
            // Repeated results are dropped, so the store is updated only when the allowed flag
            // flips.
            collectSafeBackground(
                stateStream
                    .map { state -> isBookingAllowed(state) }
                    .distinctUntilChanged()
            ) { isBookingAllowed ->
                homeScreenState.updateIsBookingAllowed(isBookingAllowed)
            }
        }
    }

    inner class HomeErrorContainerAttacher {
        suspend operator fun invoke() {
            // HomeErrorContainerParams is built from positional arguments. Several are repos, so
            // the order must match its constructor. isOnlinePaymentsEnabled() is read once, when
            // the container is attached.
            router.attachHomeErrorContainer(
                HomeErrorContainerParams(
                    isOnlinePaymentsEnabled(),
                    dependencies.appConfigRepo,
                    dependencies.homeRepo.blackListInfoRepo,
                    dependencies.homeRepo.appUpdateInfoRepo,
                    dependencies.homeRepo.locationServiceErrorRepo,
                    dependencies.homeRepo.locationPermissionErrorRepo,
                    dependencies.homeRepo.serviceabilityStatusRepo,
                    dependencies.homeRepo.porterPlaceFailureRepo,
                    dependencies.homeRepo.pickupPlaceAvailabilityRepo,
                    dependencies.homeRepo.fenraZoRepo,
                    dependencies.homeRepo.initLocationRepo,
                    effects,
                ),
                ErrorContainerListener(),
            )
        }
    }

    /**
     * Forwards callbacks to the home listener. A successful pickup place is the one exception.
     */
    inner class ErrorContainerListener : HomeErrorContainerListener {
        override fun loadSupportPage(title: String?, supportUrl: String) {
            listener.loadSupportPage(title, supportUrl)
        }

        override fun onContactSupportPageRequest(params: ContactSupportParams) {
            listener.onContactSupportPageRequest(params)
        }

        override fun onLocationPermissionSuccess(location: PorterLocation) {
            listener.locationPermissionSuccess(location)
        }

        override fun onLocationServiceSuccess(location: PorterLocation) {
            listener.locationServiceSuccess(location)
        }

        override fun onPayRequest(amount: Double) {
            listener.onPayRequest(amount)
        }

        override fun onPickupPlaceSuccess(place: Place) {
            // Unlike the other callbacks, this one is handled inside this interactor instead of
            // being forwarded to the listener.
            handlePickupPlaceSuccess(place)
        }

        override fun onPickupRequest() {
            listener.onPickupRequest()
        }

        override fun onSavedAddressSelected(uuid: String) {
            listener.onSavedAddressSelected(uuid)
        }

        override fun onSavedAddressesPageRequest() {
            listener.onSavedAddressesPageRequest()
        }

        override fun onUpdateInitialLocation(location: PorterLocation) {
            listener.updateInitialLocation(location)
        }
    }

    inner class PayCardListener : CardTapListener {
        override fun onPayClick(amount: Double) {
            listener.onPayRequest(amount)
        }
    }

    inner class HomeScreenScrollHandler {
        suspend operator fun invoke() {
            // Suspends until the first scroll event and ignores later scrolls, so the flag is set
            // at most once. If the stream completes without emitting, first() throws
            // NoSuchElementException.
            pickupPlaceTapper.onScreenScrolled().first()
            homeScreenState.updateIsHomeScreenScrolled(true)
        }
    }

    inner class InitialLocationCollector {
        suspend operator fun invoke() {
            // Repeated locations are dropped, so the store is written only when the location
            // changes.
            collectSafeBackground(
                dependencies.homeRepo.initLocationRepo
                    .location
                    .distinctUntilChanged()
            ) { location ->
                homeScreenState.updateInitialLocation(location)
            }
        }
    }

    inner class ShowLoaderCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                dependencies.showLoaderStream
                    .stream
                    .distinctUntilChanged()
            ) { showLoader ->
                homeScreenState.updateShowLoader(showLoader)
            }
        }
    }

    inner class LocationPermissionErrorCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                dependencies.homeRepo.locationPermissionErrorRepo
                    .values
                    .distinctUntilChanged()
            ) { locationPermissionError ->
                homeScreenState.updateLocationPermissionError(locationPermissionError)
            }
        }
    }

    inner class LocationServiceErrorCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                dependencies.homeRepo.locationServiceErrorRepo
                    .values
                    .distinctUntilChanged()
            ) { locationServiceError ->
                homeScreenState.updateLocationServiceError(locationServiceError)
            }
        }
    }

    inner class OffersCardVisibilityHandler {
        private fun getOfferParams(): OffersCardParams =
            OffersCardParams(loadingState, dependencies.offerDetailsVisibilityStream)

        // The offers card needs the config flag, at least one offer and an allowed booking
        private fun shouldShowOffersCard(
            config: AppConfig,
            offersInfo: OffersInfo,
            isBookingAllowed: Boolean
        ): Boolean =
            config.showOffersCarousel == true && offersInfo.offerCarouselCards.isNotEmpty() && isBookingAllowed

        suspend operator fun invoke() {
            // combine waits for config, offers and the booking flag to each emit once.
            // distinctUntilChanged means attach or detach runs only when the decision flips.
            collectSafeBackground(
                combine(
                    dependencies.appConfigRepo.values,
                    offerRepo.values,
                    isBookingAllowedStream(),
                ) { config, offersInfo, isBookingAllowed ->
                    shouldShowOffersCard(config, offersInfo, isBookingAllowed)
                }.distinctUntilChanged()
            ) { showOffersCard ->
                if (showOffersCard) {
                    // A new params object and listener are built on every attach.
                    router.attachOffersCard(getOfferParams(), OffersCardListener())
                } else {
                    router.detachOffersCard()
                }
            }
        }
    }

    inner class OffersCardListener : OffersDetailListener {
        override fun onOfferDetailsPageRequest(bottomSheetDetails: OffersInfo.BottomSheetDetails) {
            listener.onOfferDetailsPageRequest(bottomSheetDetails)
        }
    }

    inner class PickupPlaceAvailabilityCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                dependencies.homeRepo
                    .pickupPlaceAvailabilityRepo
                    .values
                    .distinctUntilChanged()
            ) { isAvailable ->
                homeScreenState.updatePickUpPlaceAvailability(isAvailable)
            }
        }
    }
}
