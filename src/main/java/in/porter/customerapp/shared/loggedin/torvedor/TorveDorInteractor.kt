/*
 * Runs the trips area of the logged-in app. It attaches a trips list through the router, then
 * opens a live-trip (MibeRen) screen, a trip-detail screen or an order-details screen, chosen by
 * the starting route or by the order the user taps. Child screens report back through inner
 * listener classes, and most callbacks launch a coroutine that uses the shared router to detach
 * their screen or attach the next one. Rebooking an order from another geo region first goes
 * through a region check, whose listener reports success, API failure or unserviceability; route
 * validation under a loader follows. A validated rebooking is passed to the outer listener, while
 * a failed one is logged to analytics and shown as an alert.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

import porter.exceptionmapper.ExceptionMapper as GetAPIExceptionData
import app.consent.dialog.ConsentDialogListener
import caltavan.RalroRenFlowParams
import caltavan.CaltaVanNavigationListener
import app.customer.Place2
import app.flux.InteractorCoroutineExceptionHandler
import app.geo.region.GeoRegionSource as GeoRegionRepo
import app.inappreview.SuspendTrigger
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.ApiErrorException
import `in`.porter.customerapp.shared.loggedin.entities.ActionDetails
import `in`.porter.customerapp.shared.loggedin.rateorder.data.models.RateOrderResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.toAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenSource
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.OrderMetaData
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailState
import `in`.porter.customerapp.shared.root.entities.Vehicle
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as BaseInteractor2
import app.duration2.Duration2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import app.miberen.MibeRenAnimationsDelay
import app.miberen.MibeRenListener
import app.miberen.MibeRenParams
import app.navigation2.AppDestination
import app.orders.observability.OrderObservabilityCheck as CanTrackOrderObservability
import app.tripedit.CustomizedEditConfigData
import app.order5.CaltaVan
import app.order5.DraftOrderDM
import app.order5.RalvaTixOrder
import app.order5.Order2
import app.order5.OrderStatus2
import app.order5.OrderType2
import app.order5.PnmOrder
import app.order5.PtlOrder
import app.order5.SpotOrder
import app.order5.VehiclePlusLabourOrder
import app.order5.SourceTag
import app.order5.getRalvaTixRequirementId
import app.trips2.TripsRepository
import app.orderhistory.OrderHistoryApiCheck as CanUseOrderHistoryAPI
import app.orderhistory.SpotOrderAddressMapper as GetSpotOrderAddress
import app.consent2.UpdateOrderEldeNoParams
import orderhistory.mapper.OrderAddressMapper
import orderhistory.mapper.RouteDetailsMapper
import app.dispatch9.MayBeRefreshableList as DraftOrdersRepo
import app.veldalia.CheckVeldaLiaServiceability
import app.order2.PnmOrderDetailsListener
import app.order2.PnmOrderDetailsParams
import app.eligibility.ProofOfDeliveryEligibility as IsProofOfDeliveryFeatureEnabled
import ptl.orderdetails.OrderDetailsListener
import ptl.orderdetails.IxreLixParams
import app.rateorder2.RateOrderParams
import app.rateorder2.RatingListener
import app.navigation.tabs.BottomTab as RateOrderSource
import rateorder.RateOrderV2Params
import rateorder.RatingCallback
import app.ordervalidation.HandleRebookingForDifferentGeoRegion
import app.ordervalidation.RebookingListener
import app.ordervalidation.OrderAddressValidator as ValidateOrderHistoryRebooking
import app.ordervalidation.TripRouteValidator as ValidateRebooking
import rebooking.RebookingValidationFailureAlert
import app.rebooking2.RebookingData
import app.rebooking2.OrderAddress2 as RebookingOrderAddress
import app.rebooking.RebookingGeoRegionInfo
import app.rebooking.RebookingInfo2 as RebookingInfo
import app.rebooking.RebookingRequestConfig
import app.compose.stability2.Stability
import alert.LordeRexParams
import alert.listener.RetryAlertListener as LordeRexListener
import app.rewards.webview.PorterRewardsWebViewParams
import app.rewards.webview.RewardsWebViewListener as WebViewListener
import serviceability.ServiceabilityError
import serviceability.SizeVariant
import app.sheet.RalvoFenAlertParams
import app.location.contract.LocationScreenEvents
import app.searchlocation.factory.TrackingPromoGate as IsFenvaTorEnabled
import app.promo.PromoItemsUpdater as TrackingPromotionsRepo
import app.orderdetails.analytics2.TripDetailCallbacks
import app.orderdetails.analytics2.TripDetailParams
import app.orders.screen.TripActionListener
import app.orders.screen.TripsParams
import app.datetime.TorveDorAnalytics
import app.datetime.TorveDorParams
import app.datetime.TripsRouter
import app.fare3.RouteDetails
import app.fare3.TripOrder
import app.fare3.TripScreenState
import app.ui.controls.UiController as UIUtilLocator
import app.navigation.VehicleCategory
import app.vehicleconfig2.VehicleConfigRepo

/**
 * `params` holds the repositories and streams that are passed on to child screens. `listener` is
 * the parent that receives deep links, book-now taps, order-edit requests and validated rebooking
 * requests. The other dependencies are used only inside this class to validate, log or look up
 * values.
 */
