/*
 * Runs the live-order details screen. On activation it starts one long-lived coroutine per
 * handler, and each handler collects a presenter tap stream, the order stream from params, or the
 * state stream of the RideStateStore. Each event becomes store updates, view navigation, router
 * attachments or analytics. Incoming orders are written to the store and re-emitted on
 * liveTripsOrderFlow, and most handlers then read currState, so they act on the latest stored
 * order. The TaltaTec card and the enable-notification prompt are gated on attachment flags held
 * in that state, and both attach handlers need router to be assigned before they emit. Small
 * private action classes hold single handler bodies and reach back into the interactor's internal
 * members.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.environment3.generateUUID
import app.alnezo.MibeRenDetailsState
import app.ride.waiting.MibeRenDetailsVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import app.config.repo.AppConfigRepository
import app.fenrazo.FenraZoRepo
import app.allocation.CancelNotStartedOrderAlertVMMapper
import app.allocation.TripPredicate
import app.chat4.ChatInfoReader
import app.chat7.ChatInitiator
import app.orders.screen.FileDownloader
import app.time.TimeSource
import driver.location.CurrentDriverLocationGetter
import app.flux.InteractorCoroutineExceptionHandler
import app.ui.res.newMutableSharedFlow
import taltatec.TaltaTecClickListener
import app.taltatec.TaltaTecData
import `in`.porter.customerapp.shared.loggedin.entities.ActionDetails
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import app.language4.LocaleSettings
import app.miberen.details.MibeRenAnalytics
import app.miberen.details.MibeRenDetailsParams
import app.miberen.details.MibeRenDetailsUseCases
import app.miberen.details.MibeRenDetailsView2
import app.miberen.details.TripDetailsCardHost
import app.alnezo.RideStateStore
import app.ride.waiting.MibeRenDetailsPresenter
import app.ride.waiting.MibeRenMapper
import app.logger2.LoggerOwner
import app.visibility.VisibilityListener
import app.visibility.VisibilityProvider
import rewards.RewardCoinsService
import rewards2.RewardCoinsStateMapper
import customerapp.base.runSafelyWithLogger
import app.chat.notification.SendbirdNotificationRepo
import landania.ViewModelDispatchers
import app.screens.SupportHandler
import telephony.CallPhone
import app.appupdate.ThrottleMechanismProvider
import ixbevel.IxbeVelParams
import app.tripedit.TripStopType
import app.fare3.StopType
import app.fare3.TaskStatus
import app.fare3.TripOrder
import app.trips.cancel.CancellationInfoFetcher
import app.ui.controls.UiController
import app.vehicleconfig2.VehicleConfigRepo
import waypoints.WaypointsConfirmationAlert
import app.coroutines.mainDispatcher
import app.fare3.LiveOrder
import app.fare3.RouteDetails
import app.state9.exponentialThrottle
import app.tripedit.CustomizedEditConfigData
import app.tripedit.EditType
import edit.config.EditConfigData
import `in`.porter.customerapp.shared.analytics.realtimeevent.data.model.EventMetadata
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.kmputils.commons.data.SimpleErrorResponse
import kotlinx.coroutines.withContext
import app.enablenotification2.EnableNotificationParams
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import app.order5.AssistItemLookup
import notificationsource.NotificationSource
import app.fare3.RestrictionState
import ixbevel.IxbeVelListener
import app.enablenotification2.DismissListener
import app.fare3.TaltaTec
import app.fileshare.result.Either2
import taltatec.TaltaTecParams
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.ShouldDisplayVehicleName
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import app.alnezo.BookAnyVehicleSection
import `in`.porter.customerapp.shared.root.entities.Vehicle
import com.soywiz.klock.DateTime as d_2
import app.duration2.toTimeString
import app.duration2.Duration2
import app.miberen.details.InitiateChatCoroutine
import app.miberen.details.ChatInitiationCoroutine
import app.miberen.details.EtaMinsHandlerCoroutine
import app.miberen.details.RemainingDistanceHandlerCoroutine
import com.soywiz.klock.TimeSpan as y_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.transformLatest
import customerapp.base.runSafelyNonSuspendingWithLogger
import app.screens.SupportType
import app.screens.SupportResult
import app.screens.ScreenRoute
import app.fare3.TripOrder.ActiveTripOrder

// Passes on only the states that have no growth card attached yet.
private class AttachTaltaTecFlow(
    private val flow: Flow<MibeRenDetailsState>,
) : Flow<MibeRenDetailsState> {

    /**
     * Wraps the downstream collector so the filter is applied to each upstream emission as it
     * arrives, with no buffering of its own.
     */
    override suspend fun collect(collector: FlowCollector<MibeRenDetailsState>) {
        flow.collect(AttachTaltaTecCollector(collector))
    }

    private class AttachTaltaTecCollector(
        private val collector: FlowCollector<MibeRenDetailsState>,
    ) : FlowCollector<MibeRenDetailsState> {

        override suspend fun emit(value: MibeRenDetailsState) {
            // Once the store marks the card as attached, every later state is dropped, so the
            // attach handler downstream sees only states from before attachment.
            if (!value.isTaltaTecAttached) {
                collector.emit(value)
            }
        }
    }
}

/**
 * Chooses how an add-stops tap is handled, based on the current order and the remote config.
 */
private class AddStopsTapAction(
    private val interactor: MibeRenDetailsInteractor,
) {

    suspend operator fun invoke() {
        val editAllowed = interactor.currState.order.liveTripsOrder.isEditAllowed
        // Both conditions must hold for the in-app waypoint editor. For example, with the waypoint
        // feature on but isEditAllowed false, the tap falls back to the confirmation dialog.
        when {
            interactor.remoteConfig.enableEditOrderWaypointFeature && editAllowed -> interactor.addStopsWithUserInteraction()
            else -> interactor.addStopsWithDialog()
        }
    }
}

// Passes on only the states for which the handler allows attaching the enable-notification view.
private class AttachEnableNotificationFlow(
    private val flow: Flow<MibeRenDetailsState>,
    private val handler: MibeRenDetailsInteractor.AttachEnableNotificationHandler,
) : Flow<MibeRenDetailsState> {

    /**
     * Each collection creates a fresh collector bound to the same handler, so the gating check
     * runs again for every state.
     */
    override suspend fun collect(collector: FlowCollector<MibeRenDetailsState>) {
        flow.collect(AttachEnableNotificationCollector(collector, handler))
    }

    private class AttachEnableNotificationCollector(
        private val collector: FlowCollector<MibeRenDetailsState>,
        private val handler: MibeRenDetailsInteractor.AttachEnableNotificationHandler,
    ) : FlowCollector<MibeRenDetailsState> {

        override suspend fun emit(value: MibeRenDetailsState) {
            // The handler's check reads the emitted state, not currState, so the decision matches
            // the value being passed on.
            if (handler.canAttachEnableNotification(value)) {
                collector.emit(value)
            }
        }
    }
}

/**
 * Records the tap for the current order, then opens the details view for that order's current
 * route with the shared places repository.
 */
private class ViewDetailsTapAction(
    private val interactor: MibeRenDetailsInteractor,
) {

    suspend operator fun invoke() {
        interactor.analytics.recordIxbeVelClicked(interactor.currState.order.liveTripsOrder)
        interactor.attachIxbeVel(
            routeDetails = interactor.currState.order.liveTripsOrder.routeDetails,
            placesRepo = interactor.fenraZoRepo
        )
    }
}

/**
 * Used with transformLatest, so each new state cancels the previous countdown and starts a new
 * one.
 */
