/*
 * Coordinates a booking flow: on activation it reads the route it was given and attaches the first
 * child screen (home, review order, vehicle selection, location details or add-stop). It then
 * starts long-running collectors for location, child removal and saved places. Child screens
 * report back through the inner listener classes. These call shared helpers that store the pickup
 * in the home order repos, emit the confirmed place into a replayed flow read by the home screen,
 * refresh geo region data and attach the next child through the router. Events that leave the flow
 * go to the injected listener.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

import accounthistory.AccountHistoryRepo
import app.addressselection.DeepLinkListener as AddStopListener
import searchlocation2.SearchLocationRequest
import app.addressselection.ZaldeRoParams
import app.addstop.AddStopParams
import app.addstop.AddStopListener as AddStopScreenListener
import app.addstop2.OrderLocationRepoImpl as StopModeProvider
import porter.exceptionmapper.ExceptionMapper
import app.common2.ResourceAccess as AppResources
import app.logout.LogoutHandler
import app.config.repo.AppConfigStore as AppConfigBookingRepo
import app.config.repo.AppConfigRepository
import appflows.AppFlowEndedHandler
import appflows.AppFlowStartedHandler
import app.appupdate2.AppUpdateObserver
import app.appupdate2.AppUpdateObserverBase
import app.blacklist.BlackListInfoObserver
import app.blacklist.BlackListInfoUpdater
import app.fenrazo.FenraZoRepo
import app.bookingflow.BookingFlowLogger
import app.bookingflow.BookingFlowParams
import app.bookingflow.BookingFlowState
import app.bookingflow.BookingFlowView
import app.bookingflow.Refreshable as ClosePromoCommand
import app.bookingflow.StateHolderView as HomeOrderStateRepo
import app.bookingflow.IsAppUpdateRequired
import app.bookingflow.IsBlacklisted
import app.bookingflow.PickupPlaceEditor as MutableHomeOrderRepo
import app.bookingflow.LocationStreamSource
import app.analytics9.ReferrerSource as BookingSource
import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowState as BookingFlowRoute
import app.analytics9.ShareChannel as HomeOpenedFlow
import app.booking.BookingListener as BookingStatusActions
import app.booking.BookingStatusParams
import com.zenrevan.android.customerapp.base.interactor.BaseStateInteractor
import com.zenrevan.android.customerapp.loggedin.review.ReviewFlowInteractor
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.rest.model.WalletInfo
import app.location10.LocationType as ConfirmationSource
import app.connectivity2.WifiConnectivityMonitor
import address.ContactAddress as PorterContactAddress
import app.contact2.PickupLocationType
import app.contact2.PorterContactAddress as PorterContactAddressPlatform
import contactSupport.BackTapListener as ContactSupportListener
import contactSupport.ContactSupportParams
import app.booking.usecase.CanShowNewVehicleSelectionUseCase
import app.booking.usecase.GetContactForPlace
import rib.Bundle2 as Bundle
import rib.Presenter
import app.navigation2.AppDestination
import app.tripedit.CustomizedEditConfigData
import app.tripedit.EditType
import app.screens3.Screen2 as PorterLocationType
import app.featureconfig.CompositeFeatureConfigRepo
import app.flow2.FlowType
import reversegeocode.GetReverseGeoCodedPlace
import app.booking.georegion.LocationRefresher as RefreshGeoRegionInfo
import georegion2.GeoRegion
import app.geo.region2.GeoRegionInfo
import app.geo.region.GeoRegionSwitchRepo as GeoRegionBookingRepo
import app.geo.region.GeoRegionSource
import georegion.RetryResetGeoRegion
import app.goods.GoodsDataRepository as GoodsDataStream
import app.home.analytics.HomeEvents
import app.promotions9.HomeBannerConfigProvider
import homeorder.HomeOrderRepo
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.ApiErrorException
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.booking.home.HomeParams
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.RebookingInfo
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigs
import `in`.porter.customerapp.shared.loggedin.valtevia.state.GSTDetails
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams
import `in`.porter.customerapp.shared.model.PorterLocation as SharedPorterLocation
import `in`.porter.customerapp.shared.review.checkout.CheckoutBooking
import `in`.porter.customerapp.shared.root.entities.Vehicle
import `in`.porter.kmputils.commons.entities.PorterLatLong
import app.ui.res.Money as PaymentMethodRequest
import app.ui.res.getMoney
import addmoney.FlowType as PaymentSource
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.Purpose
import `in`.porter.kmputils.payments.utils.PaymentUseCase
import app.ui.res.newMutableReplaySharedFlow
import app.ui.res.newMutableStateFlow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import location.LocationSource as PlatformLastLocationRepo
import location.callback.PorterLatLongCallback as LastLocationRepo
import flag.state.FlagStreamSource
import app.location.details.LocationDetailsListener as LocationDetailListener
import app.location.details.LocationDetailsParams
import app.state5.BooleanState
import app.location7.LocationTypeResult
import app.location5.ErrorState
import errorstate.LocationServiceErrorRepo
import app.logger2.logger
import app.providers.BooleanCheck
import app.offers4.OffersCarousel as OfferDetails
import app.feedback.MellaLioParams
import app.feedback.DeeplinkDismissListener as OffersBottomSheetListener
import orderhistory.mapper.OrderAddressMapper
import app.brivetor.BriveTorData
import app.payment.WalletConfigProvider
import velletra.VelleTraListener as PaymentMethodListener
import velletra.VelleTraParams as PaymentMethodParams
import app.paytm5.DorreNoInteractor2 as PaytmRepo
import app.location5.AvailabilityUpdater
import app.location5.ErrorUpdater
import app.location5.LocationProvider as InitPorterLocationRepo
import app.location5.LocationProvider
import app.location5.LocationStore
import app.location5.ErrorState as ValueStream
import app.customer.Place2 as SharedPorterPlace
import app.customer.toShared
import address.mapping.PorterPlace
import address.mapping.PorterContact2 as PlatformPorterContact
import address.mapping.toKMP
import address.mapping.toMP
import address.mapping.toPlatform
import app.wallet.recharge.AddMoneyUseCase
import app.wallet.recharge.VelleTraListener as VelleTraRequester
import app.region.RefreshIxdaVoRegions
import app.customerprofile.TaxDocumentRefresher as CustomerProfileRepo
import app.banner2.BannerAnimationStore
import app.promotions4.PromotionsRepo
import app.promo2.PromoCallbacks
import app.promo2.PromotionsDetailParams
import app.eligibility.ProofOfDeliveryEligibility
import app.rebooking2.OrderAddress2 as RebookingOrderAddress
import app.appupdate.RemoteConfigRepository
import app.status.ConnectionState as LocationStatus
import app.booking.options.LocationTarget as RequestedLocationType
import app.resources.StringResourceIds
import app.restrictions2.RestrictionsSwitchRepo
import app.rewards.repo.PorterRewardRepo
import home.rewards.LegacyHomeRewardsBanner
import home.rewards.NewHomeRewardsBanner
import app.savedplaces.SavedAddressesListener
import fenrazo.refresh.MaybeRefreshSavedPlaces
import searchlocation2.SearchLocationRequest as SavedPlacesEntry
import app.searchlocation.model.SearchLocationSource
import serviceability2.GetServiceabilityStatus
import app.pickup.model.Serviceability
import app.serviceability.ServiceabilityObserver
import app.serviceability.ServiceabilityStatusListener
import app.navigation.ScreenName as AddStopIntent
import app.navigation.ServiceItem.TrucksItem.TruckService
import app.navigation.VehicleCategory as ServiceType
import ids.MutableSessionIds
import app.stops.Location2 as StopLocation
import app.stops.StopMode
import campaign2.RefreshableStore
import order.OrderState
import app.pelvenex.BackDismissListener as SupportWebViewListener
import app.pelvenex.TelvelioWebViewParams as SupportWebViewParams
import app.trip.address.toPorterContactAddressPlatform
import app.trip.address.toPorterPlacePlatform
import app.fare3.RouteDetails
import app.fare3.RestrictionState as WaypointInfo
import service.selection.TruckServiceParams
import service.selection.ServiceSelectionListener as RenmeLorListener
import app.notification.context.BottomSheetState
import app.notification.context.ScreenControls
import app.environment3.generateUUID
import app.vehicleconfig2.VehicleConfigBookingRepo
import app.orderhistory.VehicleLookup
import app.vehicle3.PelteRexParams
import app.vehicle3.PelteRexListener as VehicleSelectionListener
import java.util.UUID
import app.contact2.toMP as contactAddressToMP
import app.contact2.toPlatform as contactAddressToPlatform
import apicall.toKMP as exceptionToKMP

class BookingFlowInteractor(
    coroutineExceptionHandler: CoroutineExceptionHandler,
    private val params: BookingFlowParams
) : BaseStateInteractor<Presenter, BookingFlowRouter, BookingFlowState>(coroutineExceptionHandler),
    BookingFlowView {

    /**
     * Every dependency below is assigned from outside after construction. Reading one before it is
     * set throws UninitializedPropertyAccessException, and didBecomeActive reads many of them, so
     * assignment has to finish before activation.
     */
    lateinit var listener: BookingFlowListenerContract
    lateinit var mutableHomeOrderRepo: MutableHomeOrderRepo
    lateinit var homeOrderRepo: HomeOrderStateRepo
    lateinit var geoRegionBookingRepo: GeoRegionBookingRepo
    lateinit var geoRegionRepo: GeoRegionSource
    lateinit var mutableIdsRepo: MutableSessionIds
    lateinit var mutableClosePromoCommand: ClosePromoCommand
    lateinit var goodsDataRepo: GoodsDataStream
    lateinit var restrictionsBookingRepo: RestrictionsSwitchRepo
    lateinit var uiUtility: ScreenControls
    lateinit var resourceProvider: AppResources
    lateinit var accountHistoryRepo: AccountHistoryRepo
    lateinit var getContactForPlace: GetContactForPlace
    lateinit var lastLocationRepo: PlatformLastLocationRepo
    lateinit var lastLocationRepoMP: LastLocationRepo
    lateinit var paytmRepo: PaytmRepo
    lateinit var mutablePromotionsRepo: PromotionsRepo
    lateinit var appConfigBookingRepo: AppConfigBookingRepo
    lateinit var appConfigRepo: AppConfigRepository
    /**
     * Decides which child didBecomeActive attaches and how back taps behave in
     * ReviewFlowListenerImpl and LocationDetailListenerImpl; this class only reads it.
     */
    lateinit var route: BookingFlowRoute
    lateinit var markAppFlowStarted: AppFlowStartedHandler
    lateinit var markAppFlowEnded: AppFlowEndedHandler
    lateinit var featureConfigBookingRepo: CompositeFeatureConfigRepo
    lateinit var mutablePorterPlaceFailureRepo: ErrorUpdater
    lateinit var getServiceabilityStatus: GetServiceabilityStatus
    lateinit var isAppUpdateRequired: IsAppUpdateRequired
    lateinit var isBlacklisted: IsBlacklisted
    lateinit var bookingFlowAnalytics: BookingFlowLogger
    lateinit var vehicleConfigBookingRepo: VehicleConfigBookingRepo
    lateinit var homeOrderRepoMP: HomeOrderRepo
    lateinit var customerProfileRepo: CustomerProfileRepo
    lateinit var fenraZoRepo: FenraZoRepo
    lateinit var addMoneyToPorterCredit: AddMoneyUseCase
    lateinit var retryResetGeoRegion: RetryResetGeoRegion
    lateinit var loaderStream: FlagStreamSource
    lateinit var remoteConfigRepo: RemoteConfigRepository
    lateinit var getAPIExceptionData: ExceptionMapper
    lateinit var paymentConfigRepo: WalletConfigProvider
    lateinit var refreshIxdaVoRegions: RefreshIxdaVoRegions
    lateinit var orderAddressMapper: OrderAddressMapper
    lateinit var getVehicleFromVehicleConfig: VehicleLookup
    lateinit var porterRewardRepo: PorterRewardRepo
    lateinit var connectivityProvider: WifiConnectivityMonitor
    lateinit var canShowEnableNotification: BooleanCheck
    lateinit var getReverseGeoCodedPlace: GetReverseGeoCodedPlace
    lateinit var logoutAction: LogoutHandler
    lateinit var refreshGeoRegionInfo: RefreshGeoRegionInfo
    lateinit var initLocationRepo: LocationStore
    lateinit var mutablePickupSearchLocationRepo: LocationStreamSource
    lateinit var initPorterLocationRepo: InitPorterLocationRepo
    lateinit var porterPlaceFailureRepo: ValueStream
    lateinit var pickupPlaceAvailabilityRepo: app.location5.BooleanState
    lateinit var mutablePickupPlaceAvailabilityRepo: AvailabilityUpdater
    lateinit var appUpdateInfoRepo: AppUpdateObserverBase
    lateinit var mutableAppUpdateInfoRepo: AppUpdateObserver
    lateinit var blackListInfoRepo: BlackListInfoObserver
    lateinit var mutableBlackListInfoRepo: BlackListInfoUpdater
    lateinit var locationPermissionErrorRepo: BooleanState
    lateinit var locationServiceErrorRepo: LocationServiceErrorRepo
    lateinit var serviceabilityStatusRepo: ServiceabilityObserver
    lateinit var mutableServiceabilityStatusRepo: ServiceabilityStatusListener
    lateinit var subscriptionInfoRepo: RefreshableStore
    lateinit var canShowRewardsBanner: LegacyHomeRewardsBanner
    lateinit var maybeRefreshSavedPlaces: MaybeRefreshSavedPlaces
    lateinit var canShowRewardsBannerOnNewHome: NewHomeRewardsBanner
    lateinit var canShowNewVehicleSelection: CanShowNewVehicleSelectionUseCase
    lateinit var isProofOfDeliveryFeatureEnabled: ProofOfDeliveryEligibility
    lateinit var promotionsBannerManager: BannerAnimationStore
    lateinit var getHomeScreenBannerConfig: HomeBannerConfigProvider

    /**
     * Replay of one keeps the latest booking place for late readers, and tryEmit never suspends.
     * DROP_OLDEST only applies while a subscriber lags behind the buffer, and keeps the newest place.
     */
    private val mutableFlowBookingPlace =
        MutableSharedFlow<SharedPorterPlace?>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val mutableFlowTrue: MutableSharedFlow<Boolean> = newMutableReplaySharedFlow()
    /**
     * handleRetryError emits true here when vehicle config or restrictions are not LIVE;
     * attachCalnoTor hands its read-only view to the error screen as the second ApiErrorInfo flow.
     */
    private val mutableFlowFalse: MutableSharedFlow<Boolean> = newMutableReplaySharedFlow()
    /**
     * Read-only view over mutableFlowTrue, passed as the first ApiErrorInfo flow in
     * attachCalnoTor.
     */
    private val flowFalse: SharedFlow<Boolean> = mutableFlowTrue.asSharedFlow()
    private val backPressedSubject: io.reactivex.subjects.BehaviorSubject<Boolean> = io.reactivex.subjects.BehaviorSubject.create()
    /**
     * Set to true when the offer bottom sheet is attached and back to false when it is dismissed;
     * the home screen receives it as a read-only StateFlow through HomeParams.
     */
    private val isOfferSheetShowing: MutableStateFlow<Boolean> = newMutableStateFlow(false)
    /**
     * A var because the Home route replaces it with the route's own flow before HomeParams is
     * built. After that, the WHATSAPP emit in maybeGetPickLocationAndAttachConfirmation reaches
     * the same flow the home screen received. Other routes keep the NORMAL default.
     */
    private var bookingSource: MutableStateFlow<HomeOpenedFlow> = newMutableStateFlow(HomeOpenedFlow.NORMAL)

    /**
     * Opens location search in pickup mode for the current geo region. A null geo region is passed
     * through as is, whereas drop search refuses to open without one.
     */
    private fun attachZaldeRoForPickUp(
        selectedService: ServiceType?,
        isPickUp: Boolean,
        searchLocationSource: SearchLocationSource,
        bookingSourceRequester: BookingSource
    ) {
        val geoRegion = currentGeoRegion()
        attachZaldeRo(
            selectedService,
            RequestedLocationType.Pickup(geoRegion, isPickUp, false),
            searchLocationSource,
            bookingSourceRequester
        )
    }

    /**
     * Shows the status screen after a scheduled booking. The express flag comes from the booking's
     * type, and the listener reports it with orderId when the screen closes.
     */
    private fun attachBookingStatusScreen(
        orderId: String,
        scheduleBookingData: CheckoutBooking,
        vehicleName: String
    ) {
        router.attachBookingStatus(
            BookingStatusListener(orderId, scheduleBookingData is CheckoutBooking.ExpressBooking),
            BookingStatusParams(scheduleBookingData, vehicleName)
        )
    }

    /**
     * Attaches the API error screen for the booking flow. The retry listener keeps the location,
     * so a retry refreshes the geo region for the same place.
     */
    private fun attachCalnoTor(location: PorterLocation) {
        val errorParams = CalnoTorParams(
            PorterLocationType.BOOKING_FLOW,
            CalnoTorParams.ErrorInfo.ApiErrorInfo(flowFalse, mutableFlowFalse.asSharedFlow())
        )
        router.attachCalnoTor(PorterApiErrorListenerImpl(location), errorParams)
    }

    /**
     * Starts a rental review from a pickup chosen on the add-stop, review or vehicle screens.
     * Unlike attachRentalService, a missing geo region throws instead of showing a message. The
     * two trailing nulls mean no rebooking info and no preset vehicle, the slots the rebooking
     * route fills.
     */
    private fun attachRentalCard(pickUpLocation: StopLocation.PickUpLocation) {
        val geoRegion = currentGeoRegion()
            ?: throw IllegalStateException("GeoRegion cannot be null on AddStop screen")
        val contactAddress = pickUpLocation.contactAddress
        val request = ReviewRequest.RentalReviewRequest(
            contactAddress.place.toPlatform(),
            contactAddress.contact.toPlatform(),
            goodsDataRepo.lastValue,
            geoRegion.id,
            null,
            null
        )
        attachReviewOrderFlow(request)
    }

    /**
     * Starts a rental review from the pickup stored in the home order repo. Both the pickup place
     * and the geo region are required; if either is missing the user sees the try-again message
     * and nothing is attached.
     */
    private fun attachRentalService() {
        val pickupPlace = mutableHomeOrderRepo.value.pickupPlace
        val geoRegion = currentGeoRegion()

        if (pickupPlace != null && geoRegion != null) {
            val request = ReviewRequest.RentalReviewRequest(
                pickupPlace,
                pickupContactFor(pickupPlace),
                goodsDataRepo.lastValue,
                geoRegion.id,
                null,
                null
            )
            launch { router.attachReviewOrderFlow(request).await() }
        } else {
            uiUtility.showMessage(
                resourceProvider.getString(StringResourceIds.try_again_msg)
            )
        }
    }

    /**
     * Awaits the router's Rx result inside a launched coroutine, so callers return at once.
     */
    private fun attachReviewOrderFlow(request: ReviewRequest) {
        launch { router.attachReviewOrderFlow(request).await() }
    }

    /**
     * Builds an on-demand review with the stored pickup and the confirmed address as drop-off,
     * with no waypoints, rebooking info or preset vehicle. It throws IllegalStateException when
     * the geo region or the pickup place is missing, so a pickup must be confirmed first.
     */
    private fun attachReviewOrderForNewBookingFlow(
        contactAddress: PorterContactAddressPlatform,
        selectedService: ServiceType?
    ) {
        val geoRegion = currentGeoRegion() ?: throw IllegalStateException()
        val pickupPlace = mutableHomeOrderRepo.value.pickupPlace ?: throw IllegalStateException()

        val request = ReviewRequest.OnDemandReviewRequest(
            pickupPlace,
            pickupContactFor(pickupPlace),
            goodsDataRepo.lastValue,
            geoRegion.id,
            null,
            null,
            contactAddress.place,
            contactAddress.contact,
            emptyList(),
            selectedService
        )
        launch { router.attachReviewOrderFlow(request).await() }
    }

    /**
     * Entry point for the truck, two-wheeler and compact buttons. It opens drop search only when
     * both a pickup place and a geo region exist. Otherwise it logs a failure event with whichever
     * values it has and shows the try-again message.
     */
    private fun handleDropSearchRequest(
        selectedService: ServiceType,
        bookingSourceRequester: BookingSource
    ) {
        val pickupPlace = mutableHomeOrderRepo.value.pickupPlace
        val geoRegion = currentGeoRegion()
        if (pickupPlace != null && geoRegion != null) {
            bookingFlowAnalytics.recordOpenDropSearchScreen(selectedService)
            // The pickup location goes into the drop-off request, giving the search screen its
            // starting point.
            attachZaldeRo(
                selectedService,
                RequestedLocationType.DropOff(pickupPlace.location.toMP(), geoRegion, true),
                SearchLocationSource.HOME,
                bookingSourceRequester
            )
        } else {
            bookingFlowAnalytics.recordFailedToOpenDropSearch(
                selectedService,
                pickupPlace?.location,
                geoRegion
            )
            uiUtility.showMessage(
                resourceProvider.getString(StringResourceIds.try_again_msg)
            )
        }
    }

    /**
     * The repo writes run in a launched coroutine, while handlePickupLocationConfirmed runs at
     * once with the place passed in, so the confirmation steps don't wait on those writes. The
     * contact is looked up for the new place rather than taken from the previous pickup.
     */
    private fun handlePickupLocationAndUpdatePickUpContactAddress(place: SharedPorterPlace) {
        val pickupPlace = place.toPlatform()
        val contact = getContactForPlace.invoke(place)
        val contactAddress = PorterContactAddressPlatform(contact.toPlatform(), pickupPlace)
        launch {
            mutableHomeOrderRepo.updatePickupPlace(pickupPlace)
            mutableHomeOrderRepo.updatePorterContactAddress(contactAddress)
        }
        handlePickupLocationConfirmed(place)
    }

    /**
     * Signals the error screen to retry only when one of the two repos it checks is not LIVE. For
     * example, vehicle config LIVE with restrictions not LIVE emits true; both LIVE emits nothing.
     */
    private fun handleRetryError() {
        if (vehicleConfigBookingRepo.currStatus != LocationStatus.LIVE ||
            restrictionsBookingRepo.currStatus != LocationStatus.LIVE
        ) {
            mutableFlowFalse.tryEmit(true)
        }
    }

    /**
     * Opens vehicle selection with the stored pickup and the confirmed address as the only stop,
     * at priority 1. If the repo has no pickup contact address yet, nothing is attached.
     */
    private fun launchPelteRex(contactAddress: PorterContactAddress, selectedService: ServiceType?) {
        mutableHomeOrderRepo.value.pickupContactAddress?.let { pickupContactAddress ->
            attachPelteRex(
                StopLocation.PickUpLocation(generateUUID(), pickupContactAddress.contactAddressToMP()),
                listOf(StopLocation.StopLocation(generateUUID(), 1, contactAddress)),
                selectedService,
                null,
                null,
                BookingSource.VANILLA
            )
        }
    }

    /**
     * Fills the support web view with the name and mobile from the profile repo's last value. A
     * null order CRN becomes the NoOrder state instead of an Order.
     */
    private suspend fun loadContactSupportPage(orderCrn: String?, supportUrl: String) {
        val webViewParams = SupportWebViewParams(
            null,
            supportUrl,
            customerProfileRepo.lastValue.name,
            customerProfileRepo.lastValue.mobile,
            orderCrn?.let { OrderState.Order(it) } ?: OrderState.NoOrder.empty
        )
        router.attachTelvelioWebView(webViewParams, SupportWebViewListenerImpl())
    }

    /**
     * Shows a loader around the geo region refresh and dismisses it on both paths. On failure it
     * logs, may attach the error screen through handleApiError, records analytics and then
     * rethrows, so each caller decides how far the exception goes; PorterApiErrorListenerImpl
     * swallows it.
     */
    private suspend fun maybeRefreshGeoRegionRepo(location: PorterLocation) {
        try {
            uiUtility.showLoader()
            refreshGeoRegionInfo.invoke(location.toMP())
            uiUtility.dismissLoader()
        } catch (exception: Exception) {
            uiUtility.dismissLoader()
            logger().error(
                exception,
                message = { "Failed to refresh geo region info for $location" },
                tag = "BookingFlowInteractor"
            )
            handleApiError(location)
            recordException(exception)
            throw exception
        }
    }

    /**
     * Read from the latest app config: true routes confirmed addresses to vehicle selection, false
     * routes them to the review order flow.
     */
    private fun showNewBookingFlow2Point0(): Boolean {
        return appConfigBookingRepo.lastValue.showNewBookingFlow2Point0
    }

    /**
     * Reads the pickup currently in the repo. Calling it before the repo is updated therefore
     * records the previous pickup location as the last refreshed one.
     */
    private fun updateLastRefreshedLocation() {
        mutableHomeOrderRepo.value.pickupPlace?.location?.let { location ->
            refreshGeoRegionInfo.updateLastRefreshedLocation(location.toMP())
        }
    }

    /**
     * Looks up a favourite place by uuid in the latest saved places. It throws
     * IllegalStateException when the saved list is missing, the uuid isn't found or the place has
     * no contact.
     */
    private fun updateLocationWithSavedAddress(uuid: String) {
        val savedPlace = fenraZoRepo.lastValue?.favouritePlaces?.firstOrNull { it.uuid == uuid }
        val contact = savedPlace?.contact ?: throw IllegalStateException("Contact cannot be null")
        updatePickupContactAddress(PorterContactAddress(contact, savedPlace))
    }

    /**
     * Exhaustive mapping from an order's vehicle service type to the service type used by the
     * search and selection screens. Because it is a when expression, a new vehicle type won't
     * compile here until it is mapped.
     */
    private fun serviceTypeOf(vehicle: Vehicle): ServiceType {
        return when (vehicle.serviceType) {
            Vehicle.ServiceType.two_wheeler -> ServiceType.TWO_WHEELER_SERVICE
            Vehicle.ServiceType.trucks -> ServiceType.TRUCKS
            Vehicle.ServiceType.Compact -> ServiceType.COMPACT
        }
    }

    /**
     * Only a route that already has waypoints yields addresses; Unrestricted and CanHave both give
     * an empty list.
     */
    private fun waypointContactAddresses(waypointInfo: WaypointInfo): List<PorterContactAddressPlatform> {
        return when (waypointInfo) {
            WaypointInfo.Unrestricted, is WaypointInfo.CanHave -> emptyList()
            is WaypointInfo.Has -> waypointInfo.waypoints.map { it.toPorterContactAddressPlatform() }
        }
    }

    /**
     * Opens the add-stop screen and throws IllegalStateException without a geo region. Rental
     * availability is true when the latest vehicle config lists any rental vehicles. The stop mode
     * is wrapped together with this interactor's coroutine context.
     */
    private fun attachAddStopFlow(
        stopMode: StopMode,
        selectedService: ServiceType?,
        customizedEditConfigData: CustomizedEditConfigData?,
        bookingSourceRequester: BookingSource
    ) {
        val geoRegion = currentGeoRegion()
            ?: throw IllegalStateException("GeoRegion cannot be null when add stop is clicked")
        val addStopParams = AddStopParams(
            StopModeProvider(stopMode, coroutineContext),
            vehicleConfigBookingRepo.lastValue.rentalVehicles.isNotEmpty(),
            geoRegion,
            restrictionsBookingRepo,
            selectedService,
            appConfigBookingRepo,
            lastLocationRepoMP,
            customerProfileRepo,
            fenraZoRepo,
            geoRegionBookingRepo,
            homeOrderRepoMP,
            AddStopIntent.DROP_SEARCH_SCREEN,
            customizedEditConfigData,
            bookingSourceRequester
        )
        launch { router.attachAddStop(addStopParams, AddStopScreenListenerImpl(selectedService)) }
    }

    /**
     * Opens the shared address search for either a pickup or a drop-off request. The listener
     * keeps the service and booking source, so later add-stop or confirmation steps carry them on.
     */
    private fun attachZaldeRo(
        selectedService: ServiceType?,
        locationType: RequestedLocationType,
        searchLocationSource: SearchLocationSource,
        bookingSourceRequester: BookingSource
    ) {
        val request = ZaldeRoParams(
            locationType,
            selectedService,
            geoRegionBookingRepo,
            homeOrderRepoMP,
            customerProfileRepo,
            restrictionsBookingRepo,
            lastLocationRepoMP,
            appConfigBookingRepo,
            fenraZoRepo,
            appConfigBookingRepo.lastValue.useContactInRecentPlaces,
            searchLocationSource,
            bookingSource = bookingSourceRequester
        )
        launch {
            router.attachZaldeRo(request, AddStopListenerImpl(selectedService, bookingSourceRequester))
        }
    }

    /**
     * Seeds a one-slot replay flow with the pickup and stops before the screen is attached. With
     * no collectors yet, tryEmit succeeds, and vehicle selection reads the replayed value when it
     * subscribes. Only rebooking routes set vehicleId and rebookingInfo.
     */
    private fun attachPelteRex(
        pickUp: StopLocation.PickUpLocation,
        stopLocations: List<StopLocation.StopLocation>,
        selectedService: ServiceType?,
        vehicleId: Int?,
        rebookingInfo: RebookingInfo?,
        bookingSourceRequester: BookingSource
    ) {
        val locationsFlow = MutableSharedFlow<BriveTorData>(1)
        locationsFlow.tryEmit(BriveTorData(pickUp, stopLocations))
        val vehicleSelectionParams = PelteRexParams(
            locationsFlow,
            selectedService,
            goodsDataRepo.lastValue,
            vehicleId,
            rebookingInfo,
            canShowNewVehicleSelection.invoke(),
            isProofOfDeliveryFeatureEnabled.invoke(),
            appConfigBookingRepo.lastValue.isDeliveryNoteEnabled,
            bookingSourceRequester
        )
        launch {
            router.attachPelteRex(vehicleSelectionParams, VehicleSelectionListenerImpl())
        }
    }

    /**
     * Sets fresh session IDs, attaches the first child chosen by the route and marks the booking
     * flow as started. It then launches three collectors in this interactor's scope.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        launch { bookingFlowAnalytics.logBookingFlowLoaded() }

        // A new booking ID and reallocation ID are made on every activation; willResignActive
        // clears only the booking ID.
        mutableIdsRepo.bookingId = UUID.randomUUID().toString()
        mutableIdsRepo.reallocationId = UUID.randomUUID().toString()

        when (val route = route) {
            is BookingFlowRoute.Home -> {
                // This must come before HomeParams is built, because the params take the current
                // value of the field.
                bookingSource = route.homeOpenedFlow
                bookingFlowAnalytics.logAttachingHomeFromBookingFlow()
                val homeParams = HomeParams(
                    mutableFlowBookingPlace,
                    appConfigRepo,
                    porterRewardRepo,
                    loaderStream,
                    isOfferSheetShowing.asStateFlow(),
                    HomeParams.HomeRepo(
                        mutablePromotionsRepo,
                        initLocationRepo,
                        porterPlaceFailureRepo,
                        accountHistoryRepo,
                        mutableAppUpdateInfoRepo,
                        appUpdateInfoRepo,
                        mutableBlackListInfoRepo,
                        blackListInfoRepo,
                        locationPermissionErrorRepo,
                        locationServiceErrorRepo,
                        serviceabilityStatusRepo,
                        mutableServiceabilityStatusRepo,
                        homeOrderRepoMP,
                        geoRegionRepo,
                        mutablePickupPlaceAvailabilityRepo,
                        pickupPlaceAvailabilityRepo,
                        subscriptionInfoRepo,
                        fenraZoRepo,
                        mutablePorterPlaceFailureRepo,
                        initPorterLocationRepo,
                        paymentConfigRepo
                    ),
                    connectivityProvider,
                    canShowEnableNotification,
                    getContactForPlace,
                    getReverseGeoCodedPlace,
                    refreshIxdaVoRegions,
                    getAPIExceptionData,
                    refreshGeoRegionInfo,
                    logoutAction,
                    canShowRewardsBanner,
                    canShowRewardsBannerOnNewHome,
                    promotionsBannerManager,
                    bookingSource,
                    getHomeScreenBannerConfig,
                    params.bookingSource
                )
                // Both the success and error handlers are empty, so nothing follows the attach in
                // this branch.
                router.attachHome(homeParams, HomeListenerImpl()).subscribe({ }, { })
                bookingFlowAnalytics.logAttachedHomeFromBookingFlow()
            }
            is BookingFlowRoute.ReviewOrder -> {
                // Re-opens a past order. With the new flow enabled, on-demand orders go to vehicle
                // selection; rental orders, and every order when the flag is off, go straight to
                // review.
                val isOnDemand = route.order.routeDetails is RouteDetails.OnDemand
                if (appConfigBookingRepo.lastValue.showNewBookingFlow2Point0 && isOnDemand) {
                    val order = route.order
                    // The safe cast gives a typed value for the on-demand check made above.
                    val routeDetails = order.routeDetails as? RouteDetails.OnDemand
                    if (routeDetails != null) {
                        val pickupContactAddress = routeDetails.pickup.toPorterContactAddressPlatform()
                        val pickUp = StopLocation.PickUpLocation(
                            generateUUID(),
                            pickupContactAddress.contactAddressToMP()
                        )
                        val dropOffAddress = routeDetails.dropOff.toPorterContactAddressPlatform().contactAddressToMP()
                        val dropOff = StopLocation.StopLocation(generateUUID(), 1, dropOffAddress)
                        // Waypoints take priorities from 2 onwards, the drop-off keeps priority 1
                        val stopLocations = waypointContactAddresses(routeDetails.waypointInfo)
                            .mapIndexed { index, address ->
                                StopLocation.StopLocation(generateUUID(), index + 2, address.contactAddressToMP())
                            } + listOf(dropOff)
                        // Example: with waypoints A and B the list is [A(2), B(3), drop-off(1)],
                        // so waypoints keep their order and the drop-off sits last in the list.
                        attachPelteRex(
                            pickUp,
                            stopLocations,
                            serviceTypeOf(order.vehicle),
                            order.vehicle.id,
                            RebookingInfo(order.crn),
                            BookingSource.REBOOKING
                        )
                    }
                } else {
                    // Builds the review request directly from the past order, carrying its CRN as
                    // rebooking info and its vehicle id, for both on-demand and rental routes.
                    val order = route.order
                    val request = when (val routeDetails = order.routeDetails) {
                        is RouteDetails.OnDemand -> ReviewRequest.OnDemandReviewRequest(
                            routeDetails.pickup.toPorterPlacePlatform(),
                            routeDetails.pickup.contact.toPlatform(),
                            goodsDataRepo.lastValue,
                            order.geoRegionId,
                            RebookingInfo(order.crn),
                            order.vehicle.id,
                            routeDetails.dropOff.toPorterPlacePlatform(),
                            routeDetails.dropOff.contact.toPlatform(),
                            waypointContactAddresses(routeDetails.waypointInfo),
                            serviceTypeOf(order.vehicle)
                        )
                        is RouteDetails.Rental -> ReviewRequest.RentalReviewRequest(
                            routeDetails.pickup.toPorterPlacePlatform(),
                            routeDetails.pickup.contact.toPlatform(),
                            goodsDataRepo.lastValue,
                            order.geoRegionId,
                            RebookingInfo(order.crn),
                            order.vehicle.id
                        )
                    }
                    launch { router.attachReviewOrderFlow(request).await() }
                }
            }
            is BookingFlowRoute.RebookingOrder -> {
                // Rebooking data comes with its own order address shape. On-demand addresses go to
                // vehicle selection and rental addresses go to review, regardless of the new-flow
                // flag.
                val vehicleId = route.rebookingData.vehicleId
                val crn = route.rebookingData.crn
                val geoRegionId = route.rebookingData.geoRegionId
                when (val orderAddress = route.rebookingData.orderAddress) {
                    is RebookingOrderAddress.OnDemandOrderAddress -> {
                        val pickUp = StopLocation.PickUpLocation(
                            generateUUID(),
                            orderAddressMapper.mapToPorterContactAddress(orderAddress.sourceAddress)
                        )
                        val dropOffAddress =
                            orderAddressMapper.mapToPorterContactAddress(orderAddress.destinationAddress)
                        val dropOff = StopLocation.StopLocation(generateUUID(), 1, dropOffAddress)
                        val waypointAddresses = orderAddress.orderWayPointInfo.wayPoints.map {
                            orderAddressMapper.mapToPorterContactAddress(it)
                        }
                        // Waypoints take priorities from 2 onwards, the drop-off keeps priority 1
                        val stopLocations = waypointAddresses.mapIndexed { index, address ->
                            StopLocation.StopLocation(generateUUID(), index + 2, address)
                        } + listOf(dropOff)
                        // The service type comes from the vehicle that the vehicle config lookup
                        // finds for this id and address.
                        val selectedService = serviceTypeOf(getVehicleFromVehicleConfig.invoke(vehicleId, orderAddress))
                        attachPelteRex(
                            pickUp,
                            stopLocations,
                            selectedService,
                            vehicleId,
                            RebookingInfo(crn),
                            BookingSource.REBOOKING
                        )
                    }
                    is RebookingOrderAddress.RentalOrderAddress -> {
                        val request = ReviewRequest.RentalReviewRequest(
                            orderAddressMapper.mapToPorterPlace(orderAddress.sourceAddress).toPlatform(),
                            orderAddressMapper.mapToPorterContact(orderAddress.sourceAddress.contact).toPlatform(),
                            goodsDataRepo.lastValue,
                            geoRegionId,
                            RebookingInfo(crn),
                            vehicleId
                        )
                        attachReviewOrderFlow(request)
                    }
                }
            }
            is BookingFlowRoute.EditMibeRenOrder -> {
                // Editing an existing order. Pickup and drop-off edits open the location details
                // screen; waypoint edits open add-stop.
                val editType = route.editType
                val mibeRenOrder = route.mibeRenOrder
                val customizedEditConfigData = params.customizedEditConfigData
                when (editType) {
                    EditType.Pickup, EditType.DropOff -> {
                        // Nothing is attached unless there is a geo region, edit config data, a
                        // location to edit and an address that converts to a place. Any missing
                        // piece leaves this branch without a child.
                        val geoRegion = currentGeoRegion()
                        if (geoRegion != null && customizedEditConfigData != null) {
                            val locationToBeEdit = customizedEditConfigData.locationToBeEdit
                            if (locationToBeEdit != null) {
                                val locationAddress = customizedEditConfigData.locationAddress
                                val selectedService = serviceTypeOf(mibeRenOrder.vehicle)
                                val place = locationAddress?.toPorterPlacePlatform()?.toMP()
                                if (place != null) {
                                    // The place is emitted before the launch, so
                                    // maybeGetPickLocationAndAttachConfirmation finds it in the
                                    // replayed flow instead of suspending in firstOrNull. The true
                                    // argument selects the pickup branch there.
                                    mutableFlowBookingPlace.tryEmit(place)
                                    launch {
                                        maybeGetPickLocationAndAttachConfirmation(
                                            locationToBeEdit,
                                            geoRegion,
                                            selectedService,
                                            true,
                                            customizedEditConfigData,
                                            BookingSource.VANILLA
                                        )
                                    }
                                }
                            }
                        }
                    }
                    EditType.Waypoint -> {
                        // Waypoint edits require an on-demand route; the cast throws
                        // ClassCastException for any other route.
                        val routeDetails = mibeRenOrder.routeDetails as RouteDetails.OnDemand
                        val pickupContactAddress = routeDetails.pickup.toPorterContactAddressPlatform()
                        val dropOffAddress = routeDetails.dropOff.toPorterContactAddressPlatform().contactAddressToMP()
                        val dropOff = StopLocation.StopLocation(generateUUID(), 1, dropOffAddress)
                        val stopLocations = waypointContactAddresses(routeDetails.waypointInfo)
                            .mapIndexed { index, address ->
                                StopLocation.StopLocation(generateUUID(), index + 2, address.contactAddressToMP())
                            } + listOf(dropOff)
                        // The count includes the drop-off. For example, a drop-off plus up to two
                        // waypoints (1 to 3 stops) gives OneStopMode, and a drop-off plus three
                        // waypoints (4 stops) gives ZeroStopMode, which leaves no empty stop.
                        val stopMode = when (stopLocations.size) {
                            1, 2, 3 -> StopMode.OneStopMode(
                                pickupContactAddress.contactAddressToMP(),
                                stopLocations.map { it.contactAddress }
                            )
                            else -> StopMode.ZeroStopMode(
                                pickupContactAddress.contactAddressToMP(),
                                stopLocations.map { it.contactAddress }
                            )
                        }
                        attachAddStopFlow(
                            stopMode,
                            serviceTypeOf(mibeRenOrder.vehicle),
                            customizedEditConfigData,
                            BookingSource.VANILLA
                        )
                    }
                }
            }
        }

        // Paired with the BookingFlow end mark in willResignActive.
        markAppFlowStarted.invoke(FlowType.BookingFlow)

        // The first two observers suspend in collect for as long as their flows run, so each needs
        // its own coroutine; the saved places refresh runs once.
        launch { LocationObserver().invoke() }
        launch { RemoveChildrenObserver().invoke() }
        launch { SavedPlacesRefresher().invoke() }
    }

    /**
     * Latest geo region known to the booking repo, or null before one is loaded. Callers differ on
     * null: some throw, some return early, some show a message, and the pickup search passes it
     * on.
     */
    private fun currentGeoRegion(): GeoRegion? {
        return geoRegionBookingRepo.lastValue
    }

    /**
     * Prefers the contact already stored with the home order's contact address, and falls back to
     * the contact looked up for the place.
     */
    private fun pickupContactFor(place: PorterPlace): PlatformPorterContact {
        return homeOrderRepoMP.lastValue
            ?.porterContactAddress
            ?.contact
            ?.toPlatform()
            ?: getContactForPlace.invoke(place.toMP()).toPlatform()
    }

    /**
     * Always asks the promo section to close. Returns true only when the promo scroll state in the
     * current view state is STATE_EXPANDED.
     */
    override fun handleBackPress(): Boolean {
        mutableClosePromoCommand.update()
        return stateStream.stream.value().promoScrollState == BottomSheetState.STATE_EXPANDED
    }

    /**
     * Decides whether to show the error screen. When app config and geo region are both LIVE, it
     * shows only if vehicle config or restrictions are not LIVE; if either of the first two isn't
     * LIVE, it always shows. For example, all four LIVE shows nothing, while a non-LIVE geo region
     * shows the screen whatever the others say.
     */
    private fun handleApiError(location: PorterLocation) {
        if (appConfigBookingRepo.currStatus == LocationStatus.LIVE &&
            geoRegionBookingRepo.currStatus == LocationStatus.LIVE
        ) {
            if (vehicleConfigBookingRepo.currStatus != LocationStatus.LIVE ||
                restrictionsBookingRepo.currStatus != LocationStatus.LIVE
            ) {
                launch { attachCalnoTor(location) }
            }
        } else {
            launch { attachCalnoTor(location) }
        }
    }

    /**
     * The previous pickup location is recorded as last refreshed before the repo gets the new
     * contact address and place. The confirmation steps then run for the new place.
     */
    private fun updatePickupContactAddress(contactAddress: PorterContactAddress) {
        updateLastRefreshedLocation()
        mutableHomeOrderRepo.updatePorterContactAddress(contactAddress.contactAddressToPlatform())
        mutableHomeOrderRepo.updatePickupPlace(contactAddress.place.toPlatform())
        handlePickupLocationConfirmed(contactAddress.place)
    }

    /**
     * Fans a confirmed pickup out to several places: the replayed place the home screen reads, the
     * outer listener, a cleared pickup error, a background geo region refresh, and the extra
     * region refresh when the latest app config enables it. An exception from the geo refresh is
     * rethrown inside its own launched coroutine.
     */
    private fun handlePickupLocationConfirmed(place: SharedPorterPlace) {
        val location = place.location.toPlatform()
        mutableFlowBookingPlace.tryEmit(place)
        listener.updateInitialLocation(location)
        mutablePorterPlaceFailureRepo.updateError(null)
        launch { maybeRefreshGeoRegionRepo(location) }
        if (appConfigBookingRepo.lastValue.isNIGeoValidationEnabled) {
            launch { refreshIxdaVoRegions.invoke(location.toKMP()) }
        }
    }

    /**
     * listOf evaluates both checks before any combines them. Booking is allowed only if neither is
     * true; for example, no update needed but blacklisted gives false.
     */
    private suspend fun isBookingAllowed(): Boolean {
        return !listOf(isAppUpdateRequired.invoke(), isBlacklisted.invoke()).any { it }
    }

    /**
     * Opens the location details screen for a location given from outside the home screen. It
     * returns without attaching when booking is blocked, when the replayed place is null or
     * doesn't convert, or when the pickup is unserviceable and the remote config doesn't enable
     * the location flow.
     */
    private suspend fun maybeGetPickLocationAndAttachConfirmation(
        child: SharedPorterLocation,
        childServiceabilityData: GeoRegion,
        childServiceType: ServiceType,
        childIsPickup: Boolean,
        childCustomizedEditConfigData: CustomizedEditConfigData?,
        childBookingSourceRequester: BookingSource
    ) {
        if (!isBookingAllowed()) {
            return
        }
        // A shared flow never completes, so firstOrNull takes the replayed value or suspends until
        // a place is emitted. It yields null only when the emitted place itself is null.
        val currentPickupPlace = mutableFlowBookingPlace.firstOrNull() ?: return
        val pickupPlace = currentPickupPlace.toPlatform() ?: return

        if (getServiceabilityStatus.invoke(childServiceabilityData, pickupPlace) is Serviceability.Unserviceable &&
            !remoteConfigRepo.remoteConfig.canEnableWhatsappLocationFlow
        ) {
            return
        }

        val confirmationSource = ConfirmationSource.PorterLocationType(child)
        val pickUpLocationType = RequestedLocationType.Pickup(childServiceabilityData, false, false)
        // The drop-off request is anchored at the current pickup's location.
        val dropOffLocationType = PickupLocationType.DropOff(
            pickupPlace.location,
            childServiceabilityData,
            emptyFlow(),
            false
        ).contactAddressToMP()
        val editType = childCustomizedEditConfigData?.editType

        // Example: a Pickup edit passes true and gets NotAllowed(pickup), and a DropOff edit gets
        // NotAllowed(drop-off). The deep-link callers pass false and get Allowed with both types.
        val locationTypeResult = if (childIsPickup) {
            LocationTypeResult.NotAllowed(
                if (editType != EditType.Pickup) dropOffLocationType else pickUpLocationType
            )
        } else {
            LocationTypeResult.Allowed(
                pickUpLocationType,
                dropOffLocationType as RequestedLocationType.DropOff
            )
        }

        val locationDetailsParams = LocationDetailsParams(
            locationTypeResult,
            restrictionsBookingRepo.lastValue,
            confirmationSource,
            null,
            childServiceType,
            null,
            appConfigBookingRepo.lastValue.services,
            true,
            lastLocationRepoMP,
            customerProfileRepo,
            fenraZoRepo,
            appConfigBookingRepo.lastValue.useContactInRecentPlaces,
            childCustomizedEditConfigData,
            bookingSource = childBookingSourceRequester
        )

        // bookingSource below is the field, not the parameter, so the home flow is switched to
        // WHATSAPP whenever this screen is attached, including for edits.
        launch {
            router.attachLocationDetails(locationDetailsParams, LocationDetailListenerImpl(childServiceType))
        }
        bookingSource.tryEmit(HomeOpenedFlow.WHATSAPP)
        // Both analytics versions are sent, each in its own coroutine.
        launch {
            bookingFlowAnalytics.trackGeoLocationDeeplinkFlowLoaded()
        }
        launch {
            bookingFlowAnalytics.trackGeoLocationDeeplinkFlowLoadedV2()
        }
    }

    /**
     * Deep-link entry point. It returns quietly when the location is null, no geo region is loaded
     * or the remote config doesn't enable the location flow; otherwise it asks for confirmation
     * with trucks as the service.
     */
    override fun maybeAttachConfirmation(porterLocation: PorterLatLong?, bookingSource: BookingSource) {
        val location = porterLocation?.toShared() ?: return
        val geoRegion = currentGeoRegion() ?: return
        if (!remoteConfigRepo.remoteConfig.canEnableWhatsappLocationFlow) {
            return
        }
        launch {
            maybeGetPickLocationAndAttachConfirmation(
                location,
                geoRegion,
                ServiceType.TRUCKS,
                false,
                null,
                bookingSource
            )
        }
    }

    /**
     * The allowed check suspends, so it runs inside a coroutine before drop search opens.
     */
    override fun maybeAttachDropSearch(selectedService: ServiceType, bookingSource: BookingSource) {
        launch {
            if (isBookingAllowed()) {
                handleDropSearchRequest(selectedService, bookingSource)
            }
        }
    }

    /**
     * Like maybeAttachConfirmation, but with the caller's service and no remote config check up
     * front. That check still applies inside the shared helper when the pickup is unserviceable.
     */
    override fun maybeAttachLocationDetail(
        porterLocation: PorterLatLong,
        selectedService: ServiceType,
        bookingSource: BookingSource
    ) {
        val location = porterLocation.toShared()
        val geoRegion = currentGeoRegion() ?: return
        launch {
            maybeGetPickLocationAndAttachConfirmation(
                location,
                geoRegion,
                selectedService,
                false,
                null,
                bookingSource
            )
        }
    }

    /**
     * The allowed check runs first; the rental review still needs a stored pickup and a geo region
     * after that.
     */
    override fun maybeAttachRentalDetail() {
        launch {
            if (isBookingAllowed()) {
                attachRentalService()
            }
        }
    }

    /**
     * For an API error exception, each wrapped failure is mapped and reported twice, as the plain
     * and the V2 event, and the list that map returns is discarded. Any other throwable is
     * recorded as a misc exception.
     */
    private fun recordException(alert: Throwable) {
        if (alert is ApiErrorException) {
            alert.exceptions.map { apiFailureException ->
                val exceptionData = getAPIExceptionData.invoke(apiFailureException.exception.exceptionToKMP())
                launch { bookingFlowAnalytics.recordAPIError(exceptionData, apiFailureException.msg) }
                launch { bookingFlowAnalytics.recordAPIErrorV2(exceptionData, apiFailureException.msg) }
            }
        } else {
            bookingFlowAnalytics.recordMiscException(alert)
        }
    }

    /**
     * Ends the BookingFlow mark started in didBecomeActive and clears the booking ID; the
     * reallocation ID stays as set.
     */
    override fun willResignActive() {
        super.willResignActive()
        markAppFlowEnded.invoke(FlowType.BookingFlow)
        mutableIdsRepo.bookingId = null
    }

    /**
     * Passed to the add-money use case in onPayRequest. Each request attaches the payment method
     * screen with the Paytm and online payment switches read at call time.
     */
    inner class VelleTraRequesterImpl : VelleTraRequester {
        override suspend fun onVelleTraRequest(request: PaymentMethodRequest) {
            val paymentMethodParams = PaymentMethodParams(
                request,
                paytmRepo,
                featureConfigBookingRepo.isPaytmWalletEnabled,
                paymentConfigRepo.isOnlinePaymentEnabled(),
                accountHistoryRepo,
                PaymentSource.BOOKING_FLOW
            )
            router.attachPaymentMethod(paymentMethodParams, PaymentMethodListenerImpl())
        }
    }

    /**
     * Listener for the add-stop screen; it keeps the service given when the screen was opened.
     */
    inner class AddStopScreenListenerImpl(val selectedService: ServiceType?) : AddStopScreenListener {
        override fun handleDeepLink(uri: String, params: Map<String, String>) {
            listener.handleDeepLink(uri, params)
        }

        override fun onBackTap() {
            launch { router.detachAddStop() }
        }

        override fun onPickupLocationChanged(pickUpContactAddress: PorterContactAddress) {
            updatePickupContactAddress(pickUpContactAddress)
        }

        override fun onRentalCardTap(pickUpLocation: StopLocation.PickUpLocation) {
            attachRentalCard(pickUpLocation)
        }

        /**
         * With the new flow enabled, the stops go to vehicle selection unchanged. Otherwise they
         * become a review request whose last stop is the drop-off. For example, [W1, W2, D] gives
         * waypoints [W1, W2] and drop-off D, and a single stop gives no waypoints. At least one
         * stop is expected, as last() throws on an empty list.
         */
        override fun onSelectVehicleTap(
            pickUpLocation: StopLocation.PickUpLocation,
            stopLocations: List<StopLocation.StopLocation>
        ) {
            if (showNewBookingFlow2Point0()) {
                attachPelteRex(
                    pickUpLocation,
                    stopLocations,
                    selectedService,
                    null,
                    null,
                    BookingSource.VANILLA
                )
            } else {
                val geoRegion = currentGeoRegion()
                    ?: throw IllegalStateException("GeoRegion cannot be null on AddStop screen")
                val pickupContactAddress = pickUpLocation.contactAddress
                val dropContactAddress = stopLocations.last().contactAddress
                // Every stop except the last one is a waypoint
                val waypoints = stopLocations.subList(0, stopLocations.lastIndex).map {
                    it.contactAddress.contactAddressToPlatform()
                }
                attachReviewOrderFlow(
                    ReviewRequest.OnDemandReviewRequest(
                        pickupContactAddress.place.toPlatform(),
                        pickupContactAddress.contact.toPlatform(),
                        goodsDataRepo.lastValue,
                        geoRegion.id,
                        null,
                        null,
                        dropContactAddress.place.toPlatform(),
                        dropContactAddress.contact.toPlatform(),
                        waypoints,
                        selectedService
                    )
                )
            }
        }

        override fun onDrareDexAccepted() {
            launch { router.detachAddStop() }
            listener.onAcceptedDrareDex()
        }

        override fun onDrareDexRejected() {
            launch { router.detachAddStop() }
            listener.done()
        }

        /**
         * Refreshes saved places for the region id the screen passes, not for the current geo
         * region.
         */
        override fun refreshFenraZo(geoRegionId: Int) {
            launch { maybeRefreshSavedPlaces.invoke(geoRegionId) }
        }
    }

    /**
     * Listener for the shared address search. It keeps the service and booking source from when
     * search was opened and hands them to add-stop; vehicle selection through launchPelteRex
     * always gets VANILLA.
     */
    inner class AddStopListenerImpl(
        private val onService: ServiceType?,
        private val bookingSourceRequester: BookingSource
    ) : AddStopListener {
        override fun handleDeepLink(uri: String, params: Map<String, String>) {
            listener.handleDeepLink(uri, params)
        }

        /**
         * Adding a stop starts add-stop in TwoStopMode with the address picked as pickup.
         */
        override fun onAddStopRequest(pickUpContactAddress: PorterContactAddress) {
            attachAddStopFlow(
                StopMode.TwoStopMode(pickUpContactAddress),
                onService,
                null,
                bookingSourceRequester
            )
        }

        override fun onAddressConfirmed(address: PorterContactAddress) {
            if (showNewBookingFlow2Point0()) {
                launchPelteRex(address, onService)
            } else {
                attachReviewOrderForNewBookingFlow(address.contactAddressToPlatform(), onService)
            }
        }

        override fun onPickUpRequest(selectedService: ServiceType?, searchLocationSource: SearchLocationSource) {
            attachZaldeRoForPickUp(
                selectedService,
                true,
                searchLocationSource,
                bookingSourceRequester
            )
        }

        /**
         * The pickup is stored before the search screen is popped from the stack.
         */
        override fun onPickupLocationConfirmed(contactAddress: PorterContactAddress) {
            updatePickupContactAddress(contactAddress)
            router.removeElemFromStack()
        }
    }

    /**
     * Without a geo region it asks for a network refresh with no region id; with one, it runs the
     * conditional refresh for that region.
     */
    inner class SavedPlacesRefresher {
        suspend fun invoke() {
            val geoRegionId = currentGeoRegion()?.id
            if (geoRegionId == null) {
                fenraZoRepo.refreshViaNetwork(null)
                return
            }
            maybeRefreshSavedPlaces.invoke(geoRegionId)
        }
    }

    inner class BookingStatusListener(
        private val orderId: String,
        private val isExpress: Boolean
    ) : BookingStatusActions {
        /**
         * Detaches first, then reports success with the order id and express flag captured at
         * attach time.
         */
        override fun onClose() {
            router.detachBookingStatus()
            listener.handleScheduleBookingSuccess(orderId, isExpress)
        }
    }


    inner class ContactSupportListenerImpl : ContactSupportListener {
        override fun onBackTap() {
            launch { router.detachContactSupport() }
        }
    }

    /**
     * Listener for the home screen. Most calls go straight to the outer listener or open a child
     * through the router.
     */
    inner class HomeListenerImpl : HomeEvents {
        override fun handleDeepLink(uri: String) {
            listener.handleDeepLink(uri)
        }

        override fun loadSupportPage(orderCrn: String?, supportUrl: String) {
            launch { loadContactSupportPage(orderCrn, supportUrl) }
        }

        override fun locationPermissionSuccess(location: SharedPorterLocation) {
            listener.locationPermissionSuccess(location.toPlatform())
        }

        override fun locationServiceSuccess(location: SharedPorterLocation) {
            listener.locationServiceSuccess(location.toPlatform())
        }

        override fun maybeAttachIxroVelScreen(screenName: AppDestination) {
            listener.maybeAttachIxroVelScreen(screenName)
        }

        /**
         * Converts the location and applies the same decision used after a failed geo region
         * refresh.
         */
        override fun onApiError(porterLocation: SharedPorterLocation, isNetworkError: Flow<Boolean>) {
            handleApiError(porterLocation.toPlatform())
        }

        override fun onCompactRequest() {
            handleDropSearchRequest(ServiceType.COMPACT, BookingSource.VANILLA)
        }

        override fun onContactSupportPageRequest(params: ContactSupportParams) {
            launch { router.attachContactSupport(params, ContactSupportListenerImpl()) }
        }

        /**
         * The flag is set before the sheet attaches, so the home screen sees it open;
         * OffersBottomSheetListenerImpl.onDismiss sets it back.
         */
        override fun onOfferDetailsPageRequest(bottomSheetDetails: OfferDetails.OffersBottomSheetDetails) {
            isOfferSheetShowing.tryEmit(true)
            launch { router.attachMellaLio(MellaLioParams(bottomSheetDetails), OffersBottomSheetListenerImpl()) }
        }

        /**
         * Clears blacklist dues. The amount is converted to money, and the add-money use case gets
         * a requester that can attach the payment method screen.
         */
        override fun onPayRequest(amount: Double) {
            launch {
                addMoneyToPorterCredit.invoke(
                    amount.getMoney(),
                    VelleTraRequesterImpl(),
                    Purpose.BlackListDuePayment,
                    PaymentUseCase.ClearDues,
                    PaymentSource.BOOKING_FLOW
                )
            }
        }

        /**
         * Pickup search from home passes no service and false as the pickup flag, whereas
         * onPickUpRequest from the address search passes true.
         */
        override fun onPickupRequest() {
            attachZaldeRoForPickUp(
                null,
                false,
                SearchLocationSource.HOME,
                BookingSource.VANILLA
            )
        }

        override fun onPorterRewardCoinsRequest(deeplink: String) {
            listener.onPorterRewardCoinsTap(deeplink)
        }

        /**
         * The same promotions repo that HomeParams receives is handed to the detail screen.
         */
        override fun onPromoCardRequest() {
            router.attachPromotionsDetail(
                PromotionsDetailParams(mutablePromotionsRepo),
                PromoCallbacksImpl()
            )
        }

        /**
         * Throws when the saved address can't be resolved; see updateLocationWithSavedAddress.
         */
        override fun onSavedAddressSelected(uuid: String) {
            updateLocationWithSavedAddress(uuid)
        }

        override fun onSavedAddressesPageRequest() {
            val savedPlacesParams = SavedPlacesParams(SavedPlacesEntry.Waypoint(1))
            router.attachSavedAddresses(savedPlacesParams, SavedAddressesListenerImpl())
        }

        override fun onTruckRequest() {
            handleDropSearchRequest(ServiceType.TRUCKS, BookingSource.VANILLA)
        }

        /**
         * An in-station service is required, and without one the sheet isn't shown. Out-station
         * and rental are optional and null when absent, and only the first of each kind is used.
         * For example, [OutStation, Rental] returns at once, while [InStation] opens the sheet
         * with the other two null.
         */
        override fun onRenmeLorRequest(renmeLor: List<TruckService>) {
            val inStationService =
                renmeLor.filterIsInstance<TruckService.InStationService>().firstOrNull() ?: return
            val outStationService = renmeLor.filterIsInstance<TruckService.OutStationService>().firstOrNull()
            val rentalService = renmeLor.filterIsInstance<TruckService.RentalService>().firstOrNull()

            val truckServiceParams = TruckServiceParams(
                inStationService,
                outStationService,
                rentalService,
                appConfigRepo.lastValue.showHome3Point0
            )

            launch { router.attachTruckService(truckServiceParams, RenmeLorListenerImpl()) }
        }

        override fun onTwoWheelerRequest() {
            handleDropSearchRequest(ServiceType.TWO_WHEELER_SERVICE, BookingSource.VANILLA)
        }

        override fun showSubscriptionDetail() {
            listener.showSubscriptionDetail()
        }

        override fun updateInitialLocation(location: SharedPorterLocation) {
            listener.updateInitialLocation(location.toPlatform())
        }
    }

    /**
     * Callbacks to the owner of this flow for events that leave it, such as booking success, deep
     * links and finishing the flow.
     */
    interface BookingFlowListenerContract {
        fun attachIxroVelScreen(gstDetails: GSTDetails?)

        fun done()

        fun handleBookingSuccess(createTripResponse: CreateTripResponse)

        /**
         * The default empty map lets the one-argument calls in this class use the same method.
         */
        fun handleDeepLink(uri: String, params: Map<String, String> = emptyMap())

        fun handleScheduleBookingSuccess(orderId: String, isExpress: Boolean)

        fun locationPermissionSuccess(location: PorterLocation)

        fun locationServiceSuccess(location: PorterLocation)

        fun maybeAttachIxroVelScreen(screenName: AppDestination)

        fun onAcceptedDrareDex()

        fun onConsentDocsAgreed()

        fun onVeldaLiaBookingBookingRequest(
            veldaLiaServiceConfigs: VeldaLiaServiceConfigs,
            locationsData: BriveTorData
        )

        fun onPorterRewardCoinsTap(deeplink: String)

        fun onWhatsAppConsentChange(whatsAppPromotionAllowed: Boolean)

        fun showSubscriptionDetail()

        fun updateInitialLocation(pinAddress: PorterLocation)

        fun updateWalletInfo(walletInfo: WalletInfo)
    }

    /**
     * Listener for the location details screen; selectedService comes from whoever opened it.
     */
    inner class LocationDetailListenerImpl(val selectedService: ServiceType?) : LocationDetailListener {
        override fun handleDeepLink(uri: String, params: Map<String, String>) {
            listener.handleDeepLink(uri, params)
        }

        /**
         * In the edit route, backing out also ends the flow; in other routes only the screen is
         * detached.
         */
        override fun onBackTap() {
            launch { router.detachLocationDetails() }
            if (route is BookingFlowRoute.EditMibeRenOrder) {
                listener.done()
            }
        }

        /**
         * The confirmed address is treated as the drop-off: it goes to vehicle selection in the
         * new flow and to review order otherwise.
         */
        override fun onConfirmAndProceed(contactAddress: PorterContactAddress) {
            launch { router.detachLocationDetails() }
            if (showNewBookingFlow2Point0()) {
                launchPelteRex(contactAddress, selectedService)
            } else {
                attachReviewOrderForNewBookingFlow(contactAddress.contactAddressToPlatform(), selectedService)
            }
        }

        override fun onPickUpLocationConfirmed(
            contactAddress: PorterContactAddress,
            didSelectSearchResult: Boolean,
            geoRegionInfo: GeoRegionInfo?
        ) {
            // The pickup is stored through updatePickupContactAddress, the same path the other
            // screens use.
            launch { router.detachLocationDetails() }
            updatePickupContactAddress(contactAddress)
        }

        override fun onDrareDexAccepted() {
            launch { router.detachLocationDetails() }
            listener.onAcceptedDrareDex()
        }

        override fun onDrareDexRejected() {
            launch { router.detachLocationDetails() }
            listener.done()
        }
    }

    inner class OffersBottomSheetListenerImpl : OffersBottomSheetListener {
        override fun handleDeeplink(deeplink: String) {
            listener.handleDeepLink(deeplink)
        }

        /**
         * Records the dismissal, clears the showing flag, then detaches the sheet.
         */
        override fun onDismiss() {
            bookingFlowAnalytics.recordDismissMellaLio()
            isOfferSheetShowing.tryEmit(false)
            launch { router.detachMellaLio() }
        }
    }

    inner class PaymentMethodListenerImpl : PaymentMethodListener {
        override fun done() {
            router.removeElemFromStack()
        }

        override fun onPrideFenRechargeSuccess() {
            router.removeElemFromStack()
        }
    }

    inner class PorterApiErrorListenerImpl(
        val porterLocation: PorterLocation
    ) : CalnoTorActions.ApiErrorRetryActions {
        /**
         * The retry signal is sent first, then the geo region is refreshed. A failed refresh needs
         * nothing more here, because maybeRefreshGeoRegionRepo has already recorded it and decided
         * whether to show the error screen.
         */
        override fun onApiErrorRetry() {
            launch {
                handleRetryError()
                try {
                    maybeRefreshGeoRegionRepo(porterLocation)
                } catch (exception: Exception) {
                    // Already recorded by maybeRefreshGeoRegionRepo.
                }
            }
        }
    }

    inner class PromoCallbacksImpl : PromoCallbacks {
        override fun onBackTap() {
            uiUtility.backPressed()
        }

        override fun onPromoItemTap(uri: String) {
            listener.handleDeepLink(uri)
        }
    }

    /**
     * Each emission of removeChildren clears the router back to home; collect suspends for as long
     * as that flow runs.
     */
    inner class RemoveChildrenObserver {
        suspend fun invoke() {
            params.removeChildren.collect { router.clearTillHome() }
        }
    }

    inner class ReviewFlowListenerImpl : ReviewFlowInteractor.Listener {
        override fun handleBookingSuccess(response: CreateTripResponse) {
            listener.handleBookingSuccess(response)
        }

        override fun handleDeepLink(uri: String, params: Map<String, String>) {
            listener.handleDeepLink(uri, params)
        }

        /**
         * Back from review depends on the route: home gets a simulated back press, a direct review
         * ends the flow, and the rebooking and edit routes do nothing here.
         */
        override fun handleTapBack() {
            when (route) {
                is BookingFlowRoute.Home -> router.simulateBackPress()
                is BookingFlowRoute.ReviewOrder -> listener.done()
                is BookingFlowRoute.RebookingOrder,
                is BookingFlowRoute.EditMibeRenOrder -> Unit
            }
        }

        override fun onPickupLocationChanged(pickupContactAddress: PorterContactAddress) {
            updatePickupContactAddress(pickupContactAddress)
        }

        override fun onPickupLocationConfirmed(place: SharedPorterPlace) {
            // Records the old pickup location as last refreshed before the new place is stored.
            updateLastRefreshedLocation()
            handlePickupLocationAndUpdatePickUpContactAddress(place)
        }

        override fun onRentalCardTap(pickUpLocation: StopLocation.PickUpLocation) {
            attachRentalCard(pickUpLocation)
        }

        override fun onWhatsAppConsentChange(whatsAppPromotionAllowed: Boolean) {
            listener.onWhatsAppConsentChange(whatsAppPromotionAllowed)
        }

        override fun updateWalletInfo(walletInfo: WalletInfo) {
            listener.updateWalletInfo(walletInfo)
        }
    }

    inner class SavedAddressesListenerImpl : SavedAddressesListener {
        override fun onBackTap() {
            router.detachSavedAddresses()
        }

        /**
         * Detaches the saved addresses screen before applying the selection, which throws if the
         * uuid can't be resolved.
         */
        override fun onSavedAddressSelected(uuid: String) {
            router.detachSavedAddresses()
            updateLocationWithSavedAddress(uuid)
        }
    }

    inner class SupportWebViewListenerImpl : SupportWebViewListener {
        override fun onBackTap() {
            launch { router.detachTelvelioWebView() }
        }

        override fun onDismiss() {
            launch { router.detachTelvelioWebView() }
        }
    }

    /**
     * Local and outstation requests both open drop search for trucks, and rental opens the rental
     * review; each detaches the service sheet first.
     */
    inner class RenmeLorListenerImpl : RenmeLorListener {
        override fun onDismiss() {
            launch { router.detachTruckService() }
        }

        override fun onLocalServiceRequest() {
            launch { router.detachTruckService() }
            handleDropSearchRequest(ServiceType.TRUCKS, BookingSource.VANILLA)
        }

        override fun onOutstationServiceRequest() {
            launch { router.detachTruckService() }
            handleDropSearchRequest(ServiceType.TRUCKS, BookingSource.VANILLA)
        }

        override fun onRentalServiceRequest() {
            launch { router.detachTruckService() }
            attachRentalService()
        }
    }

    /**
     * Returns at once when params has no location flow. Otherwise repeated equal locations are
     * skipped before reaching the outer listener.
     */
    inner class LocationObserver {
        suspend fun invoke() {
            params.location?.distinctUntilChanged()?.collect { location ->
                listener.updateInitialLocation(location)
            }
        }
    }

    /**
     * Listener for vehicle selection. Back removes the top element from the router stack rather
     * than calling a named detach.
     */
    inner class VehicleSelectionListenerImpl : VehicleSelectionListener {
        override fun handleDeepLink(uri: String, params: Map<String, String>) {
            listener.handleDeepLink(uri, params)
        }

        override fun handleDeepLink(uri: String) {
            listener.handleDeepLink(uri)
        }

        override fun attachIxroVelScreen(details: GSTDetails?) {
            listener.attachIxroVelScreen(details)
        }

        override fun maybeAttachIxroVelScreen(screenName: AppDestination) {
            listener.maybeAttachIxroVelScreen(screenName)
        }

        override fun onBackTapRequest() {
            router.removeElemFromStack()
        }

        override fun onBookingSuccess(response: CreateTripResponse) {
            listener.handleBookingSuccess(response)
        }

        override fun onConsentDocsAgreed() {
            listener.onConsentDocsAgreed()
        }

        override fun onVeldaLiaBookingRequest(
            veldaLiaServiceConfigs: VeldaLiaServiceConfigs,
            briveTorData: BriveTorData
        ) {
            listener.onVeldaLiaBookingBookingRequest(veldaLiaServiceConfigs, briveTorData)
        }

        override fun onPickupLocationChanged(pickupContactAddress: PorterContactAddress) {
            updatePickupContactAddress(pickupContactAddress)
        }

        override fun onRentalCardTap(pickUpLocation: StopLocation.PickUpLocation) {
            attachRentalCard(pickUpLocation)
        }

        /**
         * A scheduled booking shows the status screen inside this flow, while an immediate booking
         * is reported out through onBookingSuccess.
         */
        override fun onScheduleBookingSuccess(
            scheduleOrderId: String,
            scheduleBookingData: CheckoutBooking,
            vehicleName: String
        ) {
            attachBookingStatusScreen(scheduleOrderId, scheduleBookingData, vehicleName)
        }
    }
}
