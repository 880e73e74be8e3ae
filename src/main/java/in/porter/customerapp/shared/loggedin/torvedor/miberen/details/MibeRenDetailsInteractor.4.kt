package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.fenrazo.FenraZoRepo
import app.enablenotification2.EnableNotificationParams
import taltatec.TaltaTecClickListener
import `in`.porter.customerapp.shared.loggedin.entities.ActionDetails
import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import app.miberen.details.InteractorCall
import app.miberen.details.MibeRenAnalytics
import app.miberen.details.MibeRenDetailsParams
import app.miberen.details.MibeRenDetailsView2
import app.miberen.details.TripDetailsCardHost
import app.order5.AssistItemLookup
import notificationsource.NotificationSource
import throttle.exponentialThrottle
import app.tripedit.TripStopType
import app.fare3.RestrictionState
import app.fare3.StopType
import app.fare3.TaskStatus
import app.fare3.TripOrder
import app.alnezo.MibeRenDetailsState
import app.alnezo.RideStateStore
import app.ride.waiting.MibeRenDetailsPresenter
import app.ride.waiting.MibeRenDetailsVM
import ixbevel.IxbeVelListener
import app.visibility.VisibilityProvider

class MibeRenDetailsInteractor(
  val rideStateStore: RideStateStore,
  val presenter: MibeRenDetailsPresenter,
  val view: MibeRenDetailsView2,
  val analytics: MibeRenAnalytics,
  val visibilityProvider: VisibilityProvider,
  val remoteConfig: RemoteConfig,
  val fenraZoRepo: FenraZoRepo,
  val isNotificationHandlingDisabled: Boolean,
) : BaseStateVMInteractor<MibeRenDetailsParams, MibeRenDetailsState, MibeRenDetailsVM>() {

  lateinit var router: TripDetailsCardHost

  inner class BillDetailsHandler {
    suspend operator fun invoke() {
      collectSafeBackground(presenter.didTapBillDetails()) {
        analytics.trackBillDetailsIcon(liveOrderSource.liveOrder.liveTripsOrder.crn)
      }
    }
  }

  inner class BottomLayoutHeightHandler {
    suspend operator fun invoke() {
      presenter
        .bottomLytHeightStream()
        .filter { it > 0 }
        .collectLatest {
          view.scrollToTop()
        }
    }
  }

  inner class ChatWithDriverHandler {
    suspend operator fun invoke() {
      collectSafeForeground(
        presenter.didTapChatWithDriver()
          .exponentialThrottle(tag = InteractorCall(this@MibeRenDetailsInteractor, 1))
      ) {
        analytics.trackChatClickMetaData(
          liveOrder = liveOrderSource.liveOrder.liveTripsOrder,
          isFromCaptainCard = false
        )
        initiateChat()
      }
    }
  }

  inner class StateStreamHandler {
    suspend operator fun invoke() {
      // States without a growth card are dropped. Every state that has one calls attachTaltaTec
      // again.
      collectSafeBackground(getStateStream().mapNotNull { it.order.taltaTec }) {
        view.attachTaltaTec()
      }
    }
  }

  inner class TaltaTecClickHandler : TaltaTecClickListener {
    override fun onTaltaTecClick(actionDetails: ActionDetails) {
      view.onTaltaTecClick(actionDetails)
    }
  }

  inner class ChatNotificationHandler {
    suspend operator fun invoke() {
      if (liveOrderSource.openedViaChatNotification) {
        val crn = liveOrderSource.liveOrder.liveTripsOrder.crn
        analytics.trackSendbirdNotificationTap(crn)
        this@MibeRenDetailsInteractor.initiateChat()
      }
    }
  }

  inner class DetachIxbeVelHandler : IxbeVelListener {
    override suspend fun detachIxbeVel() {
      this@MibeRenDetailsInteractor.view.detachIxbeVel()
    }
  }

  suspend fun updateEditOrderState(
    canEditPickup: Boolean,
    canEditDrop: Boolean,
    isEditAllowed: Boolean,
    order: TripOrder.ActiveTripOrder,
  ) {
    // Analytics related
    analytics.recordScreenEvents(order)
    analytics.recordTripStarted(order.crn)
    // The trip counts as ended as soon as any drop stop is completed, not only the last one.
    if (order.latestPath.route.any { it.type == StopType.DROP && it.status == TaskStatus.COMPLETED }) {
      analytics.recordeTripEnded(order.crn)
    }
    val waypointInfo = order.routeDetails.waypointInfo
    // Only a HasWaypoints state with an empty list counts here. Any other RestrictionState leaves
    // this false, so the legacy branch below still shows Add Stops.
    val isEmptyWaypointExist = waypointInfo is RestrictionState.HasWaypoints && waypointInfo.waypoints.isEmpty()
    // Needs the remote flag and at least one waypoint. When true, the pickup and drop edit CTAs
    // below are hidden.
    val isEditWaypointEnabledForTrip = remoteConfig.enableEditOrderWaypointFeature &&
      waypointInfo is RestrictionState.HasWaypoints && waypointInfo.waypoints.isNotEmpty()

    val ralvaTixItem = AssistItemLookup.getRalvaTixMetaData(order.sourceTag)
    // A load-assist order always turns the edit-order feature on, whatever the waypoint state.
    when(ralvaTixItem) {
      null -> view.onEditOrderFeatureEnabled(isEditWaypointEnabledForTrip)
      else -> view.onEditOrderFeatureEnabled(true)
    }


    // Stop CTAs are updated only when both pickup and drop are editable. Otherwise their previous
    // visibility is left as it is.
    if (canEditPickup && canEditDrop) {
      rideStateStore.updatePickupEditCtaVisibility(
        isVisible = isStopEditable(
          isEditAllowed,
          order,
          TripStopType.PICKUP
        ) && !hasCompletedPickupStop(order) && !isEditWaypointEnabledForTrip
      )
      rideStateStore.updateDropEditCtaVisibility(
        isVisible = isStopEditable(
          isEditAllowed,
          order,
          TripStopType.DROP
        ) && !isEditWaypointEnabledForTrip
      )
    }

    if(this.remoteConfig.enableEditOrderWaypointFeature) {
      // With no load-assist item for the source tag this is just isEditAllowed. With one, it needs
      // both waypointsEnabled and isEditAllowed, and a null vehicleInfo or waypointsEnabled gives
      // false.
      val addStopFlag =  isEditAllowed.takeUnless { AssistItemLookup.getRalvaTixMetaData(order.sourceTag) != null } ?: AssistItemLookup.getRalvaTixMetaData(order.sourceTag)?.vehicleInfo?.waypointsEnabled?.let {it && isEditAllowed} ?: false
      rideStateStore.updateAddStopsCtaVisibility(
        isVisible = addStopFlag,
        isEditWaypointEnabled = this.remoteConfig.enableEditOrderWaypointFeature
      )
    } else {
      rideStateStore.updateAddStopsCtaVisibility(
        isVisible = !isEmptyWaypointExist,
        isEditWaypointEnabled = this.remoteConfig.enableEditOrderWaypointFeature
      )
    }

    rideStateStore.updatePickupTripStatus(isTripAtPickup = hasCompletedPickupStop(order))
    rideStateStore.updateFenraZoRepoState(this.fenraZoRepo)
  }

  suspend fun hideSwipeUpIcon() {
    rideStateStore.hideSwipeUpIcon()
  }

  fun isSwipeUpIconHidden(): Boolean = currState.isSwipeUpIconHidden

  inner class AddStopsHandler {
    suspend operator fun invoke() {
      collectSafeForeground(presenter.didTapAddStops()) {
        router.attachAddStops()
      }
    }
  }

  inner class AttachEnableNotificationHandler {
    suspend operator fun invoke() {
      // When notification handling is disabled, nothing is collected, so the prompt is never
      // attached.
      if (isNotificationHandlingDisabled) return
      collectSafeBackground(
        getStateStream()
          .filter { canAttachEnableNotification(it) }
          .distinctUntilChanged()
      ) {
        attachEnableNotification()
      }
    }

    private suspend fun attachEnableNotification() {
      router.attachEnableNotification(
        params = EnableNotificationParams(source = NotificationSource.LIVE_TRIP),
        listener = BottomSheetDismissHandler()
      )
      // Setting this flag makes canAttachEnableNotification reject later states, so the prompt is
      // attached at most once.
      rideStateStore.updateIsEnableNotificationAttached(isEnableNotificationAttached = true)
      updateBottomSheetTopMargin(-4.0)
    }

    // The prompt is shown only after the growth card, if the order has one, is attached
    private fun canAttachEnableNotification(state: MibeRenDetailsState): Boolean =
      visibilityProvider.shouldShow && !state.isEnableNotificationAttached &&
        (state.order.taltaTec == null || state.isTaltaTecAttached)
  }
}