internal class AllocationTimeRemainingFlatMap(
    private val interactor: MibeRenDetailsInteractor,
) {

    suspend operator fun invoke(
        flowCollector: FlowCollector<Duration2>,
        value: MibeRenDetailsState
    ) {
        // The state argument is ignored. The repository receives a lambda rather than a snapshot,
        // so each of its reads sees the interactor's latest state.
        flowCollector.emitAll(interactor.allocationTimeRepo.getAllocationTimeRemaining(currState = { interactor.currState }))
    }

    /**
     * Holds one already-mapped countdown view model and hands it to the presenter when invoked.
     */
    class AllocationTimeRemainingUpdateAction(
        private val interactor: MibeRenDetailsInteractor,
        private val vm: MibeRenDetailsVM.AllocationTimeVM,
    ) {

        suspend operator fun invoke() {
            interactor.actions.updateAllocationTimeRemaining(vm = vm)
        }
    }
}

/**
 * Handles one support tap: analytics first, then page-open tracking in a separate coroutine, then
 * resolving the support route.
 */
private class SupportTapHandlerAction(
    private val handler: MibeRenDetailsInteractor.SupportTapHandler,
    private val interactor: MibeRenDetailsInteractor,
) {

    suspend operator fun invoke() {
        // The request id joins the customer's mobile number and a fresh UUID. With no
        // customerAuth, Kotlin's string template writes "null" before the underscore.
        val reqId = "${interactor.customerAuth?.mobile}_${generateUUID()}"

        interactor.analytics.logSupportClicked(
            clickId = reqId,
            mibeRenOrder = interactor.currState.order.liveTripsOrder,
            supportButtonClicked = interactor.supportHandler.supportUrl
        )

        // Launched so that handling the tap does not wait for the tracking call to finish.
        interactor.launch {
            SupportTapTrackingAction(handler, interactor).invoke()
        }

        // The same request id is passed on, so the analytics click id and the support request can
        // be matched.
        handler.handleSupportTap(reqId)
    }
}

private class SupportTapTrackingAction(
    private val handler: MibeRenDetailsInteractor.SupportTapHandler,
    private val interactor: MibeRenDetailsInteractor,
) {

    suspend operator fun invoke() {
        // The crn is read from currState when this coroutine runs, not when the tap happened.
        val crn = interactor.crn
        handler.trackCustomerOpenSupportPageUserActionEvent(crn)
    }
}

/**
 * Forwards an item-details tap directly to the view.
 */
private class ShowRalvaTixItemDetailsAction(
    private val interactor: MibeRenDetailsInteractor,
) {

    suspend operator fun invoke() {
        interactor.navigator.showRalvaTixItemDetails()
    }
}


/**
 * Most constructor dependencies are exposed again below under several alias names, some internal
 * so the private action classes in this file can reach them.
 */