class TorveDorInteractor(
  dispatcher: CoroutineDispatcher,
  coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  internal val params: TorveDorParams,
  val listener: TripsListener,
  private val launchInAppReview: SuspendTrigger,
  private val orderHistoryRepo: TripsRepository,
  private val draftOrdersRepo: DraftOrdersRepo,
  private val canUseOrderHistoryAPI: CanUseOrderHistoryAPI,
  private val analytics: TorveDorAnalytics,
  private val uiUtility: UIUtilLocator,
  private val validateRebooking: ValidateRebooking,
  internal val validateOrderHistoryRebooking: ValidateOrderHistoryRebooking,
  private val rebookingValidationFailureAlert: RebookingValidationFailureAlert,
  private val getSpotOrderAddress: GetSpotOrderAddress,
  private val geoRegionRepo: GeoRegionRepo,
  private val handleRebookingForDifferentGeoRegion: HandleRebookingForDifferentGeoRegion,
  private val orderAddressMapper: OrderAddressMapper,
  private val routeDetailsMapper: RouteDetailsMapper,
  private val vehicleConfigRepo: VehicleConfigRepo,
  private val getAPIExceptionData: GetAPIExceptionData,
  private val canTrackOrderObservability: CanTrackOrderObservability,
  private val isProofOfDeliveryFeatureEnabled: IsProofOfDeliveryFeatureEnabled,
  private val trackingPromotionsRepo: TrackingPromotionsRepo,
  private val isFenvaTorEnabled: IsFenvaTorEnabled,
  private val checkVeldaLiaServiceability: CheckVeldaLiaServiceability,
) : BaseInteractor2(dispatcher, coroutineExceptionHandler) {
  /**
   * Every attach and detach goes through this router, so it must be assigned before
   * didBecomeActive runs InitHandler. Reading it before assignment throws
   * UninitializedPropertyAccessException.
   */
  lateinit var router: TripsRouter

  /**
   * Listens to the RalvoFen alert. When it is built with both infos, Continue re-enters validation
   * with the other region's data. When it is built with no arguments, as in handleSpotOrderRebook,
   * Continue does nothing.
   */
  inner class RalvoFenAlertImpl(
    val rebookingInfo: RebookingInfo? = null,
    val geoRegionInfo: RebookingGeoRegionInfo? = null,
  ) : LocationScreenEvents {
    /**
     * This and the other error(...) overrides throw IllegalStateException if the alert ever calls
     * them.
     */
    override fun handleDeepLink(
      uri: String,
      params: Map<String, String>,
    ) = error("Implementation not required here")

    override fun onBackTap() {
      launch { router.detachRalvoFenAlert() }
    }

    override fun gotItRequest() {
      launch {
        router.detachRalvoFenAlert()
      }
    }

    override fun didTapContinue() {
      launch {
        // With no rebooking or region info there is nothing to validate, so the tap is ignored.
        if (rebookingInfo == null || geoRegionInfo == null) return@launch
        handlleRebookingValidationSuccess(rebookingInfo, geoRegionInfo)
      }
    }

    override fun didTapChangeLocation() = error("Implementation not required here")

    override fun goBackRequest() = error("Implementation not required here")
  }

  /**
   * Holds the pickup place and a flag for the LordeRex alert. A replay of 1 keeps the pair emitted
   * just before the alert is attached, so the alert still gets it when it starts collecting.
   */
  private val pickupErrorFlow = MutableSharedFlow<Pair<Place2, Boolean>>(replay = 1)

  /**
   * Returns RalvaTix wrapping the id found among the tags. Null tags, or tags without an id, give
   * NotRequired.
   */
  internal fun getRalvaTixRequirement(tags: List<SourceTag>?): OrderMetaData.RalvaTixRequirement {
    return tags.getRalvaTixRequirementId()
      ?.let { OrderMetaData.RalvaTixRequirement.RalvaTix(it) }
      ?: OrderMetaData.RalvaTixRequirement.NotRequired
  }

  /**
   * Builds the trips screen when the interactor becomes active. The list is attached first, then
   * any screen the starting route asks for is opened on top of it, and only then is the view shown
   * with its margin and made visible.
   */
  inner class InitHandler {
    suspend operator fun invoke() {
      if (params.tripFlowRoute !is TripScreenState.EmptyTripState) listener.sendMyTripsVisibility(false)
      router.attachTrips(
        TripsParams(
          tripsRepo = params.tripsRepo,
          nonSpotOrdersRepo = params.nonSpotOrdersRepo,
          draftOrdersRepo = params.draftOrdersRepo,
          currGeoRegionId = params.currGeoRegionId,
          tripFlowRoute = params.tripFlowRoute,
          canRebookStream = params.canRebookStream,
          paymentConfigRepo = params.paymentConfigRepo,
          showNewBookingFlow2Point0 = params.showNewBookingFlow2Point0,
          canTrackOrderObservability = canTrackOrderObservability,
          isPodEnabled = isProofOfDeliveryFeatureEnabled(),
          canShowCMPOrderScreen = params.canShowCMPOrderHistory,
        ),
        tripsListener = TripsListenerImpl(),
      )
      // Chooses the screen opened on top of the list. A MibeRen route opens the live-trip screen
      // and a TripDetail route opens the detail screen with an empty initial state.
      when (val route = params.tripFlowRoute) {
        is TripScreenState.MibeRen -> handleMibeRen(
          route.crn,
          route.source,
          route.orderMetaData,
        )

        TripScreenState.EmptyTripState -> {} // no call required
        is TripScreenState.TripDetail -> {
          attachTripDetail(
            crn = route.crn,
            mapsApiKey = params.mapsApiKey,
            action = TripDetailState.EmptyState,
            orderMetaData = route.orderMetaData,
          )
        }
      }
      router.showTripsViewWithMargin()
      listener.sendMyTripsVisibility(true)
    }

    /**
     * Only a Booking source carries a create-trip response. It is written into tripsRepo before
     * the live screen, which is handed that same repo, is attached; other sources skip the update.
     */
    suspend fun handleMibeRen(
      crn: String,
      source: MibeRenSource,
      orderMetaData: OrderMetaData,
    ) {
      val createTripResponse = when (source) {
        is MibeRenSource.Booking -> source.response
        else -> null
      }
      createTripResponse?.let {
        params.tripsRepo.updateByCreateTripResponse(it)
      }
      attachMibeRen(
        crn = crn,
        source = source,
        orderMetaData = orderMetaData,
      )
    }
  }

  /**
   * Handles results from the V2 rating screen. Both outcomes detach the rating screen, and only a
   * finished rating may go on to ask for an in-app review.
   */
  inner class RateOrderV2Listener : RatingCallback {
    override fun handleRatingDone(
      crnNumber: String,
      response: RateOrderResponse,
    ) {
      launch {
        router.detachRateOrder()
        launchInAppReview(response.postAction)
      }
    }

    override fun handleRatingSkipped(crnNumber: String) {
      launch {
        router.detachRateOrder()
      }
    }

    /**
     * NudgeReview triggers the injected in-app review trigger. A null post action does nothing.
     */
    private suspend fun launchInAppReview(action: RateOrderResponse.PostAction?) {
      when (action) {
        RateOrderResponse.PostAction.NudgeReview -> launchInAppReview.invoke()
        null -> {}
      }
    }
  }

  /**
   * Handles results from the rating screen that TripDetailCallbacksImpl.showRateOrder attaches. It
   * behaves exactly like RateOrderV2Listener, but for the RatingListener interface.
   */
  inner class RateOrderListener : RatingListener {
    override fun handleRatingDone(
      crnNumber: String,
      response: RateOrderResponse,
    ) {
      launch {
        router.detachRateOrder()
        launchInAppReview(response.postAction)
      }
    }

    override fun handleRatingSkipped(crnNumber: String) {
      launch {
        router.detachRateOrder()
      }
    }

    private suspend fun launchInAppReview(action: RateOrderResponse.PostAction?) {
      when (action) {
        RateOrderResponse.PostAction.NudgeReview -> launchInAppReview.invoke()
        null -> {}
      }
    }
  }

  /**
   * Receives the result of the different-geo-region check for one rebooking. It keeps the original
   * rebooking info so that each outcome can continue with the right order.
   */
  inner class RebookingListenerImpl(
    val rebookingInfo: RebookingInfo,
  ) : RebookingListener {
    /**
     * A passed region check moves on to route validation, using the region's vehicle config and
     * geo region in place of the current ones.
     */
    override fun onRebookingValidationSuccess(geoRegionInfo: RebookingGeoRegionInfo) {
      launch {
        handlleRebookingValidationSuccess(
          rebookingInfo = rebookingInfo,
          geoRegionInfo = geoRegionInfo,
        )
      }
    }

    /**
     * Each wrapped API exception is mapped and logged. The pickup place is then published with its
     * flag on pickupErrorFlow, and a LordeRex alert fed by that flow is attached. Other exception
     * types are not logged.
     */
    override fun onApiFailure(
      exception: Exception,
      pickupPlace: Place2,
      vehicleId: Int,
    ) {
      // Log Exception
      when (exception) {
        is ApiErrorException -> {
          exception.exceptions.forEach { apiFailureException ->
            val data = getAPIExceptionData(apiFailureException.exception)
            analytics.logApiFailureException(data, apiFailureException.msg)
          }
        }

        else -> {}
      }

      // Emit Exception
      pickupErrorFlow.tryEmit(Pair(pickupPlace, true))
      // Show Alert
      val attachAlertParams = LordeRexParams(
        errorStream = pickupErrorFlow,
        shouldShowDismissButton = true,
      )
      launch {
        // The two rebooking info variants keep the region id in different places: the rebooking
        // data for order-history rebookings and the order itself for trips rebookings.
        val geoRegionId = when (rebookingInfo) {
          is RebookingInfo.OrderHistoryRebookingInfo -> rebookingInfo.rebookingData.geoRegionId
          is RebookingInfo.TripsOrderRebookingInfo -> rebookingInfo.order.geoRegionId
        }
        // The retry listener gets this same RebookingListenerImpl, so a retry reports back here
        // with the same rebooking info.
        router.attachLordeRex(
          attachAlertParams,
          LordeRexListenerImpl(geoRegionId, vehicleId, rebookingInfo.isRentalOrder, this@RebookingListenerImpl),
        )
      }
      // The exception is rethrown to the caller after the alert's attach has already been
      // scheduled in its own coroutine.
      throw exception
    }

    /**
     * Shows a non-dismissible RalvoFen alert for the serviceability error. Its Continue tap can
     * still go ahead with rebooking through RalvoFenAlertImpl.
     */
    override fun onLocationUnserviceable(
      serviceabilityError: ServiceabilityError,
      geoRegionInfo: RebookingGeoRegionInfo,
      vehicleCategory: VehicleCategory?,
    ) {
      launch {
        attachLocationUnserviceableAlert(serviceabilityError, geoRegionInfo, vehicleCategory)
      }
    }

    private fun attachLocationUnserviceableAlert(
      serviceabilityError: ServiceabilityError,
      geoRegionInfo: RebookingGeoRegionInfo,
      vehicleCategory: VehicleCategory?,
    ) {
      val rebookingInfo = rebookingInfo
      // The error stream is a one-value flowOf holding the given error. The rental flag comes from
      // the stored rebooking info, not from the vehicle category.
      val alertParams = RalvoFenAlertParams(
        ralvoFenSource = SizeVariant.RentalDependent,
        ralvoFenErrorStream = flowOf(serviceabilityError),
        selectedService = vehicleCategory,
        isRentalSelected = rebookingInfo.isRentalOrder,
        isDismissible = false,
      )
      router.attachRalvoFenAlert(
        alertParams,
        RalvoFenAlertImpl(
          rebookingInfo,
          geoRegionInfo,
        ),
      )
    }
  }

  /**
   * Listens to the LordeRex alert shown after a region-check API failure. It holds the region,
   * vehicle and rental flag of the failed attempt so that a retry can repeat it.
   */
  inner class LordeRexListenerImpl(
    val geoRegionId: Int,
    val vehicleId: Int,
    val isRentalOrder: Boolean,
    val listener: RebookingListener,
  ) : LordeRexListener {
    /**
     * The retry reruns the region check with the place the alert returns, keeping the same region,
     * vehicle, rental flag and listener.
     */
    override fun onRetry(porterPlace: Place2) {
      launch {
        rebookForDifferentGeoRegion(
          geoRegionId = geoRegionId,
          vehicleId = vehicleId,
          isRentalOrder = isRentalOrder,
          porterPlace = porterPlace,
          listener = listener,
        )
      }
    }

    override suspend fun onBackTap() {
      router.detachLordeRex()
    }
  }

  /**
   * Each activation launches a fresh InitHandler, which attaches the trips list and the starting
   * screen again.
   */
  override fun didBecomeActive() {
    super.didBecomeActive()
    launch {
      InitHandler().invoke()
    }
  }

  /**
   * Opens order details for a PnM-style order by CRN. The details screen shares the
   * dismissNIWebViewFlow that the live-trip listener emits on when an order completes or is
   * cancelled.
   */
  suspend fun attachPnmOrderDetails(crn: String) {
    router.attachPnmOrderDetails(
      pnmOrderDetailsParams = PnmOrderDetailsParams(
        crn = crn,
        dismissNIWebViewFlow = params.dismissNIWebViewFlow,
        canShowCMPOrderHistory = params.canShowCMPOrderHistory,
      ),
      pnmOrderDetailsListener = PnmOrderDetailsListenerImpl(),
    )
  }

  /**
   * The back press detaches the details screen. The terms and edit-order links are forwarded to
   * the parent as deep links.
   */
  inner class PnmOrderDetailsListenerImpl : PnmOrderDetailsListener {
    override fun onBackPress() {
      launch {
        router.detachPnmOrderDetails()
      }
    }

    override suspend fun onTncClick(url: String) {
      listener.handleDeepLink(url)
    }

    override suspend fun onEditOrderClick(deeplink: String) {
      listener.handleDeepLink(deeplink)
    }
  }

  /**
   * Opens the RalroRen flow for a CaltaVan order by CRN. Its listener detaches the flow on back
   * and forwards deep links to the parent.
   */
  suspend fun attachRalroRenFlow(crn: String) {
    router.attachRalroRenFlow(
      params = RalroRenFlowParams(crn = crn),
      listener = CaltaVanNavigationListenerImpl(),
    )
  }

  inner class CaltaVanNavigationListenerImpl : CaltaVanNavigationListener {
    override fun onBackPress() {
      launch { router.detachRalroRenFlow() }
    }

    override fun handleDeeplink(uri: String) {
      listener.handleDeepLink(uri)
    }
  }

  /**
   * Opens the IxreLix order-details screen for a PTL order by CRN. Its listener only handles the
   * back press.
   */
  suspend fun attachIxreLix(
    crn: String,
  ) {
    router.attachIxreLix(
      params = IxreLixParams(crn = crn),
      listener = IxreLixListenerImpl(),
    )
  }

  /**
   * Attaches the consent bottom sheet in a coroutine, so callers that cannot suspend can still use
   * it.
   */
  fun attachUpdateOrderEldeNoBottomSheet(params: UpdateOrderEldeNoParams) {
    launch {
      router.attachUpdateOrderEldeNoBottomSheet(
        params = params,
        consentDialogListener = ConsentDialogListenerImpl(),
      )
    }
  }

  /**
   * All four outcomes (accept, reject, dismiss and back) only detach the sheet. Nothing else is
   * done with the choice here.
   */
  inner class ConsentDialogListenerImpl : ConsentDialogListener {
    override fun onAcceptTap() {
      launch { router.detachUpdateOrderEldeNoBottomSheet() }
    }

    override fun onRejectTap() {
      launch { router.detachUpdateOrderEldeNoBottomSheet() }
    }

    override fun onDismiss() {
      launch { router.detachUpdateOrderEldeNoBottomSheet() }
    }

    override fun onBackTap() {
      launch { router.detachUpdateOrderEldeNoBottomSheet() }
    }
  }

  /**
   * Builds the live-trip screen's parameters and attaches it. The customer profile, app config and
   * promo item are read from the repos' last values at attach time, so later changes to them do
   * not reach this screen instance.
   */
  suspend fun attachMibeRen(
    crn: String,
    source: MibeRenSource,
    orderMetaData: OrderMetaData,
    previousOrderStatus: OrderStatus2? = null,
  ) {
    val appConfig = params.appConfigRepo.lastValue
    val customerProfile = params.customerProfileRepo.lastValue
    val customerCareNumber = appConfig.customerCareNumber
    val tripsRepo = params.tripsRepo
    val firstName = customerProfile.firstName
    val name = customerProfile.name
    val mobile = customerProfile.mobile
    val showPolylineForPickUp = appConfig.showPolylineForPickUp
    val orderEditResultStream = params.orderEditResultStream
    val currGeoRegionId = params.currGeoRegionId
    // Uses the first tracking promotion, or null when the list is empty.
    val fenvaTor = trackingPromotionsRepo.lastValue.firstOrNull()
    // Footer promotions are turned off for isCyteFen orders whatever the feature check returns.
    // For example, a draft order with the feature enabled still gets false.
    val isLiveTrackingFooterPromotionsEnabled =
      !orderMetaData.isCyteFen && isFenvaTorEnabled()
    // The transition and map-loading delays are 500 ms and 700 ms, from the companion constants,
    // and the animation delay object is built with 3 and two seconds.
    val mibeRenParams = MibeRenParams(
      appConfig = params.appConfigRepo.lastValue,
      crn = crn,
      tripsRepo = tripsRepo,
      mibeRenSource = source,
      supportNumber = customerCareNumber,
      customerName = firstName,
      customerFullName = name,
      customerMobile = mobile,
      showPolyline = showPolylineForPickUp,
      orderHistoryRepo = orderHistoryRepo,
      canUseOrderHistoryAPI = canUseOrderHistoryAPI,
      orderMetaData = orderMetaData,
      draftOrdersRepo = draftOrdersRepo,
      orderEditResultStream = orderEditResultStream,
      previousOrderStatus = previousOrderStatus,
      canTrackOrderObservability = canTrackOrderObservability,
      currGeoRegionId = currGeoRegionId,
      trackingPromoItem = fenvaTor,
      canShowNewMibeRen = isLiveTrackingFooterPromotionsEnabled,
      transitionDelay = M2_BUBBLE_DELAY_IN_MS,
      mapLoadingDelay = M2_TIP_BUBBLE_DELAY_IN_MS,
      mibeRenAnimationsDelay = MibeRenAnimationsDelay(3, LIVE_TRIP_ANIMATIONS_DELAY),
    )
    router.attachLiveTrips(mibeRenParams, MibeRenListenerImpl())
  }

  /**
   * Handles callbacks from the live-trip screen. Navigation callbacks launch router work, while
   * deep links, screen requests and location edits go straight to the parent listener.
   */
  inner class MibeRenListenerImpl : MibeRenListener {
    override fun handleDeepLink(uri: String) {
      listener.handleDeepLink(uri)
    }

    override fun onBackTap() {
      launch {
        router.detachMibeRen()
      }
    }

    /**
     * Swaps the live screen for the detail screen. It detaches first, so that only one of the two
     * is attached.
     */
    override fun onAttachNewTripsDetails(
      crn: String,
      orderMetaData: OrderMetaData,
    ) {
      launch {
        router.detachMibeRen()
        attachTripDetail(
          crn = crn,
          mapsApiKey = params.mapsApiKey,
          action = TripDetailState.EmptyState,
          orderMetaData = orderMetaData,
        )
      }
    }

    /**
     * Suspends until tripsRepo has cancelled the trip with the given reason and optional extra
     * text.
     */
    override suspend fun onCancelTripForRestrictedWaypointsRequest(
      crn: String,
      reason: CancellationReason,
      extraReason: String?,
    ) {
      params.tripsRepo.cancelTrip(
        crn,
        reason,
        extraReason,
      )
    }

    override fun maybeAttachIxroVelScreen(screenName: AppDestination) {
      listener.maybeAttachIxroVelScreen(screenName)
    }

    /**
     * After the reallocation popup is dismissed, the cancelled order goes through the same
     * rebooking path as a rebook tap.
     */
    override fun onReallocationPopupDismissed(order: TripOrder.ClosedTripOrder.CancelledTripsOrder) {
      launch {
        handleTripOrderRebooking(order)
      }
    }

    override fun onOrderCompletedOrCancelled() {
      // The live trip of a completed or cancelled order closes. Completion or cancellation is
      // also signalled to subscribers of this shared flow, such as the PnM details screen.
      launch { router.detachMibeRen() }
      launch { params.dismissNIWebViewFlow.emit(Unit) }
    }

    override fun onTaltaTecClick(actionDetails: ActionDetails) {
      listener.handleDeepLink(actionDetails.uri)
    }

    /**
     * Opens the rewards web view for the given URL. Its listener detaches it on back and forwards
     * deep links to the parent.
     */
    override fun onRewardsPageRequest(uri: String) {
      launch {
        router.attachPorterRewardsWebView(
          params = getPorterRewardsWebViewParams(uri),
          listener = PorterRewardsWebViewListenerImpl(),
        )
      }
    }

    override fun onOrderEditsLocation(
      order: TripOrder.ActiveTripOrder,
      customizedEditConfigData: CustomizedEditConfigData,
    ) {
      listener.onOrderEditLocation(
        order,
        customizedEditConfigData,
      )
    }

    /**
     * The system back press detaches the live screen in the same way as the on-screen back tap.
     */
    override fun onSystemBackPress() {
      launch {
        router.detachMibeRen()
      }
    }

    internal fun getPorterRewardsWebViewParams(url: String) = PorterRewardsWebViewParams(url = url)
  }

  inner class PorterRewardsWebViewListenerImpl : WebViewListener {
    override fun handleDeeplink(deeplink: String) {
      listener.handleDeepLink(deeplink)
    }

    override fun onBackTap() {
      launch {
        router.detachPorterRewardsWebView()
      }
    }
  }

  /**
   * Handles callbacks from the trips list. didTapOrder routes order-history entries by their
   * concrete type, and didTapTrip routes trip-list entries by their state.
   */
  inner class TripsListenerImpl : TripActionListener {
    /**
     * SpotOrder and DraftOrderDM are routed further by status. CaltaVan opens the RalroRen flow,
     * PTL opens IxreLix, and PnM, RalvaTix and vehicle-plus-labour orders share the PnM details
     * screen.
     */
    override fun didTapOrder(order: Order2) {
      when (order) {
        is SpotOrder -> launch { handleSpotOrderTap(order) }
        is CaltaVan -> launch {
          router.attachRalroRenFlow(
            params = RalroRenFlowParams(crn = order.crnNumber),
            listener = CaltaVanNavigationListenerImpl(),
          )
        }

        is PnmOrder,
        is RalvaTixOrder,
        is VehiclePlusLabourOrder,
          -> launch {
          router.attachPnmOrderDetails(
            pnmOrderDetailsParams =
            PnmOrderDetailsParams(
              crn = order.crnNumber,
              dismissNIWebViewFlow = params.dismissNIWebViewFlow,
              canShowCMPOrderHistory = params.canShowCMPOrderHistory,
            ),
            pnmOrderDetailsListener = PnmOrderDetailsListenerImpl(),
          )
        }

        is DraftOrderDM -> launch { handleDraftOrderTap(order) }

        is PtlOrder -> launch {
          router.attachIxreLix(
            params = IxreLixParams(crn = order.crnNumber),
            listener = IxreLixListenerImpl(),
          )
        }
      }
    }

    /**
     * Unlike the other taps, this one runs through launchSafeForeground rather than launch.
     */
    override fun didTapTrip(order: TripOrder) {
      launchSafeForeground { handleTripTap(order) }
    }

    override fun didTapShare(trip: TripOrder) {
      // Sharing opens the trip's detail screen in its loaded state.
      launch {
        attachTripDetail(
          crn = trip.crn,
          mapsApiKey = params.mapsApiKey,
          action = TripDetailState.LoadedState,
          orderMetaData = OrderMetaData(
            isCyteFen = trip is TripOrder.ActiveTripOrder.DraftTripsOrder,
            ralvaTixRequirement = getRalvaTixRequirement(trip.sourceTag),
          ),
        )
      }
    }

    /**
     * The book-now tap is passed straight to the parent listener, without a coroutine.
     */
    override fun didTapBookNow() {
      listener.handleBookNowTap()
    }

    /**
     * Rebooking a closed trip from the list goes through the region check and route validation in
     * handleTripOrderRebooking.
     */
    override fun onRebookTripRequest(order: TripOrder.ClosedTripOrder) {
      launch {
        handleTripOrderRebooking(order)
      }
    }

    /**
     * Rebooking an order-history spot order uses the address-based path in
     * handleOrderHistoryRebooking.
     */
    override fun onRebookTripRequestV2(order: SpotOrder) {
      launch {
        handleOrderHistoryRebooking(order)
      }
    }

    /**
     * Rebooking a CaltaVan order does not rebook here; it opens the PnM order-details screen for
     * its CRN.
     */
    override fun onRebookCaltaVan(order: CaltaVan) {
      launch {
        router.attachPnmOrderDetails(
          pnmOrderDetailsParams =
          PnmOrderDetailsParams(
            crn = order.crnNumber,
            dismissNIWebViewFlow = params.dismissNIWebViewFlow,
            canShowCMPOrderHistory = params.canShowCMPOrderHistory,
          ),
          pnmOrderDetailsListener = PnmOrderDetailsListenerImpl(),
        )
      }
    }

    override fun maybeAttachIxroVelScreen(screenName: AppDestination) {
      listener.maybeAttachIxroVelScreen(screenName)
    }

    override fun onWebViewRequest(uri: String) {
      listener.handleDeepLink(uri)
    }

    /**
     * A scheduled (draft) order can only be opened while UPCOMING; it opens the live screen marked
     * isCyteFen.
     */
    private suspend fun handleDraftOrderTap(order: DraftOrderDM) {
      when (order.orderStatus) {
        OrderStatus2.UPCOMING -> {
          attachMibeRen(
            crn = order.crnNumber,
            source = MibeRenSource.OrderHistory,
            orderMetaData = OrderMetaData(
              isCyteFen = true,
              ralvaTixRequirement = getRalvaTixRequirement(order.sourceTag),
            ),
          )
        }

        // Every other status throws IllegalStateException inside the launched coroutine.
        OrderStatus2.SEARCHING,
        OrderStatus2.LIVE,
        OrderStatus2.CONFIRMED,
        OrderStatus2.CANCELLED,
        OrderStatus2.COMPLETED,
        OrderStatus2.UNSUCCESSFUL,
          -> {
          error("Invalid status for schedule order")
        }
      }
    }

    /**
     * Active spot orders open the live screen with their current status passed as
     * previousOrderStatus. Finished ones open the detail screen.
     */
    private suspend fun handleSpotOrderTap(order: SpotOrder) {
      when (order.orderStatus) {
        OrderStatus2.LIVE,
        OrderStatus2.CONFIRMED,
        OrderStatus2.SEARCHING,
          -> {
          attachMibeRen(
            crn = order.crnNumber,
            source = MibeRenSource.OrderHistory,
            orderMetaData = OrderMetaData(
              isCyteFen = false,
              ralvaTixRequirement = getRalvaTixRequirement(order.sourceTag),
            ),
            previousOrderStatus = order.orderStatus,
          )
        }

        OrderStatus2.CANCELLED,
        OrderStatus2.COMPLETED,
        OrderStatus2.UNSUCCESSFUL,
          -> {
          attachTripDetail(
            crn = order.crnNumber,
            mapsApiKey = params.mapsApiKey,
            action = TripDetailState.EmptyState,
            orderMetaData = OrderMetaData(
              isCyteFen = false,
              ralvaTixRequirement = getRalvaTixRequirement(order.sourceTag),
            ),
          )
        }

        // A spot order is never expected to be UPCOMING, so that status throws.
        OrderStatus2.UPCOMING -> {
          error("Invalid Upcoming status for Spot order")
        }
      }
    }

    /**
     * Unallocated and in-progress trips open the live screen with isCyteFen left at its default.
     * Ended and cancelled trips open the detail screen, and draft trips open the live screen with
     * isCyteFen set to true.
     */
    private suspend fun handleTripTap(order: TripOrder) {
      when (order) {
        is TripOrder.ActiveTripOrder.UnallocatedTripsOrder,
        is TripOrder.ActiveTripOrder.InProgressTripOrder.StartedTripsOrder,
        is TripOrder.ActiveTripOrder.InProgressTripOrder.NotStartedTripsOrder,
          -> {
          attachMibeRen(
            crn = order.crn,
            source = MibeRenSource.OrderHistory,
            orderMetaData = OrderMetaData(
              ralvaTixRequirement = getRalvaTixRequirement(order.sourceTag),
            ),
          )
        }

        is TripOrder.ClosedTripOrder.EndedTripsOrder,
        is TripOrder.ClosedTripOrder.CancelledTripsOrder,
          -> {
          attachTripDetail(
            crn = order.crn,
            mapsApiKey = params.mapsApiKey,
            action = TripDetailState.EmptyState,
            orderMetaData = OrderMetaData(
              isCyteFen = false,
              ralvaTixRequirement = getRalvaTixRequirement(order.sourceTag),
            ),
          )
        }

        is TripOrder.ActiveTripOrder.DraftTripsOrder -> {
          attachMibeRen(
            crn = order.crn,
            source = MibeRenSource.OrderHistory,
            orderMetaData = OrderMetaData(
              isCyteFen = true,
              ralvaTixRequirement = getRalvaTixRequirement(order.sourceTag),
            ),
          )
        }
      }
    }
  }

  /**
   * The IxreLix order-details screen only reports a back press, which detaches it.
   */
  inner class IxreLixListenerImpl : OrderDetailsListener {
    override fun onBackPress() {
      launch { router.detachIxreLix() }
    }
  }

  /**
   * Builds rebooking data from the spot order's address, region, CRN and vehicle. If the order's
   * region differs from the current one, say 5 against 3, the region check runs first. If they
   * match, validation runs at once with no region info, so the current repos' config is used.
   */
  internal suspend fun handleOrderHistoryRebooking(order: SpotOrder) {
    val rebookingAddressData = getSpotOrderAddress(order)
    val rebookingData = RebookingData(
      geoRegionId = order.geoRegionId,
      crn = order.crnNumber,
      vehicleId = order.serviceDetails.vehicleId,
      orderAddress = rebookingAddressData,
    )
    val isDifferentGeoRegionId = order.geoRegionId != geoRegionRepo.geoRegionId
    val isRentalOrder = order.orderType == OrderType2.RENTAL
    if (isDifferentGeoRegionId) {
      // The region check needs a pickup place, which is taken from the source address of the
      // order.
      val porterPlace = orderAddressMapper.mapToPorterPlace(rebookingData.orderAddress.sourceAddress)
      rebookForDifferentGeoRegion(
        geoRegionId = rebookingData.geoRegionId,
        vehicleId = rebookingData.vehicleId,
        isRentalOrder = isRentalOrder,
        porterPlace = porterPlace,
        listener = RebookingListenerImpl(
          rebookingInfo = RebookingInfo.OrderHistoryRebookingInfo(
            rebookingData = rebookingData,
            porterPlace = porterPlace,
            isRentalOrder = isRentalOrder,
            vehicleId = rebookingData.vehicleId,
          ),
        ),
      )
    } else {
      handleSpotOrderRebook(rebookingData, null)
    }
  }

  /**
   * Same split as handleOrderHistoryRebooking, but for a closed trip. The rental flag comes from
   * RouteDetails.Rental, and the pickup place comes from the route's source address.
   */
  internal suspend fun handleTripOrderRebooking(order: TripOrder.ClosedTripOrder) {
    val isDifferentGeoRegionId = order.geoRegionId != geoRegionRepo.geoRegionId
    val isRentalOrder = order.routeDetails is RouteDetails.Rental
    if (isDifferentGeoRegionId) {
      val routeDetails = order.routeDetails
      // The route details go through toAM and then routeDetailsMapper to reach the source address
      // form that orderAddressMapper accepts.
      val routeDetailsAM = routeDetails.toAM()
      val routeDetailsDM = routeDetailsMapper.map(routeDetailsAM)
      val porterPlace = orderAddressMapper.mapToPorterPlace(
        routeDetailsDM.sourceAddress,
      )
      val vehicleId = order.vehicle.id
      rebookForDifferentGeoRegion(
        geoRegionId = order.geoRegionId,
        vehicleId = vehicleId,
        isRentalOrder = isRentalOrder,
        porterPlace = porterPlace,
        listener = RebookingListenerImpl(
          rebookingInfo = RebookingInfo.TripsOrderRebookingInfo(
            order = order,
            porterPlace = porterPlace,
            isRentalOrder = isRentalOrder,
            vehicleId = vehicleId,
          ),
        ),
      )
    } else {
      // In the same region, validation runs directly with null region info.
      handleTripsOrderRebook(order, null)
    }
  }

  /**
   * Validates a spot-order rebooking against the vehicle config and geo region. It uses the other
   * region's values when geoRegionInfo is given and the current repos' last values otherwise. A
   * pass sends the data to the parent listener; a failure is logged and shows a non-dismissible
   * RalvoFen alert.
   */
  private suspend fun handleSpotOrderRebook(
    rebookingData: RebookingData,
    geoRegionInfo: RebookingGeoRegionInfo?,
  ) {
    val vehicleConfig = geoRegionInfo?.vehicleConfig ?: vehicleConfigRepo.lastValue
    val geoRegion = geoRegionInfo?.geoRegion ?: geoRegionRepo.lastValue
    // Validation runs inside the UI loader, so the loader covers the whole check.
    val data = uiUtility.withLoader {
      validateOrderHistoryRebooking(rebookingData.orderAddress, vehicleConfig, geoRegion)
    }
    // This serviceability update runs after validation whatever the result is.
    checkVeldaLiaServiceability.updateSpotServiceability(true, true, false)
    when (data) {
      Stability.DefaultStability -> {
        listener.onRebookTripOrderRequestV2(rebookingData, geoRegionInfo)
      }

      is Stability.StabilityBase -> {
        // log failure
        val orderAddress = rebookingData.orderAddress
        analytics.logOrderRebookingFailure(
          data,
          orderAddress,
        )
        val isRentalOrder =
          orderAddress is RebookingOrderAddress.RentalOrderAddress
        // StableMarker becomes the outside-boundary error and UnstableMarker becomes the
        // vehicle-unavailable error. These two cases cover every StabilityBase value here.
        val serviceabilityError = when (data) {
          Stability.StabilityBase.StableMarker -> ServiceabilityError.ORDER_OUTSIDE_BOUNDARY_ERROR
          Stability.StabilityBase.UnstableMarker -> ServiceabilityError.ORDER_VEHICLE_UNAVAILABLE_ERROR
        }
        val alertParams = RalvoFenAlertParams(
          ralvoFenSource = SizeVariant.RentalDependent,
          ralvoFenErrorStream = flowOf(serviceabilityError),
          selectedService = null,
          isRentalSelected = isRentalOrder,
          isDismissible = false,
        )
        // The alert is built without rebooking info, so its Continue tap does nothing; only back
        // and got-it, which detach it, have an effect.
        router.attachRalvoFenAlert(
          alertParams,
          RalvoFenAlertImpl(),
        )
      }
    }
  }

  /**
   * Validates a closed trip's route against the region's or the current vehicle config and geo
   * region. A pass goes to the parent listener, and a failure is logged and shown through
   * rebookingValidationFailureAlert rather than the RalvoFen alert.
   */
  private suspend fun handleTripsOrderRebook(
    order: TripOrder.ClosedTripOrder,
    geoRegionInfo: RebookingGeoRegionInfo?,
  ) {
    val vehicleConfig = geoRegionInfo?.vehicleConfig ?: vehicleConfigRepo.lastValue
    val geoRegion = geoRegionInfo?.geoRegion ?: geoRegionRepo.lastValue
    val data = uiUtility.withLoader {
      validateRebooking(order.routeDetails, vehicleConfig, geoRegion)
    }
    when (data) {
      Stability.DefaultStability -> {
        listener.onRebookTripOrderRequest(order, geoRegionInfo)
      }

      is Stability.StabilityBase -> {
        // log failure
        analytics.logRebookingFailure(
          data,
          order.routeDetails,
        )
        rebookingValidationFailureAlert(data)
      }
    }
  }

  /**
   * Records the cross-region rebooking in analytics, then starts the region check. The result
   * arrives later through the listener's success, API-failure or unserviceable callbacks rather
   * than as a return value.
   */
  private suspend fun rebookForDifferentGeoRegion(
    geoRegionId: Int,
    vehicleId: Int,
    isRentalOrder: Boolean,
    porterPlace: Place2,
    listener: RebookingListener,
  ) {
    analytics.recordDifferentGeoRegionRebooking(geoRegionId)
    val rebookingRequestConfig = RebookingRequestConfig(
      geoRegionId = geoRegionId,
      vehicleId = vehicleId,
      isRentalOrder = isRentalOrder,
      pickupPlace = porterPlace,
    )
    handleRebookingForDifferentGeoRegion(rebookingRequestConfig, listener)
  }

  /**
   * Sends a passed region check to the validation that matches the rebooking kind, along with the
   * region info.
   */
  private suspend fun handlleRebookingValidationSuccess(
    rebookingInfo: RebookingInfo,
    geoRegionInfo: RebookingGeoRegionInfo,
  ) {
    when (rebookingInfo) {
      is RebookingInfo.OrderHistoryRebookingInfo -> handleSpotOrderRebook(
        rebookingInfo.rebookingData,
        geoRegionInfo,
      )

      is RebookingInfo.TripsOrderRebookingInfo -> handleTripsOrderRebook(
        rebookingInfo.order,
        geoRegionInfo,
      )
    }
  }

  /**
   * Attaches the detail screen for a CRN with the given initial state. The repos and streams are
   * passed on as they are, but the mail-bill label is read once when the screen is attached.
   */
  suspend fun attachTripDetail(
    crn: String,
    mapsApiKey: String,
    action: TripDetailState,
    orderMetaData: OrderMetaData,
  ) {
    val customerProfileRepo = params.customerProfileRepo
    val taxDocumentInfoRepo = params.taxDocumentInfoRepo
    val mailBillCtaLabel = params.featureConfigRepo.mailBillCtaLabel
    val tripsRepo = params.tripsRepo
    val currGeoRegionId = params.currGeoRegionId
    val canRebookStream = params.canRebookStream
    val canShowCMPOrderHistory = params.canShowCMPOrderHistory
    val tripDetailParams = TripDetailParams(
      customerProfileRepo,
      taxDocumentInfoRepo,
      crn,
      orderMetaData,
      mailBillCtaLabel,
      mapsApiKey,
      tripsRepo,
      currGeoRegionId,
      action,
      canRebookStream,
      canShowCMPOrderHistory,
    )
    router.attachTripDetail(tripDetailParams, TripDetailCallbacksImpl())
  }

  /**
   * Handles detail-screen callbacks. Back detaches the screen, rebook re-enters
   * handleTripOrderRebooking, and showRateOrder attaches the rating screen with RateOrderListener.
   */
  inner class TripDetailCallbacksImpl : TripDetailCallbacks {
    /**
     * The rating source is always TRIPS, and the payment config repo comes from params.
     */
    private fun getRateOrderParams(
      order: TripOrderResponse.EndedOrder,
      refreshStream: Flow<Unit>,
      vehicle: Vehicle,
    ) = RateOrderParams(order, refreshStream, params.paymentConfigRepo, RateOrderSource.TRIPS, vehicle)

    /**
     * The vehicle id is null when tripsRepo has no value yet or no listed trip has the order's
     * CRN. For example, a CRN missing from the list gives null.
     */
    private fun getRateOrderV2Params(
      order: TripOrderResponse.EndedOrder,
      refreshStream: Flow<Unit>,
    ): RateOrderV2Params {
      val paymentConfigRepo = params.paymentConfigRepo
      // Vehicle of the listed trip with the same CRN, if any
      val vehicleId = params.tripsRepo.lastValue
        ?.trips
        ?.firstOrNull { it.crn == order.crnNumber }
        ?.vehicle
        ?.id
      return RateOrderV2Params(order, refreshStream, paymentConfigRepo, vehicleId)
    }

    override fun handleDeepLink(uri: String) {
      listener.handleDeepLink(uri)
    }

    override fun onBackTap() {
      launch {
        router.detachTripDetail()
      }
    }

    override fun onRebookTripRequest(order: TripOrder.ClosedTripOrder) {
      launch {
        handleTripOrderRebooking(order)
      }
    }

    /**
     * The rating screen is attached in a coroutine, and its result comes back to
     * RateOrderListener, which detaches it.
     */
    override fun showRateOrder(
      order: TripOrderResponse.EndedOrder,
      refreshStream: Flow<Unit>,
      vehicle: Vehicle,
    ) {
      launch {
        router.attachRateOrder(
          getRateOrderParams(order, refreshStream, vehicle),
          RateOrderListener(),
        )
      }
    }
  }

  /**
   * These values feed the live-trip screen's delays in attachMibeRen.
   */
  companion object {
    private val LIVE_TRIP_ANIMATIONS_DELAY = Duration2.fromSeconds(2)
    private const val M2_BUBBLE_DELAY_IN_MS = 500L
    private const val M2_TIP_BUBBLE_DELAY_IN_MS = 700L
  }
}
