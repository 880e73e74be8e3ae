package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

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
import flowutils.newMutableSharedFlow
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
import app.alnezo.MibeRenDetailsState
import app.alnezo.RideStateStore
import app.ride.waiting.MibeRenDetailsPresenter
import app.ride.waiting.MibeRenDetailsVM
import app.ride.waiting.MibeRenMapper
import app.logger2.LoggerOwner
import app.visibility.VisibilityListener
import app.visibility.VisibilityProvider
import rewards.RewardCoinsService
import rewards2.RewardCoinsStateMapper
import safecall.runSafelyWithLogger
import sendbird.SendbirdNotificationRepo
import landania.ViewModelDispatchers
import app.screens.SupportHandler
import telephony.CallPhone
import app.appupdate.ThrottleMechanismProvider
import ixbevel.IxbeVelParams
import tripedit.TripEditAction
import app.tripedit.TripStopType
import app.fare3.StopType
import app.fare3.TaskStatus
import trips.TripDetails
import app.fare3.TripOrder
import app.trips.cancel.CancellationInfoFetcher
import app.ui.controls.UiController
import app.vehicleconfig2.VehicleConfigRepo
import waypoints.WaypointsConfirmationAlert

class MibeRenDetailsInteractor internal constructor(
  dispatchers: ViewModelDispatchers,
  coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  private val params: MibeRenDetailsParams,
  private val reducer: RideStateStore,
  private val vmMapper: MibeRenMapper,
  appLanguageRepo: LocaleSettings,
  private val presenter: MibeRenDetailsPresenter,
  private val listener: MibeRenDetailsView2,
  private val analytics: MibeRenAnalytics,
  private val uiUtility: UiController,
  private val callPhone: CallPhone,
  private val mibeRenDetailsService: CancellationInfoFetcher,
  private val cancelNotStartedOrderAlert: TripPredicate,
  private val cancelNotStartedOrderAlertVMMapper: CancelNotStartedOrderAlertVMMapper,
  private val useCases: MibeRenDetailsUseCases,
  private val supportRequested: SupportHandler,
  private val initiateChat: ChatInitiator,
  private val chatInfoRepo: ChatInfoReader,
  private val mutableSendbirdNotificationRepo: SendbirdNotificationRepo,
  private val orderEnableNotificationRepo: VisibilityProvider,
  private val mutableOrderEnableNotificationRepo: VisibilityListener,
  private val consignmentNoteDownloader: FileDownloader,
  private val customerAuth: CustomerAuth?,
  private val maybeGetCachedFireStoreDriverLocation: CurrentDriverLocationGetter,
  private val rewardCoinsService: RewardCoinsService,
  private val rewardsMapper: RewardCoinsStateMapper,
  private val remoteConfig: RemoteConfig,
  private val waypointsConfirmationAlert: WaypointsConfirmationAlert,
  private val fenraZoRepo: FenraZoRepo,
  private val dateTimeUtility: TimeSource,
  private val getExponentialThrottleConfig: ThrottleMechanismProvider,
  private val vehicleConfigRepo: VehicleConfigRepo,
  private val appConfigRepo: AppConfigRepository
)  : BaseStateVMInteractor<MibeRenDetailsParams, MibeRenDetailsState, MibeRenDetailsVM>(
  dispatchers,
  coroutineExceptionHandler,
  reducer,
  vmMapper,
  appLanguageRepo.values,
  presenter,
  params
) {

  // Must be assigned before BottomLayoutHeightHandler, StateStreamHandler or OrderStateHandler
  // runs, because reading a lateinit property earlier throws UninitializedPropertyAccessException.
  private lateinit var tripDetailsCardHost: TripDetailsCardHost
  private val liveTripsOrderFlow = newMutableSharedFlow<TripOrder.ActiveTripOrder>()
  private val taltaTecDataFlow = newMutableSharedFlow<TaltaTecData>()
  private val isNewLayout = params.canShowNewLyt

  private var hasShownBottomSheet = false

  inner class AddStopsHandler {
    suspend operator fun invoke() {
      collectSafeForeground(presenter.didTapAddStops()) {
        addStopsWithUserInteraction()
      }
    }
  }

  inner class BillDetailsHandler {
    suspend operator fun invoke() {
      collectSafeBackground(presenter.didTapBillDetails()) {
        listener.onBillDetailsClicked()
      }
    }
  }

  inner class BottomLayoutHeightHandler {
    suspend operator fun invoke() {
      presenter.bottomLytHeightStream()
        .filterNot { it <= 0 }
        .collectLatest { height ->
          tripDetailsCardHost.onBottomLayoutHeight(height = height)
        }
    }
  }

  inner class TaltaTecClickHandler : TaltaTecClickListener {

    override fun onTaltaTecClick(actionDetails: ActionDetails) {
      listener.onTaltaTecClick(actionDetails = actionDetails)
    }
  }

  inner class StateStreamHandler {

    suspend operator fun invoke() {
      collectSafeBackground(stateStream.map { state -> state.cardsData.taltaTec }) { data ->
        val growthCardsEnabled = data.isContentNotEmpty()
        // Empty growth card content detaches the card's coroutine instead of setting it up. Every
        // non-empty emission sets a fresh click listener and the text again.
        if (growthCardsEnabled) {
          tripDetailsCardHost.setGrowCardListener(listener = TaltaTecClickHandler())
          tripDetailsCardHost.setText(data = data)
        } else {
          tripDetailsCardHost.detachTaltaTecCoroutine()
        }
      }
    }
  }

  inner class OrderStateHandler {

    suspend operator fun invoke() {
      collectSafeForeground(
        stateStream
          .map { state -> state.requestedOrderVM.order }
          .distinctUntilChanged()
          .filterNotNull()
      ) { order ->
        tripDetailsCardHost.updateNetFareCard(order = order)
      }
    }
  }

  inner class ViewDetailsHandler {

    suspend operator fun invoke() {
      collectSafeForeground(presenter.didTapViewDetails()) {
        listener.openTripDetails()
      }
    }
  }

  inner class ChatNotificationHandler {
    suspend operator fun invoke() {
      // This only runs when the screen was opened from a chat notification. The tap is tracked
      // before the chat starts.
      if (params.openedViaChatNotification) {
        val crn = params.liveOrder.liveTripsOrder.crn
        analytics.trackSendbirdNotificationTap(crn)
        initiateChat()
      }
    }
  }

  private suspend fun addStopsWithDialog() {
    val liveTripsOrder = currState.order.liveTripsOrder
    val isConfirmed = waypointsConfirmationAlert.invoke(vmMapper.waypointsConfirmationVM)
    if (isConfirmed) {
      // Inside this branch isConfirmed is always true, so the add-stops CTA is switched off once
      // the user confirms.
      reducer.updateAddStopsCtaVisibility(!isConfirmed, remoteConfig.enableEditOrderWaypointFeature)
      params.mibeRenLocationListener.handleWayPointTap(liveTripsOrder.crn, isConfirmed)
    }
    // The event is recorded for both outcomes, with isConfirmed telling them apart.
    analytics.recordAddStopScreenEvents(isConfirmed, liveTripsOrder.crn)
  }

  private fun addStopsWithUserInteraction() {
    val liveTripsOrder = currState.order.liveTripsOrder
    val shouldEnableEditOrderFeature = params.shouldEnableEditOrderFeature
    val editConfigData = getEditConfigData(liveTripsOrder, remoteConfig)
    val dataToBeEdit = getDataToBeEdit(TripEditAction.AddStops, editConfigData, liveTripsOrder)
    listener.onOrderEditLocation(liveTripsOrder, dataToBeEdit)
    analytics.logAddStopClicked(liveTripsOrder, shouldEnableEditOrderFeature)
  }

  private fun attachIxbeVel(tripDetails: TripDetails, placesRepo: FenraZoRepo) {
    val ixbeVelListener = IxbeVelListenerImpl()
    val ixbeVelParams = IxbeVelParams(tripDetails, placesRepo)
    listener.attachIxbeVel(ixbeVelParams, ixbeVelListener)
  }

  // The new layout starts with a lower bottom sheet.
  private suspend fun calculateBottomSheetInitialHeight() {
    // With a screen height of 2000, the initial height is 600 on the new layout and 1200
    // otherwise.
    val initialHeight = presenter.screenHeight * (if (isNewLayout) 0.3 else 0.6)
    reducer.updateBottomSheetInitialHeight(initialHeight)
  }

  private suspend fun calculateBottomSheetMaxHeight() {
    // With a screen height of 2000, the sheet can grow to 1860.
    val maxHeight = presenter.screenHeight * 0.93
    reducer.updateBottomSheetMaxHeight(maxHeight)
  }

  // This reads the crn from the current state, while the chat paths read it from params.
  private fun getCrn(): String = currState.order.liveTripsOrder.crn

  private suspend fun handleChatInitiation() {
    val crn = params.liveOrder.liveTripsOrder.crn
    // A failure to start the chat is logged under this tag and message and then swallowed. The
    // error handler ignores both of its arguments.
    runSafelyWithLogger(
      { initiateChat.invoke(crn) },
      { _, _ -> },
      "MibeRenDetailsInteractor",
      "Failed to initiate chat for CRN: $crn"
    )
  }

  companion object : LoggerOwner

  // For pickups, the flag holds only while some pickup stop is not completed yet.
  private fun hasPendingPickup(
    shouldCheckPendingPickups: Boolean,
    activeTripOrder: TripOrder.ActiveTripOrder,
    stopType: TripStopType
  ): Boolean {
    return when (stopType) {
      TripStopType.PICKUP -> {
        return shouldCheckPendingPickups && activeTripOrder.latestPath.route.any { stop ->
          stop.type == StopType.PICKUP && stop.status != TaskStatus.COMPLETED
        }
      }
      // For drops the route is not inspected, so the result is the flag as passed in.
      TripStopType.DROP -> shouldCheckPendingPickups
    }
  }
}