class MibeRenDetailsInteractor internal constructor(
  viewModelDispatchers: ViewModelDispatchers,
  coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  private val params: MibeRenDetailsParams,
  val rideStateStore: RideStateStore,
  private val mapper: MibeRenMapper,
  appLanguageRepo: LocaleSettings,
  private val presenter: MibeRenDetailsPresenter,
  private val listener: MibeRenDetailsView2,
  internal val analytics: MibeRenAnalytics,
  private val uiUtility: UiController,
  private val callPhone: CallPhone,
  private val gatewayHttpClient: CancellationInfoFetcher,
  private val cancelNotStartedOrderAlert: TripPredicate,
  private val cancelNotStartedOrderAlertVMMapper: CancelNotStartedOrderAlertVMMapper,
  private val bookingWorkflow: MibeRenDetailsUseCases,
  internal val supportHandler: SupportHandler,
  private val initiateChat: ChatInitiator,
  private val chatInfoRepo: ChatInfoReader,
  private val sendbirdNotificationRepo: SendbirdNotificationRepo,
  private val orderEnableNotificationRepo: VisibilityProvider,
  private val mutableOrderEnableNotificationRepo: VisibilityListener,
  internal val consignmentNoteDownloader: FileDownloader,
  auth: CustomerAuth?,
  private val currentDriverLocationGetter: CurrentDriverLocationGetter,
  private val rewardCoinsRepository: RewardCoinsService,
  private val rewardCoinsStateMapper: RewardCoinsStateMapper,
  internal val remoteConfig: RemoteConfig,
  private val waypointsConfirmationAlert: WaypointsConfirmationAlert,
  internal val fenraZoRepo: FenraZoRepo,
  private val timeSource: TimeSource,
  private val getExponentialThrottleConfig: ThrottleMechanismProvider,
  private val vehicleConfigRepo: VehicleConfigRepo,
  private val appConfigRepo: AppConfigRepository,
  val isNotificationHandlingDisabled: Boolean = false,
  private val isTaltaTecDisabled: Boolean = false,
)  : BaseStateVMInteractor<MibeRenDetailsParams, MibeRenDetailsState, MibeRenDetailsVM>(
  viewModelDispatchers,
  coroutineExceptionHandler,
  rideStateStore,
  mapper,
  appLanguageRepo.values,
  presenter,
  params
) {

  // Each of these aliases points at the same constructor instance, for example s, actions and
  // presenter are one presenter, so calls through any name have the same effect.
  private val reducer: RideStateStore = rideStateStore
  private val vmMapper: MibeRenMapper = mapper
  private val stateStore: RideStateStore = rideStateStore
  private val view: MibeRenDetailsView2 = listener
  private val uiController: UiController = uiUtility
  private val s: MibeRenDetailsPresenter = presenter
  private val p: MibeRenDetailsParams = params
  private val r: MibeRenMapper = mapper
  private val u: MibeRenAnalytics = analytics
  private val v: UiController = uiUtility
  val liveOrderSource: MibeRenDetailsParams = params
  val orderUpdater: RideStateStore = rideStateStore
  val actions: MibeRenDetailsPresenter = presenter
  val navigator: MibeRenDetailsView2 = listener
  val visibilityProvider: VisibilityProvider = orderEnableNotificationRepo
  private val stringResources: MibeRenMapper = mapper
  private val loader: UiController = uiUtility
  private val callPermissionChecker: CallPhone = callPhone
  private val liveTripsView: MibeRenDetailsView2 = listener
  private val cancelOrderEligibilityCheck: TripPredicate = cancelNotStartedOrderAlert
  private val cancelNotStartedOrderAlertMapper: CancelNotStartedOrderAlertVMMapper = cancelNotStartedOrderAlertVMMapper
  private val chatInfoReader: ChatInfoReader = chatInfoRepo
  internal val customerAuth: CustomerAuth? = auth
  // A getter, so every read returns the crn of the order currently in the store rather than the
  // one at construction.
  internal val crn: String get() = getCrn()
  internal val appConfigStream = appConfigRepo
  internal val rewardsMapper = rewardCoinsStateMapper
  internal val rewardCoinsService = rewardCoinsRepository
  internal val enableNotificationUpdater = mutableOrderEnableNotificationRepo
  internal val chatInitiator = initiateChat
  internal val notificationRepository = sendbirdNotificationRepo
  internal val cancellationInfoFetcher = gatewayHttpClient
  // Declared as a getter, so it is read on access. That is why it can refer to taltaTecDataFlow,
  // which is declared further down.
  internal val taltaTecFlow get() = taltaTecDataFlow
  internal val allocationTimeRepo = bookingWorkflow

  private lateinit var tripDetailsCardHost: TripDetailsCardHost
  // Receives every order from the order stream after the store has been updated with it.
  internal val liveTripsOrderFlow = newMutableSharedFlow<TripOrder.ActiveTripOrder>()
  private val taltaTecDataFlow = newMutableSharedFlow<TaltaTecData>()
  // Fixed at construction from params, and used to pick the bottom sheet's starting height.
  internal val isNewLayout = params.canShowNewLyt

  internal var hasReportedBottomLytHeight = false

  // Each add-stops tap runs the tap action in foreground collection.
  inner class AddStopsHandler {
    suspend operator fun invoke() {
      collectSafeForeground(
        flow = s.didTapAddStops(),
        block = { AddStopsTapAction(this@MibeRenDetailsInteractor)() }
      )
    }
  }

  // Bill details taps are handled in background collection by BillDetailsTapBlock.
  inner class BillDetailsHandler {
    suspend operator fun invoke() {
      collectSafeBackground(
        flow = s.didTapBillDetails(),
        block = BillDetailsTapBlock(this@MibeRenDetailsInteractor)
      )
    }
  }


    inner class BottomLayoutHeightHandler {
        suspend operator fun invoke() {
            // Heights of zero or less are dropped, so only positive heights are reported.
            // collectLatest abandons an unfinished report when a newer height arrives.
            PositiveIntFilterFlow(presenter.bottomLytHeightStream())
                .collectLatest {
                    BottomLytHeightMeasuredBlock(this@MibeRenDetailsInteractor)(it)
                }
        }
    }

  // Forwards card clicks straight to the view, without touching the store.
  inner class TaltaTecClickHandler : TaltaTecClickListener {

    override fun onTaltaTecClick(actionDetails: ActionDetails) {
      listener.onTaltaTecClick(actionDetails)
    }
  }

  inner class StateStreamHandler {

    suspend operator fun invoke() {
      // A growth card still attached after its order lost the card is detached.
      collectSafeBackground(TaltaTecFlow(stateStream)) { state ->
        DetachTaltaTecCoroutine(this@MibeRenDetailsInteractor)(state)
      }
    }
  }

  inner class OrderStateHandler {

    suspend operator fun invoke() {
      // Each new net fare refreshes the coins the order can earn.
      collectSafeForeground(
        NetFareFlow(OrderMappingFlow(stateStream))
          .distinctUntilChanged()
      ) { netFare ->
        RewardCoinsUpdater(this@MibeRenDetailsInteractor)(netFare)
      }
    }
  }

    inner class ViewDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapViewDetails()) {
                ViewDetailsTapAction(this@MibeRenDetailsInteractor)()
            }
        }
    }

    inner class ChatNotificationHandler {
        suspend operator fun invoke() {
            // Runs once at activation. It uses the crn of the order passed in params, not the
            // stored one, to track the tap and then opens the chat.
            if (params.openedViaChatNotification) {
                params.liveOrder.liveTripsOrder.crn
                    .let {
                        analytics.trackSendbirdNotificationTap(orderId = it)
                        initiateChat()
                    }
            }
        }
    }

  // The base activation runs before any handler is launched.
  override fun didBecomeActive() {
    super.didBecomeActive()
    // Each handler collects its own stream indefinitely, so each runs in its own coroutine.
    launch { InitEditOrder()() }
    // Launch order does not make one handler finish before the next starts. The handlers run
    // concurrently and share the store.
    launch { OrderStreamHandler()() }
    launch { AddStopsHandler()() }
    launch { BillDetailsHandler()() }
    launch { BottomLayoutHeightHandler()() }
    launch { StateStreamHandler()() }
    launch { OrderStateHandler()() }
    launch { ViewDetailsHandler()() }
    launch { ChatNotificationHandler()() }
    launch { DownloadConsignmentNoteHandler()() }
    launch { UpdateAllocationTimeRemaining()() }
    launch { SupportTapHandler()() }
    launch { ChatWithDriverHandler()() }
    launch { ChatWithDriverVisibilityHandler()() }
    launch { RecenterHandler()() }
    launch { TaltaTecHandler()() }
    launch { RewardsTapHandler()() }
    launch { DroppingParcelMsgHandler()() }
    launch { ExpandLAItemDetailsHandler()() }
    launch { AttachEnableNotificationHandler()() }
    launch { CallTapHandler()() }
    launch { BookAnyVehicleTapHandler()() }
    launch { AttachTaltaTecHandler()() }
    launch { TaltaTecHeightHandler()() }
    launch { CancelTapHandler()() }
    launch { EditPickupLocationTapHandler()() }
    launch { EditDropLocationTapHandler()() }
    launch { mibeRenEtaMinsHandler() }
    launch { remainingDistanceHandler() }
  }

  suspend fun addStopsWithDialog() {
    val liveTripsOrder = currState.order.liveTripsOrder
    // The dialog suspends until the user answers, and it returns whether they confirmed.
    val isConfirmed = waypointsConfirmationAlert.invoke(vmMapper.waypointsConfirmationVM)
    if (isConfirmed) {
      // Passing !isConfirmed hides the add-stops CTA once the user has confirmed.
      reducer.updateAddStopsCtaVisibility(!isConfirmed, remoteConfig.enableEditOrderWaypointFeature)
      params.mibeRenLocationListener.handleWayPointTap(liveTripsOrder.crn, isConfirmed)
    }
    // Recorded whether or not the user confirmed, together with the answer.
    analytics.recordAddStopScreenEvents(isConfirmed, liveTripsOrder.crn)
  }

  internal fun addStopsWithUserInteraction() {
    val liveTripsOrder = currState.order.liveTripsOrder
    val shouldEnableEditOrderFeature = params.shouldEnableEditOrderFeature
    // Builds the waypoint edit payload. For the Waypoint type, getDataToBeEdit fills in no
    // location or address, only the waypoint radius.
    val editConfigData = getEditConfigData(liveTripsOrder, remoteConfig)
    val dataToBeEdit = getDataToBeEdit(EditType.Waypoint, editConfigData, liveTripsOrder)
    listener.onOrderEditLocation(liveTripsOrder, dataToBeEdit)
    analytics.logAddStopClicked(liveTripsOrder, shouldEnableEditOrderFeature)
  }

  // Each attach creates a new listener, and that listener detaches the view through
  // view.detachIxbeVel.
  internal fun attachIxbeVel(routeDetails: RouteDetails, placesRepo: FenraZoRepo) {
    val ixbeVelListener = IxbeVelListenerImpl()
    val ixbeVelParams = IxbeVelParams(routeDetails, placesRepo)
    listener.attachIxbeVel(ixbeVelParams, ixbeVelListener)
  }

  // The new layout starts with a lower bottom sheet.
  private suspend fun calculateBottomSheetInitialHeight() {
    // For example, a screen height of 2000 gives 600 on the new layout and 1200 otherwise.
    val initialHeight = presenter.screenHeight * (if (isNewLayout) 0.3 else 0.6)
    reducer.updateBottomSheetInitialHeight(initialHeight)
  }

  private suspend fun calculateBottomSheetMaxHeight() {
    // For example, a screen height of 2000 caps the sheet at 1860.
    val maxHeight = presenter.screenHeight * 0.93
    reducer.updateBottomSheetMaxHeight(maxHeight)
  }

  // Throws whatever currState throws if the state is not ready. It is called through the crn
  // getter.
  private fun getCrn(): String = currState.order.liveTripsOrder.crn

  // The crn comes from params, so the chat opens for the order the screen was opened with.
  internal suspend fun handleChatInitiation() {
    val crn = params.liveOrder.liveTripsOrder.crn
    // A failure to start the chat is logged under this tag and message and then rethrown.
    runSafelyWithLogger(
      { ChatInitiationCoroutine(this@MibeRenDetailsInteractor, crn)() },
      { error -> throw error },
      "MibeRenDetailsInteractor",
      "Failed to initiate chat for CRN: $crn"
    )
  }

  companion object : LoggerOwner {

    /**
     * create an edit order config data model
     * from the order and the remote config radius info
     */
    fun getEditConfigData(order: TripOrder.ActiveTripOrder, config: RemoteConfig) =
      EditConfigData(
        order.isEditAllowed,
        config.editOrderRadiusInfo.pickupRadius,
        config.editOrderRadiusInfo.dropRadius,
        config.editOrderRadiusInfo.waypointRadius,
        config.editOrderRadiusInfo.minDistanceThreshold,
      )

    /**
     *  Prepare params template to move forward in an edit flow.
     *  supported edit types - Pickup | DropOff | Waypoint
     */
    fun getDataToBeEdit(
      editType: EditType,
      config: EditConfigData,
      order: TripOrder.ActiveTripOrder,
    ): CustomizedEditConfigData {
      // Both route types carry a pickup, so the pickup location is never null here.
      val pickupLocation = when (val routeDetails = order.routeDetails) {
        is RouteDetails.OnDemand -> routeDetails.pickup
        is RouteDetails.Rental -> routeDetails.pickup
      }.place.location
      // Rental routes have no drop-off, so the drop-off and the drop location are null for them.
      val dropOff: TripPlaceAddress? = when (val routeDetails = order.routeDetails) {
        is RouteDetails.OnDemand -> routeDetails.dropOff
        is RouteDetails.Rental -> null
      }
      val dropLocation = dropOff?.place?.location

      // For example, for DropOff on a rental order this yields the drop radius with a null
      // location. For Waypoint it always yields the waypoint radius with a null location.
      val (radius: Int, location: PorterLocation?) = when (editType) {
        is EditType.Pickup ->
          config.pickUpLocationRadius to pickupLocation

        is EditType.DropOff ->
          config.dropLocationRadius to dropLocation

        is EditType.Waypoint ->
          config.waypointLocationRadius to null
      }

      // The address follows the same choice as the location: the pickup address for Pickup, the
      // drop-off address or null for DropOff, and null for Waypoint.
      return CustomizedEditConfigData(
        isEditAllowed = config.isEditAllowed,
        radius = radius,
        locationToBeEdit = location,
        routeDetails = order.routeDetails,
        orderCrn = order.crn,
        editType = editType,
        latestPathDM = order.latestPath,
        // fill the location address based on edit-function type
        locationAddress = when (editType) {
          is EditType.Pickup -> when (val routeDetails = order.routeDetails) {
            is RouteDetails.OnDemand -> routeDetails.pickup
            is RouteDetails.Rental -> routeDetails.pickup
          }

          is EditType.DropOff -> when (val routeDetails = order.routeDetails) {
            is RouteDetails.OnDemand -> routeDetails.dropOff
            is RouteDetails.Rental -> null
          }

          is EditType.Waypoint -> null
        },
        vehicleId = order.vehicle.id,
      )
    }
  }

  // For pickups, the flag holds only while some pickup stop is not completed yet.
  private fun hasPendingPickup(
    shouldCheckPendingPickups: Boolean,
    activeTripOrder: TripOrder.ActiveTripOrder,
    stopType: TripStopType
  ): Boolean {
    return when (stopType) {
      TripStopType.PICKUP -> {
        // For example, with two pickup stops where one is completed and one is pending, this
        // returns the flag. With every pickup completed, it returns false.
        return shouldCheckPendingPickups && activeTripOrder.latestPath.route.any { stop ->
          stop.type == StopType.PICKUP && stop.status != TaskStatus.COMPLETED
        }
      }
      // For drops, no stop statuses are checked, and the flag is returned unchanged.
      TripStopType.DROP -> shouldCheckPendingPickups
    }
  }

    // Handed to the router when the enable-notification prompt is attached.
    inner class BottomSheetDismissHandler : DismissListener {
        override fun onDismiss() {

            // onDismiss cannot suspend, so the work runs in a launched coroutine. The dismissal is
            // recorded before the prompt is detached.
            launch {
                EnableNotificationDismissCoroutine(this@MibeRenDetailsInteractor, this@BottomSheetDismissHandler)(this)
            }
        }

        /**
         * Reports whether the TaltaTec card is attached in the current state.
         */
        internal fun canSetBottomSheetTopMargin(): Boolean = currState.isTaltaTecAttached
    }

    inner class DownloadConsignmentNoteHandler {
        suspend operator fun invoke() {
            // Repeated taps are spaced out by exponential throttling, with the config read through
            // the supplier at throttle time.
            collectSafeForeground(
                flow =
                    presenter
                        .didTapDownloadConsignmentNote()
                        .exponentialThrottle(configSupplier = { getExponentialThrottleConfig() }),
                block = {
                    DownloadConsignmentNoteCoroutine(this@MibeRenDetailsInteractor)(it)
                },
            )
        }
    }

    inner class UpdateAllocationTimeRemaining {
        suspend operator fun invoke() {
            // Every state restarts the allocation countdown, which reads the latest state on each
            // tick. The fare and book-any checks below run on every tick.
            collectSafeForeground(
                stateStream
                    .transformLatest {
                        AllocationTimeRemainingFlatMap(this@MibeRenDetailsInteractor)(this, it)
                    },
            ) {
                // The remaining duration is formatted by toTimeString with an argument of 2 before
                // it is mapped to the view model.
                val allocationTimeVM = mapper.getAllocationTimeVM(it.mapToMinSecFormat())
                // Looked up on every tick, so a change in vehicle config shows up on the next
                // tick.
                val vehicleDisplayName = findVehicleDisplayName()
                this.maybeShowBookAnyVehicleSection(vehicleDisplayName)
                maybeHideTelteTiaMessage()
                // The presenter update is moved to the main dispatcher, while the checks above run
                // on the collecting context.
                withContext(Dispatchers.Main) {
                    AllocationTimeRemainingFlatMap.AllocationTimeRemainingUpdateAction(this@MibeRenDetailsInteractor, allocationTimeVM)()
                }
            }
        }

        private fun Duration2.mapToMinSecFormat(): String = this.toTimeString(2)

        private fun findVehicleDisplayName(): String? {
            // A vehicle id exists only for an unallocated order whose shouldDisplayVehicleName is
            // Yes and has book-any data. In every other case the id is null.
            val vehicleId = (currState.order.liveTripsOrder as? ActiveTripOrder.UnallocatedTripsOrder)
                ?.shouldDisplayVehicleName
                .let { it as? ShouldDisplayVehicleName.Yes }
                ?.bookAnyVehicleData
                ?.vehicleId
            // Looks up the id among the last known on-demand vehicles. If nothing matches, the
            // name is null and the section is shown without a suggested vehicle.
            val vehicleName = vehicleConfigRepo
                .lastValue
                .onDemandVehicles
                .firstOrNull { it.id == vehicleId }
                ?.displayName
            return vehicleName
        }

        private suspend fun maybeHideTelteTiaMessage() {
            val timeSinceOrderCreated = d_2.now() - currState.order.liveTripsOrder.createdAt
            // For example, an order created 45 seconds ago that still has a fare difference has it
            // cleared. At 20 seconds it is kept.
            if (timeSinceOrderCreated.seconds >= 30.0 &&
                currState.fareDifference != null
            ) {
                stateStore.updateFareDifference(
                    fareDifference = null,
                )
            }
        }

        private suspend fun maybeShowBookAnyVehicleSection(vehicleDisplayName: String?) {
            val tripsOrder = currState.order.liveTripsOrder
            // Trucks follow the remote config flag, two-wheelers are always enabled, and every
            // other service type is disabled.
            val isEnabled = when (tripsOrder.vehicle.serviceType) {
                Vehicle.ServiceType.trucks -> remoteConfig.showBookAnyTrucksButton
                Vehicle.ServiceType.two_wheeler -> true
                else -> false
            }
            // The == true at the end turns a null from a non-unallocated order into false.
            val eligibleToShowSection =
                isEnabled &&
                    (currState.order.liveTripsOrder as? ActiveTripOrder.UnallocatedTripsOrder)
                        ?.let { unallocatedTripOrder ->
                            when (unallocatedTripOrder.shouldDisplayVehicleName) {
                                is ShouldDisplayVehicleName.Yes -> {
                                    val bookAnyVehicleData =
                                        (unallocatedTripOrder.shouldDisplayVehicleName as ShouldDisplayVehicleName.Yes)
                                            .bookAnyVehicleData
                                    val waitingTime =
                                        d_2.now()
                                            .minus(currState.order.liveTripsOrder.createdAt)
                                    val waitingTimeToShowBookAnyCta =
                                        bookAnyVehicleData?.waitingTimeToShowBookAnyCta
                                    // For example, a config of 3 minutes and an order created 4.5
                                    // minutes ago qualifies, unless the section is already
                                    // showing. That check keeps the section and its analytics from
                                    // repeating on every tick.
                                    !currState.bookAnyVehicleSection.showBookAnyVehicleSection &&
                                        waitingTimeToShowBookAnyCta != null &&
                                        waitingTime.minutes >= waitingTimeToShowBookAnyCta
                                }

                                is ShouldDisplayVehicleName.No -> false
                            }
                        } == true
            // Only the first tick that qualifies writes the section. Later ticks see
            // showBookAnyVehicleSection already true.
            if (eligibleToShowSection) {
                stateStore.updateShowBookAnyVehicleSection(
                    BookAnyVehicleSection(
                        showBookAnyVehicleSection = true,
                        suggestedVehicleName = vehicleDisplayName,
                    ),
                )
                // The order is read again after the state update.
                val liveTripsOrder = currState.order.liveTripsOrder
                analytics.run {
                    trackBookAnyTwoWheelerButtonShown(
                        orderId = liveTripsOrder.crn,
                        geoRegionId = liveTripsOrder.geoRegionId,
                        vehicleId = liveTripsOrder.vehicle.id,
                    )
                    logBookAnyViewedEvent(order = liveTripsOrder)
                }
            }
        }
    }

    inner class SupportTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                presenter.didTapSupport(),
            ) {
                SupportTapHandlerAction(this, this@MibeRenDetailsInteractor)()
            }
        }

        internal suspend fun handleSupportTap(id: String) {
            // Orders without a business customer are sent as "spot", and all others as "pfe".
            val customerType =
                if (currState.order.liveTripsOrder.businessCustomer == null) "spot" else "pfe"
            // The request carries the interactor's current crn and the request id made at tap
            // time.
            val result = supportHandler.handle(
                SupportType.Order(crn = crn, vertical = customerType, clickId = id, source = ScreenRoute.MibeRenScreen),
            )
            // A call result dials the number. A support page result hands the URL to the view
            // with no first argument.
            when (result) {
                is SupportResult.CallSupport -> handleCallRequest(result.number)
                is SupportResult.LoadSupportPage -> view.onSupportPageRequest(null, result.supportUrl)
            }
        }

        internal fun trackCustomerOpenSupportPageUserActionEvent(crn: String) {
            val metadata = EventMetadata.EventMetadataBuilder().setOrderId(crn).build()
            // The error handler does nothing, so a failed record is only logged with the crn and
            // metadata.
            runSafelyNonSuspendingWithLogger(
                { analytics.recordLiveOrderSupportClicked(metadata) },
                { },
                "MibeRenDetailsInteractor",
                "Failed to record support page analytics for crn=$crn, metadata=$metadata",
            )
        }

        suspend fun handleCallRequest(phoneNumber: String) {
            val result = callPhone(phoneNumber = phoneNumber)
            // A Left result from the phone call shows the grant-permission toast. Any other result
            // shows nothing.
            if (result is Either2.Left) {
                uiController.showToast(mapper.grantCallPermissionMsg)
            }
        }
    }

    // The details view gets this listener and calls it to detach itself through the interactor's
    // view.
    inner class IxbeVelListenerImpl : IxbeVelListener {
        override suspend fun detachIxbeVel() {
            view.detachIxbeVel()
        }
    }

  // Throttled the same way as the download taps, then passed to chatWithDriverAction.
  inner class ChatWithDriverHandler {
    suspend operator fun invoke() {
      collectSafeForeground(
        presenter.didTapChatWithDriver()
          .exponentialThrottle(configSupplier = { getExponentialThrottleConfig() })
      ) {
        chatWithDriverAction()
      }
    }
  }

  // Opens the chat behind a loader; on failure tracks, logs and shows the error.
  suspend fun initiateChat() {
    // withLoader wraps the chat start, and runCatching turns any throw into a returned error. With
    // no error the method returns early.
    val error = runCatching {
      v.withLoader {
        InitiateChatCoroutine(this@MibeRenDetailsInteractor)()
      }
    }.exceptionOrNull() ?: return
    // A SimpleErrorResponse carries its own message. Any other error falls back to the generic
    // something-went-wrong text.
    val errorMessage =
      if (error is SimpleErrorResponse) error.message
      else r.somethingWentWrongMsg
    // The crn comes from the current state, while the chat itself uses whatever
    // InitiateChatCoroutine reads.
    u.trackChatWithDriverFailed(errorMessage, orderId = currState.order.liveTripsOrder.crn)
    logger.error(
      throwable = error,
      message = { errorMessage },
    )
    v.showToast(message = errorMessage)
  }

  // The result decides whether pickup and drop edit icons are considered at all, because
  // updateEditOrderState receives it as canEditPickup.
  private fun isOrderHasOnDemandRouteDetails(order: TripOrder.ActiveTripOrder): Boolean =
    when (order.routeDetails) {
      is RouteDetails.OnDemand -> true
      is RouteDetails.Rental -> false
    }

  private suspend fun mibeRenEtaMinsHandler() {
    collectSafeForeground(
      flow = p.mibeRenEtaInMins,
      block = { etaInMins -> EtaMinsHandlerCoroutine(this)(etaInMins) }
    )
  }

  // Uses the incoming order, not currState, because OrderStreamHandler calls this before it stores
  // the order.
  suspend fun maybeUpdateEditOrder(order: LiveOrder) {
    val isEditAllowed = order.liveTripsOrder.isEditAllowed
    val shouldEnableEditOrderFeature = p.shouldEnableEditOrderFeature
    val isOnDemand = isOrderHasOnDemandRouteDetails(order.liveTripsOrder)
    // The first branch matches every in-progress order, started or not, so each of them also logs
    // the driver-assigned event.
    when (order.liveTripsOrder) {
      is TripOrder.ActiveTripOrder.InProgressTripOrder -> {
        updateEditOrderState(isOnDemand, shouldEnableEditOrderFeature, isEditAllowed, order.liveTripsOrder)
        u.logDriverAssignedV2(
          order.liveTripsOrder as TripOrder.ActiveTripOrder.InProgressTripOrder,
          shouldEnableEditOrderFeature,
        )
      }

      is TripOrder.ActiveTripOrder.UnallocatedTripsOrder ->
        updateEditOrderState(isOnDemand, shouldEnableEditOrderFeature, isEditAllowed, order.liveTripsOrder)

      is TripOrder.ActiveTripOrder.DraftTripsOrder ->
        updateEditOrderState(isOnDemand, shouldEnableEditOrderFeature, isEditAllowed, order.liveTripsOrder)

      is TripOrder.ActiveTripOrder.InProgressTripOrder.NotStartedTripsOrder ->
        updateEditOrderState(isOnDemand, shouldEnableEditOrderFeature, isEditAllowed, order.liveTripsOrder)

      is TripOrder.ActiveTripOrder.InProgressTripOrder.StartedTripsOrder ->
        updateEditOrderState(isOnDemand, shouldEnableEditOrderFeature, isEditAllowed, order.liveTripsOrder)
    }
  }

  private suspend fun remainingDistanceHandler() {
    collectSafeForeground(
      flow = p.remainingDistance,
      block = { remainingDistance -> RemainingDistanceHandlerCoroutine(this)(remainingDistance) }
    )
  }

  suspend fun trackCustomerCallUserActionEvent(crn: String) {
    // Built before the safe call, so a failure while building the metadata is not handled by the
    // logger wrapper.
    val metadata: EventMetadata = fetchEventMetadata(crn)
    runSafelyWithLogger(
      { u.recordLiveOrderCustomerCallClicked(metadata) },
      { },
      "MibeRenDetailsInteractor",
      "Failed to record customer call analytics for crn=$crn, metadata=$metadata",
    )
  }

  // The call is stamped with the current time and the driver's last known location.
  private suspend fun fetchEventMetadata(crn: String): EventMetadata =
    EventMetadata.EventMetadataBuilder()
      .setOrderId(crn)
      .setCustomerCallTimestamp(timeSource.now().unixMillisLong)
      .setDriverLocationAtCall(currentDriverLocationGetter()?.location)
      .build()

  internal suspend fun updateBottomSheetTopMargin(margin: Double) {
    // The presenter call is made on the main dispatcher, so callers can use this from background
    // collection.
    withContext(mainDispatcher) {
      s.updateBottomSheetTopMargin(margin)
    }
  }

  // True as soon as any pickup stop is completed. With several pickups, this is enough to hide the
  // pickup edit icon.
  private fun hasCompletedPickupStop(order: TripOrder.ActiveTripOrder): Boolean {
    return order.latestPath.route.any {
      it.type == StopType.PICKUP && it.status == TaskStatus.COMPLETED
    }
  }

    // Runs once at activation on the stored order. It records screen events, sets both sheet
    // heights, stores the edit feature flag, and computes the edit CTAs.
    inner class InitEditOrder {
        suspend operator fun invoke() {
            val liveOrder = currState.order.liveTripsOrder
            analytics.recordScreenEvents(liveOrder)
            calculateBottomSheetInitialHeight()
            calculateBottomSheetMaxHeight()

            val isEditAllowed = liveOrder.isEditAllowed
            // The feature flag from params is stored before the CTA visibility is computed.
            val shouldEnableEditOrderFeature = liveOrderSource.shouldEnableEditOrderFeature
            orderUpdater.updateEditOrderFeatureStatus(shouldEnableEditOrderFeature)

            val isOnDemandRoute = isOrderHasOnDemandRouteDetails(liveOrder)
            // The on-demand check goes in as canEditPickup and the feature flag as canEditDrop, so
            // both must be true for the pickup and drop icons to be updated.
            updateEditOrderState(
                isOnDemandRoute,
                shouldEnableEditOrderFeature,
                isEditAllowed,
                liveOrder
            )
        }
    }

    inner class OrderStreamHandler {
        suspend operator fun invoke() {
            // For each incoming order, the steps run in this order: hide book-any if needed,
            // update edit CTAs, store the order, then re-emit it. Listeners on liveTripsOrderFlow
            // therefore see an order only after the store holds it.
            collectSafeBackground(liveOrderSource.orderStream) { liveOrder ->
                maybeHideBookAnyVehicleSection(liveOrder)
                maybeUpdateEditOrder(liveOrder)
                orderUpdater.updateOrder(liveOrder)
                liveTripsOrderFlow.tryEmit(liveOrder.liveTripsOrder)
            }
        }

        private suspend fun maybeHideBookAnyVehicleSection(liveOrder: LiveOrder) {
            // Clearing the section before the order is stored keeps a book-any section from
            // surviving into an order that has been allocated.
            when (liveOrder.liveTripsOrder) {

                is TripOrder.ActiveTripOrder.InProgressTripOrder,
                is TripOrder.ActiveTripOrder.DraftTripsOrder -> {
                    // Hide currently showing book any vehicle section
                    orderUpdater.updateShowBookAnyVehicleSection(BookAnyVehicleSection(showBookAnyVehicleSection = false))
                }
                is TripOrder.ActiveTripOrder.UnallocatedTripsOrder -> {
                    // Keep the section only if BookAnyVehicle should be displayed
                    val shouldDisplayBookAnyVehicleSection =
                        ((liveOrder.liveTripsOrder as TripOrder.ActiveTripOrder.UnallocatedTripsOrder)
                            .shouldDisplayVehicleName as? ShouldDisplayVehicleName.Yes)
                            ?.bookAnyVehicleData != null

                    // Hide currently showing book any vehicle section
                    if (!shouldDisplayBookAnyVehicleSection) {
                        orderUpdater.updateShowBookAnyVehicleSection(BookAnyVehicleSection(showBookAnyVehicleSection = false))
                    }
                }
            }
        }
    }

    // Each recenter tap value is passed to RecenterCoroutine.
    inner class RecenterHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = actions.didTapRecenter()
            ) {
                RecenterCoroutine(this@MibeRenDetailsInteractor)(it)
            }
        }
    }

    inner class TaltaTecHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = stateStream
                    .filter { it.isTaltaTecAttached }
                    .map { mayBeGetTaltaTecData(it) }
                    .distinctUntilChanged()
            ) {
                // States whose order has no TaltaTec map to null and are skipped. Repeated
                // identical data is dropped by distinctUntilChanged before this point.
                it?.let { taltaTecData -> TaltaTecStateCollector(this@MibeRenDetailsInteractor)(taltaTecData) }
            }
        }

        /**
         * Pairs the crn with the order's TaltaTec, or returns null when the order has none.
         */
        internal fun mayBeGetTaltaTecData(state: MibeRenDetailsState): TaltaTecData? {
            val taltaTec = state.order.taltaTec
            return if (taltaTec != null) TaltaTecData(state.order.liveTripsOrder.crn, taltaTec) else null
        }
    }

    inner class RewardsTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = actions.didTapRewards()
            ) {
                handleRewardsTap()
            }
        }

        private suspend fun handleRewardsTap() {
            // Waits for the next emission of the order stream instead of reading currState, so the
            // tap is handled against the stream's order.
            val order = liveOrderSource.orderStream.first().liveTripsOrder
            if (order is TripOrder.ActiveTripOrder.InProgressTripOrder) {
                // Only in-progress orders that have a reward config navigate. Any other order
                // makes the tap do nothing.
                val rewardConfig = order.porterRewardConfig ?: return
                val deeplink = rewardConfig.deeplink
                // The two analytics calls run as separate coroutines, so navigation does not wait
                // for either.
                launch {
                    analytics.logPorterRewardsTap(rewardConfig.coins)
                }
                launch {
                    analytics.trackRewardsClicked(amount = rewardConfig.coins)
                }
                navigator.onRewardsPageRequest(deeplink)
            }
        }
    }

    inner class DroppingParcelMsgHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = liveOrderSource.showDroppingParcelMsgStream
                    .distinctUntilChanged()
            ) {
                // Only changes in the dropping-parcel flag reach the updater.
                DroppingParcelMsgUpdater(this@MibeRenDetailsInteractor)(it)
            }
        }
    }

    // Each expand tap opens the item details through ShowRalvaTixItemDetailsAction.
    inner class ExpandLAItemDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = actions.didTapExpandLAItemDetails()
            ) {
                ShowRalvaTixItemDetailsAction(this@MibeRenDetailsInteractor)()
            }
        }
    }


  // Must be assigned before activation emits anything to the TaltaTec or enable-notification
  // handlers. Reading it earlier throws UninitializedPropertyAccessException.
  lateinit var router: TripDetailsCardHost

  // Detaches through the interactor's view, the same way IxbeVelListenerImpl does.
  inner class DetachIxbeVelHandler : IxbeVelListener {
    override suspend fun detachIxbeVel() {
      this@MibeRenDetailsInteractor.view.detachIxbeVel()
    }
  }

  // Called both at activation and for each incoming order, so these analytics are recorded every
  // time it runs.
  suspend fun updateEditOrderState(
    canEditPickup: Boolean,
    canEditDrop: Boolean,
    isEditAllowed: Boolean,
    order: TripOrder.ActiveTripOrder,
  ) {
    // Analytics related
    analytics.recordScreenEvents(order)
    analytics.recordTripStarted(order.crn)
    // A single completed drop stop is enough to record the trip as ended.
    if (order.latestPath.route.any { it.type == StopType.DROP && it.status == TaskStatus.COMPLETED }) {
      analytics.recordeTripEnded(order.crn)
    }
    val waypointInfo = order.routeDetails.waypointInfo
    // True only when the route declares waypoints with an empty list. For this check, any other
    // RestrictionState counts as not empty.
    val isEmptyWaypointExist = waypointInfo is RestrictionState.Has && waypointInfo.waypoints.isEmpty()
    // Needs the remote feature and at least one declared waypoint. For example, with the feature
    // on and two waypoints, the pickup and drop icons below are hidden.
    val isEditWaypointEnabledForTrip = remoteConfig.enableEditOrderWaypointFeature &&
      waypointInfo is RestrictionState.Has && waypointInfo.waypoints.isNotEmpty()

    // When the order's source tag has RalvaTix metadata, the view is always told that editing is
    // enabled.
    val ralvaTixItem = AssistItemLookup.getRalvaTixMetaData(order.sourceTag)
    when(ralvaTixItem) {
      null -> view.onEditOrderFeatureEnabled(isEditWaypointEnabledForTrip)
      else -> view.onEditOrderFeatureEnabled(true)
    }


    // The icons are only updated when both arguments hold. Otherwise, the previous visibility
    // stays in the store.
    if (canEditPickup && canEditDrop) {
      rideStateStore.updatePickupEditCtaVisibility(
        showPickupEditIcon = hasPendingPickup(
          isEditAllowed,
          order,
          TripStopType.PICKUP
        ) && !hasCompletedPickupStop(order) && !isEditWaypointEnabledForTrip
      )
      // The drop icon uses only isEditAllowed and the waypoint check, because hasPendingPickup
      // ignores stop statuses for DROP.
      rideStateStore.updateDropEditCtaVisibility(
        showDropEditIcon = hasPendingPickup(
          isEditAllowed,
          order,
          TripStopType.DROP
        ) && !isEditWaypointEnabledForTrip
      )
    }

    if(this.remoteConfig.enableEditOrderWaypointFeature) {
      // Without RalvaTix metadata this is isEditAllowed. With metadata it is waypointsEnabled and
      // isEditAllowed, or false if waypointsEnabled is missing. For example, metadata with
      // waypointsEnabled true and edit not allowed gives false.
      val addStopFlag =  isEditAllowed.takeUnless { AssistItemLookup.getRalvaTixMetaData(order.sourceTag) != null } ?: AssistItemLookup.getRalvaTixMetaData(order.sourceTag)?.vehicleInfo?.waypointsEnabled?.let {it && isEditAllowed} ?: false
      rideStateStore.updateAddStopsCtaVisibility(
        showAddStopsCta = addStopFlag,
        currentSimEnabled = this.remoteConfig.enableEditOrderWaypointFeature
      )
    } else {
      // With the feature off, the CTA shows unless the route declares an empty waypoint list.
      rideStateStore.updateAddStopsCtaVisibility(
        showAddStopsCta = !isEmptyWaypointExist,
        currentSimEnabled = this.remoteConfig.enableEditOrderWaypointFeature
      )
    }

    // Stores whether any pickup stop is completed, using the same check as the pickup icon.
    rideStateStore.updatePickupTripStatus(pickupTripStatus = hasCompletedPickupStop(order))
    rideStateStore.updateFenraZoRepoState(this.fenraZoRepo)
  }

  // Hides the swipe-up icon through the store. isSwipeUpIconHidden reads the resulting flag from
  // currState.
  suspend fun hideSwipeUpIcon() {
    rideStateStore.hideSwipeUpIcon()
  }

  fun isSwipeUpIconHidden(): Boolean = currState.isSwipeUpIconHidden

  inner class AttachEnableNotificationHandler {
    suspend operator fun invoke() {
      // With notification handling disabled, this returns without collecting.
      if (isNotificationHandlingDisabled) return
      collectSafeBackground(
        AttachEnableNotificationFlow(stateStream, this)
          .distinctUntilChanged()
      ) {
        attachEnableNotification()
      }
    }

    /**
     * Attaches the prompt, marks it attached so canAttachEnableNotification rejects later states,
     * then raises the sheet margin by 4.
     */
    private suspend fun attachEnableNotification() {
      router.attachEnableNotification(
        EnableNotificationParams(source = NotificationSource.LIVE_TRIP),
        BottomSheetDismissHandler()
      )
      rideStateStore.updateIsEnableNotificationAttached(isEnableNotificationAttached = true)
      // A later TaltaTec height emission overwrites this margin.
      updateBottomSheetTopMargin(-4.0)
    }

    // The prompt is shown only after the growth card, if the order has one, is attached
    internal fun canAttachEnableNotification(state: MibeRenDetailsState): Boolean =
      visibilityProvider.shouldShow && !state.isEnableNotificationAttached &&
        (state.order.taltaTec == null || state.isTaltaTecAttached)
  }


    private val taltaTecDataStream = MutableSharedFlow<TaltaTecData>()

    internal inner class CallTapHandler() {
        internal suspend fun makeCall(phoneNumber: String) {
            // A Left result shows the cannot-make-call message. The call is otherwise left to
            // callPermissionChecker.
            val result = callPermissionChecker(phoneNumber)
            if (result is Either2.Left) {
                loader.showMessage(stringResources.cannotMakeCallMsg)
            }
        }

        suspend operator fun invoke() {
            // Only an in-progress order has a driver to call.
            collectSafeForeground(
                LiveOrderTypeFilterFlow(
                    actions.didTapCall()
                        .map {
                            // The tap value is replaced by the order in the store at tap time, and
                            // the type filter then checks that order.
                            currState.order.liveTripsOrder
                        }
                )
            ) {
                // The cast relies on the filter upstream having let through only in-progress
                // orders.
                callTapCollector(this, it as TripOrder.ActiveTripOrder.InProgressTripOrder)
            }
        }
    }


    // Each book-any tap is handled against the order currently in the store.
    private inner class BookAnyVehicleTapHandler() {
        suspend operator fun invoke() {
            collectSafeForeground(
                actions.didTapBookAnyVehicle()
            ) {
                handleBookAnyVehicleTap()
            }
        }

        private suspend fun handleBookAnyVehicleTap() {
            val tripOrder = currState.order.liveTripsOrder
            analytics.trackBookAnyVehicleClicked(
                orderId = tripOrder.crn,
                vehicleId = tripOrder.vehicle.id,
                geoRegionId = tripOrder.geoRegionId
            )
            analytics.logBookAnyClickedEvent(order = currState.order.liveTripsOrder)
            // An order that is no longer unallocated shows the partner-already-assigned message
            // instead of reallocating.
            val unallocatedOrder = tripOrder as? TripOrder.ActiveTripOrder.UnallocatedTripsOrder
            if (unallocatedOrder == null)
                loader.showMessage(stringResources.partnerAlreadyAssignedMsg)
            else {
                when (val shouldDisplayVehicleName = unallocatedOrder.shouldDisplayVehicleName) {
                    is ShouldDisplayVehicleName.Yes -> {
                        navigator.onReallocationRequested(unallocatedOrder)
                    }
                    is ShouldDisplayVehicleName.No -> {
                        // A tap on an unallocated order whose shouldDisplayVehicleName is No
                        // throws here, and the exception goes to the foreground collector.
                        throw IllegalStateException("Something went wrong")
                    }
                }
            }
        }

    }

    private inner class AttachTaltaTecHandler() {
        suspend operator fun invoke() {
            // With TaltaTec disabled, this returns without collecting, and the card is never
            // attached.
            if (isTaltaTecDisabled) return
            collectSafeBackground(
                TaltaTecPairFlow(AttachTaltaTecFlow(stateStream))
            ) { (crn, taltaTec) ->
                attachTaltaTec(
                    crn,
                    taltaTec,
                    taltaTecFlow
                )
                // Marking the card as attached makes AttachTaltaTecFlow drop later states. It also
                // lets the enable-notification prompt through for orders that have a card.
                orderUpdater.updateTaltaTecAttached(true)
                // Lifts the sheet by 16 until a height arrives from the TaltaTec height stream.
                updateBottomSheetTopMargin(-16.0)
            }
        }

        private suspend fun attachTaltaTec(
            crn: String,
            taltaTec: TaltaTec,
            taltaTecStream: Flow<TaltaTecData>
        ) {
            // The card receives the interactor's shared TaltaTec data flow, so later data emitted
            // there reaches the attached card.
            val params = TaltaTecParams(
                crn = crn,
                taltaTec = taltaTec,
                taltaTecDataStream = taltaTecStream
            )
            router.attachTaltaTec(
                params,
                TaltaTecClickHandler()
            )
        }
    }

    // Each distinct TaltaTec height becomes the sheet's top margin, replacing the fixed values set
    // on attach.
    private inner class TaltaTecHeightHandler () {
        suspend operator fun invoke () {
            collectSafeBackground(
                actions.taltaTecHeightStream().distinctUntilChanged()
            ) {
                updateBottomSheetTopMargin(it.toDouble())
            }
        }
    }

    // Reuses TaltaTecHandler to turn refreshed states into card data before passing it to the
    // state collector.
    inner class TaltaTecUpdateHandler {
        suspend operator fun invoke() =
            collectSafeBackground(TaltaTecStateFlow(RefreshTaltaTecDataFlow(stateStream), TaltaTecHandler())) { taltaTec ->
                TaltaTecStateCollector(this@MibeRenDetailsInteractor)(taltaTec)
            }
    }

    // Throttled chat taps go straight to initiateChat, which handles its own loader and errors.
    inner class ChatWithDriverTapHandler {
        suspend operator fun invoke() =
            collectSafeForeground(
                actions.didTapChatWithDriver()
                    .exponentialThrottle(configSupplier = { getExponentialThrottleConfig() })
            ) { initiateChat() }
    }

    // Cancel taps are throttled, then handled against the order in the store at tap time.
    inner class CancelTapHandler {
        suspend operator fun invoke() =
            collectSafeForeground(
                actions.didTapCancel()
                    .exponentialThrottle(configSupplier = { getExponentialThrottleConfig() })
            ) { handleCancelTap(currState.order.liveTripsOrder) }

        /**
         * A not-started order shows the cancel alert directly. Started and draft orders ignore the
         * tap.
         */
        internal suspend fun handleCancelTap(order: ActiveTripOrder): Unit = when (order) {
            is ActiveTripOrder.UnallocatedTripsOrder -> {
                // Refreshes the order, then decides which cancel alert to show
                uiController.withLoader { params.tripsRepo.refresh(order.crn) }
                // The alert for an unallocated order is chosen from the order in the current state
                // after the refresh rather than from the one tapped.
                handleCancelTapOnOrderRefresh(currState.order.liveTripsOrder)
            }

            is ActiveTripOrder.InProgressTripOrder.NotStartedTripsOrder -> showCancelAlert(order.crn)
            is ActiveTripOrder.InProgressTripOrder.StartedTripsOrder, is ActiveTripOrder.DraftTripsOrder -> Unit
        }

        /**
         * After the refresh, an order still unallocated shows the cancel alert, while one that
         * became not-started goes through the eligibility check first.
         */
        internal suspend fun handleCancelTapOnOrderRefresh(order: ActiveTripOrder): Unit = when (order) {
            is ActiveTripOrder.UnallocatedTripsOrder -> showCancelAlert(order.crn)
            is ActiveTripOrder.InProgressTripOrder.NotStartedTripsOrder -> showNotStartedOrderCancelAlert(order.crn)
            is ActiveTripOrder.InProgressTripOrder.StartedTripsOrder, is ActiveTripOrder.DraftTripsOrder -> Unit
        }

        suspend fun showCancelAlert(crn: String) {
            try {
                val liveTripsOrder = currState.order.liveTripsOrder
                // A null from fetchCancellationInfo makes !! throw, and only OrderException is
                // turned into the invalid-state view below.
                val cancellationInfo: CancellationInfo = uiController.withLoader {
                    fetchCancellationInfo(crn, liveTripsOrder)!!
                }
                // The view gets the requested crn together with the fetched cancellation info.
                liveTripsView.onCancelClick(crn, cancellationInfo)
            } catch (exception: OrderException) {
                liveTripsView.onInvalidOrderState(exception)
            }
        }

        suspend fun showNotStartedOrderCancelAlert(crn: String) {
            val alertVM = cancelNotStartedOrderAlertMapper.map()
            // A null or false answer from the eligibility check ends the flow without an alert.
            if (cancelOrderEligibilityCheck(alertVM) != true) return
            showCancelAlert(crn)
        }
    }

    // Same behaviour as AddStopsHandler, written with actions instead of s.
    inner class AddStopsTapHandler {
        suspend operator fun invoke() =
            collectSafeForeground(actions.didTapAddStops()) { AddStopsTapAction(this@MibeRenDetailsInteractor)() }
    }

    // Each edit-pickup tap value goes to EditPickupCoroutine.
    inner class EditPickupLocationTapHandler {
        suspend operator fun invoke() =
            collectSafeForeground(actions.didTapEditPickupLocation()) { EditPickupCoroutine(this@MibeRenDetailsInteractor)(it) }
    }

    // Each edit-drop tap value goes to EditDropCoroutine.
    inner class EditDropLocationTapHandler {
        suspend operator fun invoke() =
            collectSafeForeground(actions.didTapEditDropLocation()) { EditDropCoroutine(this@MibeRenDetailsInteractor)(it) }
    }

    // Same collection as BillDetailsHandler, written with actions.
    inner class BillDetailsTapHandler {
        suspend operator fun invoke() =
            collectSafeBackground(actions.didTapBillDetails(), BillDetailsTapBlock(this@MibeRenDetailsInteractor))
    }

    // Same steps as ChatNotificationHandler: the tap is tracked with the crn from params before
    // the chat opens.
    inner class ChatNotificationTapHandler {
        suspend operator fun invoke() {
            if (params.openedViaChatNotification) {
                analytics.trackSendbirdNotificationTap(params.liveOrder.liveTripsOrder.crn)
                initiateChat()
            }
        }
    }

    inner class ChatWithDriverVisibilityHandler {
        suspend operator fun invoke() {
            // combine emits only after both the state stream and the trip statuses have emitted.
            // After that it re-checks on each emission of either.
            stateStream
                .combine(params.tripsRepo.statuses) { state, _ -> state }
                .map { it.order }
                .map { isChatWithDriverCtaShown(it) }
                .first { it }
            // first suspends until the CTA becomes visible, so this event is tracked once per
            // activation and then the handler ends.
            analytics.trackChatWithDriverShown(currState.order.liveTripsOrder.crn)
        }

        internal fun isChatWithDriverCtaShown(liveOrder: LiveOrder): Boolean {
            val liveTripsOrder = liveOrder.liveTripsOrder
            val isAllocated = liveTripsOrder is ActiveTripOrder.InProgressTripOrder
            val isChatSupported = chatInfoReader.get(liveTripsOrder.crn)?.supported
            // Chat info missing for the crn counts as unsupported, so only allocated orders with
            // supported == true show the CTA.
            return isAllocated && isChatSupported == true
        }
    }

    /**
     * views events callbacks
     */

    inner class NetTelteTiaHandler {
        /**
         * Unlike OrderStateHandler, duplicates are removed from the mapped orders before the net
         * fare is taken, so an unchanged fare can reach the updater again.
         */
        suspend operator fun invoke() =
            collectSafeForeground(NetFareFlow(OrderMappingFlow(stateStream).distinctUntilChanged())) { netFare ->
                RewardCoinsUpdater(this@MibeRenDetailsInteractor)(netFare)
            }
    }
}
