package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import accounthistory.AccountHistoryRepo
import app.appupdate.RemoteConfigRepository
import app.booking.visibility.MultipleVasEligibility
import app.bottomsheet3.BottomSheetPresenter
import app.bottomsheet3.PelteRexVM
import app.bottomsheet3.VehicleSelectionMapper
import app.config.repo.AppConfigStore
import app.customerprofile.TaxDocumentRefresher
import app.deliverytime2.DeliveryTimeRepo
import app.eligibility.PorterAssistEligibility
import app.eligibility.ProofOfDeliveryEligibility
import app.fenrazo.FenraZoRepo
import app.flux.InteractorCoroutineExceptionHandler
import app.geo.region.GeoRegionSwitchRepo
import app.language4.LocaleSettings
import app.order.vas.ExpansionState
import app.payment.WalletConfigProvider
import app.quotation.GetSequencedVehicles
import app.quotation.PrideFenPaymentCheck
import app.quotation.QuotationsRequestBuilder
import app.restrictions2.RestrictionsSwitchRepo
import app.settings2.CheckoutRepos
import app.state.values.StateReader
import app.torremex.VeldaLiaApi
import app.vehicle3.PelteRexAttachHandler
import app.vehicle3.PelteRexListener
import app.vehicle3.PelteRexParams
import app.vehicle3.VehicleSelectionAnalytics
import app.vehicleconfig2.VehicleConfigBookingRepo
import app.vehicleselection5.PelteRexState
import app.vehicleselection5.VehicleSelectionViewModel
import app.velbenix.GetFtuxVehicleAnimationConfig
import app.velbenix.GetVSVelvoVanFileDetails
import app.velbenix.NewVehicleAnimationHandler
import app.velbenix.NewVehicleImpressionCheck
import app.velbenix.ShouldShowNewVehicleAnimation
import app.velbenix.ShouldShowNewVehicleAnimation2
import app.velbenix.events.VehicleSelectionTracker
import app.veldalia.CheckVeldaLiaServiceability
import coupon.BestCouponFetcher
import homeorder.HomeOrderRepo
import app.vehicleselection3.VehicleSelectionView2
import `in`.porter.customerapp.shared.review.checkout.repos.loadassistawareness.RalvaTixAwarenessStore
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import alert.LordeRexParams
import alert.listener.RetryAlertListener
import app.helper.CompletionListener
import app.jaltero.GotItListener
import app.address2.Address2
import app.booking4.BookingAccountType
import app.booking4.VehicleDetail
import app.booking4.VehicleListState
import app.customer.Place2
import app.stops.Location2
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import `in`.porter.customerapp.shared.remoteconfig.MaintenanceConfig
import `in`.porter.customerapp.shared.repos.deliverytime.data.model.DeliveryTimeRequest
import `in`.porter.customerapp.shared.repos.deliverytime.data.model.VeldaLiaConfigRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import address.ContactAddress
import app.analytics9.ChildStateListener
import app.brivetor.BriveTorListener
import app.brivetor.BriveTorParams
import app.checkout5.CheckoutParams
import app.jaltero.JalteRoParams
import app.location.contract.LocationScreenEvents
import app.navigation.ScreenName
import app.navigation.VehicleCategory
import app.sheet.RalvoFenAlertParams
import app.vehicleselection.VehicleSelectionListener
import `in`.porter.customerapp.shared.loggedin.valtevia.state.GSTDetails
import app.navigation2.AppDestination
import `in`.porter.customerapp.shared.review.checkout.CheckoutBooking
import `in`.porter.customerapp.shared.review.checkout.CheckoutScreenListener
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import vehicles.mapToVehiclesList
import landania.ViewModelDispatchers
import location.callback.PorterLatLongCallback
import network.requests.DilRepository
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaCardConfigRequest
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigs
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigsRequest
import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.LatLong
import quotation.repo.CampaignRepo
import app.booking4.BookingSlotsState
import app.booking4.ScheduleBookingState
import app.scheduling.BottomSheetType
import booking.slots.BookingSlotListener
import booking.slots.SlotSelectionDependency
import booking.slots.SlotSelectionParams
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse

/**
 * The vehicle booking screen's interactor. Its work is done by the collectors and handlers of
 * this package, which reach the screen's state, router and repos through the members below.
 * Arguments are positional in PelteRexBuilder: keep this order in step with its build call.
 */
class PelteRexInteractor internal constructor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val bookingRequest: PelteRexParams,
    internal val orderLocationRepository: VehicleSelectionViewModel,
    vmMapper: VehicleSelectionMapper,
    internal val appLanguageRepo: LocaleSettings,
    private val presenter: BottomSheetPresenter,
    internal val actions: PelteRexListener,
    internal val appConfigBookingRepo: AppConfigStore,
    internal val homeOrderRepo: HomeOrderRepo,
    internal val geoRegionBookingRepo: GeoRegionSwitchRepo,
    internal val fenraZoRepo: FenraZoRepo,
    internal val restrictionsBookingRepo: RestrictionsSwitchRepo,
    internal val lastLocationRepo: PorterLatLongCallback,
    internal val vehicleConfigBookingRepo: VehicleConfigBookingRepo,
    internal val scheduleBookingRepo: CampaignRepo,
    internal val customerProfileRepo: TaxDocumentRefresher,
    internal val remoteConfigRepo: RemoteConfigRepository,
    internal val quotationsRequestBuilder: QuotationsRequestBuilder,
    internal val getSequencedVehicles: GetSequencedVehicles,
    internal val getBestCouponForVehicle: BestCouponFetcher,
    internal val checkoutRepos: CheckoutRepos,
    @JvmField internal val analytics: VehicleSelectionAnalytics,
    internal val prideFenPaymentCheck: PrideFenPaymentCheck,
    internal val createDilService: DilRepository,
    internal val paymentConfigRepo: WalletConfigProvider,
    internal val accountHistoryRepo: AccountHistoryRepo,
    internal val ralvaTixAwarenessStore: RalvaTixAwarenessStore,
    internal val deliveryTimeRepo: DeliveryTimeRepo,
    internal val updateNewVehicleFrequencyRepo: NewVehicleAnimationHandler,
    internal val canAnimateNewVehicle: ShouldShowNewVehicleAnimation,
    internal val canShowNewVehicleAnimation: NewVehicleImpressionCheck,
    internal val isNewVehicleAnimationEnabled: ShouldShowNewVehicleAnimation2,
    internal val getNewVehicleAnimationConfig: GetFtuxVehicleAnimationConfig,
    internal val isProofOfDeliveryFeatureEnabled: ProofOfDeliveryEligibility,
    internal val maxTimeSelectedVehicleRepo: VehicleSelectionView2,
    internal val appLifeCycleEventStream: StateReader,
    internal val veldaLiaService: VeldaLiaApi,
    internal val multipleVasEligibility: MultipleVasEligibility,
    internal val isPorterAssistEnabled: PorterAssistEligibility,
    internal val getVSVelvoVanFileDetails: GetVSVelvoVanFileDetails,
    internal val checkVeldaLiaServiceability: CheckVeldaLiaServiceability,
    internal val ftuxAnalytics: VehicleSelectionTracker,
) : BaseStateVMInteractor<PelteRexParams, PelteRexState, PelteRexVM>(
    dispatchers,
    coroutineExceptionHandler,
    orderLocationRepository,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    bookingRequest,
) {

    /** Set by the platform builder once the router exists, before the interactor is attached. */
    lateinit var router: PelteRexAttachHandler

    /** The bottom sheet's expansion states, pushed without suspending. */
    internal val creditsEvents = MutableSharedFlow<ExpansionState>(extraBufferCapacity = 1)

    /** The vehicle selection screen's vehicles; the last one is replayed to a screen attached later. */
    internal val vehicleSelectionEvents = MutableSharedFlow<VehicleSelectionParams.State>(replay = 1)

    /** The part-load card's configs for the route; the last one is replayed to the vehicles list and the proceed tap. */
    internal val veldaLiaConfigEvents = MutableSharedFlow<VeldaLiaServiceConfigs>(replay = 1)

    /** The pickup place the retry alert offers. */
    private val retryPlaceFlow = MutableSharedFlow<Pair<Place2, Boolean>>(replay = 1)

    internal var isBookingStarted = false

    internal val maintenanceConfig: MaintenanceConfig
        get() = remoteConfigRepo.remoteConfig.welroVanConfig

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each sheet stream gets its own coroutine, since each collection suspends for as long as
        // the screen lives.
        launch { collectSafeForeground(presenter.didTapBack()) { backTapHandlerCoroutine() } }
        launch { collectSafeForeground(presenter.bottomLayoutVisibilityChanges()) { bottomLayoutVisibilityCoroutine(it) } }
        launch { collectSafeForeground(presenter.stateChanges()) { bottomSheetStateCoroutine(it) } }
        // Pickup always comes first, then the stops in their incoming order.
        launch {
            collectSafeForeground(bookingRequest.briveTorDataStream) { data ->
                updateLocationsOnState(listOf(data.pickUpLocation) + data.stopLocations)
            }
        }
        launch { collectSafeForeground(presenter.didTapProceedWithVehicle()) { proceedWithVehicle() } }
        // A vehicle bookable for later shows the campaign's buttons instead of proceed.
        launch { collectSafeForeground(presenter.didTapLeftCta()) { LeftCtaTapHandlerInvoke(this@PelteRexInteractor)(it) } }
        launch { collectSafeForeground(presenter.didTapRightCta()) { RightCtaTapSuspendLambda(this@PelteRexInteractor).execute() } }
        // The order locations strip and the vehicles list each sit in their own container.
        launch {
            router.attachBriveTor(
                BriveTorParams(
                    // The order locations strip's route, from the state's locations: the pickup first, the drop last.
                    stateStream.map { getRouteAddresses(it.briveTor) }.filter { it.isNotEmpty() }.distinctUntilChanged(),
                    bookingRequest.selectedService,
                    bookingRequest.briveTorDataStream.map { it.pickUpLocation.contactAddress.contact },
                    bookingRequest.canShowNewVehicleSelection,
                ),
                BriveTorListenerImpl(),
            )
        }
        launch {
            router.attachVehicleSelection(
                VehicleSelectionParams(
                    vehicleSelectionEvents,
                    creditsEvents,
                    bookingRequest.canShowNewVehicleSelection,
                    null,
                    false,
                    maxTimeSelectedVehicleRepo,
                    false,
                    ChildStateListener { },
                    veldaLiaConfigEvents,
                ),
                VehicleSelectionListenerImpl(),
            )
        }
        // The vehicles are sequenced again whenever the order locations or the subscription change;
        // states without order locations are skipped.
        launch {
            collectSafeForeground(
                stateStream.combine(checkoutRepos.subscriptionRepo.values) { state, info -> Pair(state, info) }
                    .distinctUntilChanged { old, new -> old.first.briveTor == new.first.briveTor && old.second == new.second }
                    .filter { it.first.briveTor.isNotEmpty() }
            ) { (state, _) -> updateVehicleSequence(state) }
        }
        // The part-load card's configs are fetched again whenever the order locations change.
        launch {
            collectSafeForeground(stateStream.map { it.briveTor }.distinctUntilChanged().filter { it.isNotEmpty() }) {
                VeldaLiaConfigsSuspendLambda(this@PelteRexInteractor, VeldaLiaServiceConfigsHandler()).execute()
            }
        }
    }

    /** The part-load card's configs: by the route id that the serviceability check found, else for the route's locations. */
    internal inner class VeldaLiaServiceConfigsHandler {
        suspend fun getVeldaLiaConfigsForRouteId(routeId: Int): VeldaLiaServiceConfigs =
            VeldaLiaServiceConfigs(routeId, true, veldaLiaService.getCardConfig(VeldaLiaCardConfigRequest(routeId), null))

        suspend fun getVeldaLiaListing(state: PelteRexState): VeldaLiaServiceConfigs {
            val addresses = getRouteAddresses(state.briveTor)
            val points = addresses.map { LatLong(it.address.place.location.lat, it.address.place.location.lng) }
            val mobile = state.briveTor.filterIsInstance<Location2.PickUpLocation>().first().contactAddress.contact.mobile
            return veldaLiaService.getServiceConfigs(
                VeldaLiaServiceConfigsRequest(mobile, points.first(), points.drop(1).dropLast(1), points.last()), null)
        }
    }

    /** The part-load card's proceed: its configs and the order locations go up to open the part-load booking page. */
    internal suspend fun handleVeldaLiaBooking() {
        val serviceConfigs = veldaLiaConfigEvents.first()
        actions.onVeldaLiaBookingRequest(serviceConfigs, bookingRequest.briveTorDataStream.first())
    }

    internal suspend fun updateLocationsOnState(locations: List<Location2>) {
        orderLocationRepository.updateBriveTor(locations)
    }

    internal suspend fun updateVehicleSequence(state: PelteRexState) {
        handleVehicleSequencing(state)
    }

    /**
     * Quotes and orders the vehicles of the route and hands them to the vehicle selection screen.
     * Any failure attaches the retry alert unless the scheduled maintenance screen can be shown.
     */
    internal suspend fun handleVehicleSequencing(state: PelteRexState) {
        try {
            val request = getQuotationsRequest(state)
            val vehicleListState = getSequencedVehicles(state, bookingRequest.selectedService, request)
            val vehicles = vehicleListState.mapToVehiclesList()
            isBookingStarted = isVehiclesWithCategoriesPresent(vehicleListState)
            // Without categories the Loaded event carries an empty list, never null.
            val vehiclesWithCategory = when (vehicleListState) {
                is VehicleListState.VehiclesWithCategory -> vehicleListState.vehiclesWithCategory
                is VehicleListState.VehiclesWithoutCategory -> emptyList()
            }
            // Null when nothing is selected. If several are marked, the first one wins.
            val selectedVehicleId = vehicles.firstOrNull { it.isSelected }?.id
            orderLocationRepository.updateSequencedVehicleWithVariants(vehicles)
            vehicleSelectionEvents.emit(
                VehicleSelectionParams.Loaded(
                    vehicles,
                    isEligibleForShowingFtuxNewVehicleAnimation(),
                    selectedVehicleId,
                    vehiclesWithCategory
                )
            )
            // The refresh runs without being awaited, so the retry alert is detached before it
            // completes.
            launch { refreshDeliveryTimeRepo(vehicles) }
            router.detachLordeRex()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (!maintenanceConfig.canShowScheduledMaintenanceScreen) attachLordeRex(state)
        }
    }

    internal fun isVehiclesWithCategoriesPresent(vehicleListState: VehicleListState): Boolean =
        vehicleListState is VehicleListState.VehiclesWithCategory

    internal fun isEligibleForShowingFtuxNewVehicleAnimation(): Boolean =
        isNewVehicleAnimationEnabled() && canShowNewVehicleAnimation.invoke()

    internal suspend fun refreshDeliveryTimeRepo(vehicles: List<VehicleDetail>) {
        deliveryTimeRepo.refresh(
            DeliveryTimeRequest(
                isBusinessCustomer = false,
                veldaLiaConfigRequest = vehicles.map {
                    VeldaLiaConfigRequest(it.id, it.capacity, it.fare ?: 0.0, it.eta ?: 0)
                }
            )
        )
    }

    /** The pickup first, then the stops in order; the last stop is the drop. Empty stops are left out. */
    internal fun getRouteAddresses(locations: List<Location2>): List<Address2> {
        val stops = locations.filterIsInstance<Location2.StopLocation>()
        return locations.mapNotNull { location ->
            when (location) {
                is Location2.PickUpLocation -> Address2.PickUpAddress(location.uuid, location.contactAddress)
                is Location2.StopLocation ->
                    if (location == stops.last()) Address2.DropOffAddress(location.uuid, location.contactAddress)
                    else Address2.WaypointAddress(location.uuid, location.contactAddress, location.stopPosition)
                is Location2.EmptyStopLocation -> null
            }
        }
    }

    private fun getQuotationsRequest(state: PelteRexState): QuotationsRequest =
        quotationsRequestBuilder(
            vehicleIds = vehicleConfigBookingRepo.lastValue.onDemandVehicles.map { it.id },
            routeAddresses = getRouteAddresses(state.briveTor),
            isBusiness = false,
            valueAddedServices = emptyList(),
            paymentMode = BookingAccountType.CashAccount,
            usePrideFen = false,
            info = null,
            selectedVehicleId = state.vehicleDetail?.id ?: bookingRequest.vehicleId,
        )

    internal suspend fun attachLordeRex(state: PelteRexState) {
        val pickup = state.briveTor.filterIsInstance<Location2.PickUpLocation>().firstOrNull()
        pickup?.let { retryPlaceFlow.tryEmit(it.contactAddress.place to true) }
        router.attachLordeRex(LordeRexParams(retryPlaceFlow, false), LordeRexListener())
    }

    private inner class LordeRexListener : RetryAlertListener {
        // Retry reruns vehicle sequencing on the current state.
        override fun onRetry(porterPlace: Place2) {
            launch { handleVehicleSequencing(currState) }
        }

        override suspend fun onBackTap() {
            router.detachLordeRex()
        }
    }

    /** The vehicle error sheet's got-it: it only detaches the sheet. */
    internal inner class GotItListenerImpl : GotItListener {
        override fun gotIt() {
            launch { JalteRoGotItContinuation(this@PelteRexInteractor)() }
        }
    }

    /** The vehicle details sheet's done: it only detaches the sheet. */
    internal inner class VehicleDetailsListenerImpl : CompletionListener {
        override fun done() {
            launch { VehicleDetailsDoneContinuation(this@PelteRexInteractor)() }
        }
    }

    /** The proceed button books the selected vehicle: its checkout opens on top of the flow, with the reward coins card
     * (the backend says whether the customer's coins apply). */
    internal suspend fun proceedWithVehicle() {
        val vehicle = currState.vehicleDetail ?: return
        // a vehicle id of -1 stands for the part-load option
        if (vehicle.id == -1) return handleVeldaLiaBooking()
        router.attachCheckoutScreen(getCheckoutParams(vehicle, true), CheckoutScreenListenerImpl())
    }

    internal fun getCheckoutParams(vehicle: VehicleDetail, canShowRewardsCard: Boolean): CheckoutParams =
        CheckoutParams(
            appLanguageRepo = appLanguageRepo,
            vehicle = vehicle.vehicle,
            vehiclePos = vehicle.index,
            vehicleInfo = vehicle.vehicleInfo,
            isRecommendedVehicle = vehicle.isRecommended,
            routeAddresses = getRouteAddresses(currState.briveTor),
            quotation = vehicle.quotation,
            subscriptionRepo = checkoutRepos.subscriptionRepo,
            initGoodsInfo = null,
            goodsData = bookingRequest.goodsData,
            customerProfileRepo = customerProfileRepo,
            paytmRepo = checkoutRepos.paytmRepo,
            prideFenRepo = checkoutRepos.prideFenRepo,
            featureConfigBookingRepo = checkoutRepos.featureConfigRepo,
            geoRegionBookingRepo = geoRegionBookingRepo,
            couponsRepo = checkoutRepos.couponsRepo,
            accountHistoryRepo = accountHistoryRepo,
            getQuotationsRequest = quotationsRequestBuilder,
            subscriptionHelpInfoRepo = checkoutRepos.subscriptionHelpInfoRepo,
            appConfigBookingRepo = appConfigBookingRepo,
            countryRepo = checkoutRepos.countryRepo,
            paymentAvailabilityRepo = checkoutRepos.paymentAvailabilityRepo,
            paymentConfigRepo = paymentConfigRepo,
            lastLocationRepo = lastLocationRepo,
            rebookingInfo = bookingRequest.rebookingInfo,
            canShowRewardsCard = canShowRewardsCard,
            isSpotBookingDoneFromSlotSelectionPage = false,
            mutableRalvaTixAwarenessCountRepo = ralvaTixAwarenessStore,
            specialHandlingQuotationId = vehicle.vehicle.optInVasInfo?.firstOrNull()
                ?.let { vas -> currState.sequencedVehicleWithVariants.firstOrNull { it.id == vas.vasVehicleId } }?.quotation?.quotationUuid,
            bookingSourceScreen = ScreenName.VEHICLE_SELECTION_SCREEN,
            isMultipleVasFeatureEnabled = multipleVasEligibility(vehicle.id),
            bookingSource = bookingRequest.bookingSource,
            isVehicleWithCategoriesPresent = isBookingStarted,
        )

    /** The vehicles list's taps: a tap selects a vehicle, its info opens the vehicle details. */
    internal inner class VehicleSelectionListenerImpl : VehicleSelectionListener {
        override fun onFtuxSlideAnimationShown() {
            launch { FtuxSlideAnimationShownContinuation(this@PelteRexInteractor)() }
        }

        // The variants sheet is not joined to this flow yet.
        override fun onVariantChangeTap(position: Int) {}

        override fun onJalteRo(errorType: JalteRoParams.ErrorType, errorTitle: String?, errorDescription: String?) {
            val params = JalteRoParams(errorType, errorTitle, errorDescription, bookingRequest.canShowNewVehicleSelection)
            launch { OnJalteRoContinuation(this@PelteRexInteractor, params, this@VehicleSelectionListenerImpl).execute() }
        }

        override fun onVehicleInfoTap(vehicleInfo: VehicleDetail) {
            launch { OnVehicleInfoTapContinuation(this@PelteRexInteractor, vehicleInfo).execute() }
        }

        override fun onVehicleSelection(vehicleInfo: VehicleDetail?, shouldScrollTop: Boolean) {
            vehicleInfo?.let { launch { OnVehicleSelectionContinuation(this@PelteRexInteractor, it).execute() } }
        }
    }

    /** The order locations strip's events: its retry and serviceability alerts go on this flow's stack. */
    internal inner class BriveTorListenerImpl : BriveTorListener {
        override fun onAddressSwapped(first: ContactAddress, second: ContactAddress, index: Int?) {
            actions.onPickupLocationChanged(second)
        }

        override fun onAddStopsRequest(addresses: List<Address2>, vehicleCategory: VehicleCategory?) {}

        override fun onCourierPromoTap(promo: String, attributes: Map<String, String>) {
            actions.handleDeepLink(promo, attributes)
        }

        override fun onEditLocationsRequest(addresses: List<Address2>, vehicleCategory: VehicleCategory?) {}

        override suspend fun onPorterServiceAvailable() {
            router.detachRalvoFenAlert()
        }

        override suspend fun onRalvoFen(params: RalvoFenAlertParams, events: LocationScreenEvents) {
            router.attachRalvoFenAlert(params, events)
        }

        override suspend fun onApiSuccess() {
            router.detachLordeRex()
        }

        override suspend fun onApiFailure(params: LordeRexParams, listener: RetryAlertListener) {
            router.attachLordeRex(params, listener)
        }
    }

    /**
     * The checkout's outcomes go up to the booking flow; its back tap closes the checkout and, for a booking picked in the
     * slot selection, opens that selection again.
     */
    internal inner class CheckoutScreenListenerImpl : CheckoutScreenListener {
        override fun attachIxroVelScreen(gSTDetails: GSTDetails?) = actions.attachIxroVelScreen(gSTDetails)
        override fun handleDeepLink(str: String) = actions.handleDeepLink(str)
        override fun maybeAttachIxroVelScreen(screenName: AppDestination) = actions.maybeAttachIxroVelScreen(screenName)
        override fun onAddPorterAssistRequest(requestType: String, parameterizedStrings: Map<String, String>) =
            actions.handleDeepLink(requestType, parameterizedStrings)
        override fun onBackTap(quotation: CheckoutBooking?, screenName: ScreenName) {
            launch {
                checkoutBackTapCoroutine()
                if (quotation != null) checkoutBackTapBookingCoroutine(quotation)
            }
        }
        override fun onBookingSuccess(createTripResponse: CreateTripResponse) = actions.onBookingSuccess(createTripResponse)
        override fun onChangeSlotTap(quotation: CheckoutBooking.ScheduleBooking, requestType: Int) {
            launch {
                OnChangeSlotTapDetachCheckout(this@PelteRexInteractor)(this)
                OnChangeSlotTapChangeSlot(this@PelteRexInteractor, quotation, requestType)(this)
            }
        }
        override fun onConsentDocsAgreed() = actions.onConsentDocsAgreed()
        // The checkout hands on the scheduled order's id, its booking and the vehicle's name (and id).
        override fun onScheduleBookingSuccess(quotationId: String, quotation: CheckoutBooking, requestType: String, parameterizedStrings: Int) =
            actions.onScheduleBookingSuccess(quotationId, quotation, requestType)
    }

    /** The scheduled CTA's buttons of the selected vehicle, in the order the bottom sheet shows them. */
    internal inner class CtaButtonHandler {
        val ctaButtonVm: List<ScheduleBookingState.Available.CtaButton>?
            get() = (currState.vehicleDetail?.scheduledBookingData as? ScheduleBookingState.Available)?.ctaButton

        /** A button opens the checkout directly or the slot selection on its next step. */
        suspend fun handleCtaButtonClick(ctaButton: ScheduleBookingState.Available.CtaButton.CtaButtonType, vehicle: VehicleDetail?) {
            val cta = ctaButtonVm?.firstOrNull { it.buttonType == ctaButton } ?: return
            if (cta.nextStep == ScheduleBookingResponse.ButtonConfig.NextStep.DIRECT_CHECKOUT) return proceedWithVehicle()
            attachSlotSelection(cta.nextStep, null, ScheduleBookingState.Available.BookingOption.BookingOptionType.valueOf(ctaButton.name), vehicle, BottomSheetType.SCHEDULE)
        }
    }

    internal suspend fun attachSlotSelection(
        nextStep: ScheduleBookingResponse.ButtonConfig.NextStep,
        prevScheduleBooking: CheckoutBooking.ScheduleBooking?,
        sourceOption: ScheduleBookingState.Available.BookingOption.BookingOptionType,
        vehicle: VehicleDetail?,
        source: BottomSheetType,
    ) {
        val available = vehicle?.scheduledBookingData as? ScheduleBookingState.Available ?: return
        val params = SlotSelectionParams(
            vehicleName = vehicle.vehicleName,
            waypointCount = getRouteAddresses(currState.briveTor).count { it is Address2.WaypointAddress },
            scheduleBookingData = available,
            prevScheduleBookingData = prevScheduleBooking,
            nextStepOption = nextStep,
            fare = vehicle.fare,
            sourceOption = sourceOption,
            vehicleId = vehicle.id,
            slotSelectionSource = source,
        )
        router.attachSlotSelection(SlotSelectionDependency(SlotSelectionListenerImpl(), params, scheduleBookingRepo))
    }

    /** The slot selection's choices; its index is the vehicle's id. */
    internal inner class SlotSelectionListenerImpl : BookingSlotListener {
        fun getVehicleDetails(index: Int): VehicleDetail = currState.sequencedVehicleWithVariants.first { it.id == index }

        override fun onBookNowSelected(position: Int) {
            launch { BookNowSelectedContinuation(this@SlotSelectionListenerImpl, position, this@PelteRexInteractor)() }
        }

        override fun onDismiss() {
            launch { DismissSlotSelectionContinuation(this@PelteRexInteractor)() }
        }

        override fun onExpressBookingSelected(position: Int) {}

        override fun onSlotSelected(
            paymentContext: String,
            availableDate: ScheduleBookingState.Available.AvailableDate,
            slotModel: BookingSlotsState.BookingSlotAvailable.SlotModel,
            actionType: Int,
        ) {
            launch { SlotSelectedContinuation(this@SlotSelectionListenerImpl, actionType, this@PelteRexInteractor, paymentContext, availableDate, slotModel)() }
        }
    }

    /** Opens the checkout for a vehicle chosen in the slot selection: now, or in the chosen slot. */
    internal inner class BookingHandler {
        suspend fun handleSpotBooking(vehicle: VehicleDetail, screenName: ScreenName) {
            val params = getCheckoutParams(vehicle, false).copy(isSpotBookingDoneFromSlotSelectionPage = true, bookingSourceScreen = screenName)
            router.attachCheckoutScreen(params, CheckoutScreenListenerImpl())
        }

        suspend fun handleScheduleBooking(
            campaignId: String,
            date: ScheduleBookingState.Available.AvailableDate,
            slot: BookingSlotsState.BookingSlotAvailable.SlotModel,
            vehicle: VehicleDetail,
        ) {
            val tncList = (vehicle.scheduledBookingData as? ScheduleBookingState.Available)?.slotCampaign?.tncList
            val params = getCheckoutParams(vehicle, false).copy(scheduleBookingData = CheckoutBooking.ScheduleBooking(campaignId, date, tncList, slot))
            router.attachCheckoutScreen(params, CheckoutScreenListenerImpl())
        }
    }
}
