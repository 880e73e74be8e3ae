package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.environment3.mainDispatcher
import app.errors.ErrorHandler
import app.fare3.LiveOrder
import app.fare3.RouteDetails
import app.fare3.StopType
import app.fare3.TaskStatus
import app.fare3.UseCases
import app.logger2.LoggerOwner
import app.safety.runSafelyWithLogger
import app.state9.exponentialThrottle
import app.tripedit.CustomizedEditConfigData
import app.tripedit.EditType
import app.ui.controls.UiController
import edit.config.EditConfigData
import `in`.porter.customerapp.shared.analytics.realtimeevent.data.model.EventMetadata
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import `in`.porter.kmputils.commons.data.SimpleErrorResponse
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

public class MibeRenDetailsInteractor(
  private val s: MibeRenDetailsPresenter,
  private val p: MibeRenDetailsParams,
  private val r: MibeRenMapper,
  private val u: MibeRenAnalytics,
  private val v: UiController,
) : BaseStateVMInteractor<MibeRenDetailsParams, MibeRenDetailsState, MibeRenDetailsVM>() {

  /**
   * This API automatically initiates chat flow when opened via notification.
   * It relies on the value of flag [openedViaChatNotification] in params.
   */
  inner class ChatNotificationHandler {
    /**
     * The notification path calls initiateChat directly. A tap on the chat icon goes through
     * NeedRequestPermission instead.
     */
    suspend operator fun invoke() {
      if (p.openedViaChatNotification) {
        val crn = p.liveOrder.liveTripsOrder.crn
        u.trackSendbirdNotificationTap(crn = crn)
        initiateChat()
      }
    }
  }

  inner class StateStreamHandler {
    suspend operator fun invoke() {
      collectSafeBackground(
        flow = stateStream.map { it.order },
        action = { order -> maybeUpdateEditOrder(order) }
      )
    }
  }

  inner class ViewDetailsHandler {
    suspend operator fun invoke() {
      collectSafeForeground(
        flow = s.didTapViewDetails(),
        action = {
          u.trackViewDetails(order = currState.order.liveTripsOrder)
          sendAction {
            MibeRenAction
              .GoToTaskDetails(
                order = currState.order.liveTripsOrder
              )
          }
        }
      )
    }
  }

  inner class DownloadConsignmentNoteHandler {
    suspend operator fun invoke() {
      // Same throttling as the chat button, so rapid taps do not queue several downloads for one
      // crn.
      collectSafeForeground(
        flow = s.didTapDownloadConsignmentNote().exponentialThrottle { u.trackRepeatedTap(order = currState.order) },
        action = {
          val crn = currState.order.liveTripsOrder.crn
          sendAction {
            MibeRenAction.TripActionBarAction.DownloadConsignmentNote(crn)
          }
        }
      )
    }
  }

  inner class BillDetailsHandler {
    suspend operator fun invoke() {
      collectSafeBackground(
        flow = s.didTapBillDetails(),
        action = {
          u.trackBillDetailsTap(order = currState.order)
          sendAction {
            MibeRenAction.GoToFareSummary(
              order = currState.order,
            )
          }
        }
      )
    }
  }

  inner class AddStopsHandler {
    suspend operator fun invoke() {
      collectSafeForeground(
        flow = s.didTapAddStops(),
        action = {
          val editType = EditType.Waypoint
          u.trackWaypointEditTap(
            editType = editType,
            order = currState.order,
          )
          sendAction {
            MibeRenAction.NavigateToCustomizeEditConfig(
              editType = editType,
              order = currState.order,
            )
          }
        }
      )
    }
  }

  inner class ChatWithDriverHandler {
    suspend operator fun invoke() {
      // The throttle's lambda reports repeated taps to analytics instead of acting on each one.
      collectSafeForeground(
        flow = s.didTapChatWithDriver().exponentialThrottle { u.trackRepeatedTap(order = currState.order) },
        action = {
          u.trackSendBirdIconClickEvent(order = currState.order)
          sendAction {
            MibeRenAction.NeedRequestPermission
          }
        }
      )
    }
  }

  // Opens the chat behind a loader; on failure tracks, logs and shows the error.
  private suspend fun initiateChat() {
    // runCatching yields null on success, so the function returns early and the error handling
    // below runs only when opening the chat inside the loader threw.
    val error = runCatching {
      v.withLoader {
        sendAction {
          MibeRenAction.OpenChatWithDriver(crn = currState.order.liveTripsOrder.crn)
        }
      }
    }.exceptionOrNull() ?: return
    ErrorHandler(error)
    // A SimpleErrorResponse carries its own message for the user; any other error falls back to
    // the mapper's generic text. The same text is tracked, logged and shown.
    val errorMessage =
      if (error is SimpleErrorResponse) error.message
      else r.somethingWentWrongMsg
    u.trackChatWithDriverFailed(errorMessage, crn = currState.order.liveTripsOrder.crn)
    logger.error(
      t = error,
      message = { errorMessage },
    )
    v.showToast(message = errorMessage)
  }

  /**
   * The exhaustive when means a new RouteDetails subtype fails to compile here until it is
   * classified.
   */
  private fun isOrderHasOnDemandRouteDetails(order: UseCases.MibeRenOrder): Boolean =
    when (order.routeDetails) {
      is RouteDetails.OnDemand -> true
      is RouteDetails.PickupOnly -> false
    }

  private suspend fun mibeRenEtaMinsHandler() {
    collectSafeForeground(
      flow = p.mibeRenEtaInMins,
      action = { etaInMins -> updateState { it.copy(etaInMins = etaInMins) } }
    )
  }

  private suspend fun maybeUpdateEditOrder(order: LiveOrder) {
    val isEditAllowed = order.liveTripsOrder.isEditAllowed
    val shouldEnableEditOrderFeature = p.shouldEnableEditOrderFeature
    val isOnDemand = isOrderHasOnDemandRouteDetails(order.liveTripsOrder)
    // Every emitted order re-evaluates the edit state. Only the DriverAssigned branch also logs
    // driver-assigned analytics, with the feature flag.
    when (order.liveTripsOrder) {
      is UseCases.MibeRenOrder.DriverAssigned -> {
        updateEditOrderState(isOnDemand, shouldEnableEditOrderFeature, isEditAllowed, order.liveTripsOrder)
        u.logDriverAssignedV2(
          order.liveTripsOrder as UseCases.MibeRenOrder.DriverAssigned,
          shouldEnableEditOrderFeature,
        )
      }

      is UseCases.MibeRenOrder.Searching ->
        updateEditOrderState(isOnDemand, shouldEnableEditOrderFeature, isEditAllowed, order.liveTripsOrder)

      is UseCases.MibeRenOrder.Scheduled ->
        updateEditOrderState(isOnDemand, shouldEnableEditOrderFeature, isEditAllowed, order.liveTripsOrder)

      is UseCases.MibeRenOrder.DriverAssigned.ReachedPickup ->
        updateEditOrderState(isOnDemand, shouldEnableEditOrderFeature, isEditAllowed, order.liveTripsOrder)

      is UseCases.MibeRenOrder.DriverAssigned.OnTrip ->
        updateEditOrderState(isOnDemand, shouldEnableEditOrderFeature, isEditAllowed, order.liveTripsOrder)
    }
  }

  private suspend fun remainingDistanceHandler() {
    collectSafeForeground(
      flow = p.remainingDistance,
      action = { remainingDistance -> updateState { it.copy(remainingDistance = remainingDistance) } }
    )
  }

  private suspend fun trackCustomerCallUserActionEvent(crn: String) {
    // Metadata is fetched outside runSafelyWithLogger, so a failure there propagates. Only a
    // failure in the tracking call itself is logged and swallowed.
    val metadata: EventMetadata = fetchEventMetadata(crn)
    runSafelyWithLogger(
      { u.trackCustomerCallUserAction(metadata) },
      { _, _ -> },
      "MibeRenDetailsInteractor",
      "Failed to record customer call analytics for crn=$crn, metadata=$metadata",
    )
  }

  private suspend fun updateBottomSheetTopMargin(margin: Double) {
    // The presenter call always runs on mainDispatcher, whatever context the caller is in.
    withContext(mainDispatcher) {
      s.updateBottomSheetTopMargin(margin)
    }
  }

  /**
   * True if at least one PICKUP stop is COMPLETED. An empty route gives false.
   */
  private fun hasCompletedPickupStop(order: UseCases.MibeRenOrder): Boolean {
    return order.latestPath.route.any {
      it.type == StopType.PICKUP && it.status == TaskStatus.COMPLETED
    }
  }

  companion object : LoggerOwner {

    /**
     * create an edit order config data model
     * from the order and the remote config radius info
     */
    fun createEditOrderRadius(order: UseCases.MibeRenOrder, config: RemoteConfig) =
      EditConfigData(
        isEditAllowed = order.isEditAllowed,
        pickUpLocationRadius = config.editOrderRadiusInfo.pickupRadius,
        dropLocationRadius = config.editOrderRadiusInfo.dropRadius,
        waypointLocationRadius = config.editOrderRadiusInfo.waypointRadius,
        minDistanceThreshold = config.editOrderRadiusInfo.minDistanceThreshold,
      )

    /**
     *  Prepare params template to move forward in an edit flow.
     *  supported edit types - Pickup | DropOff | Waypoint
     */
    fun buildEditFlowState(
      editType: EditType,
      config: EditConfigData,
      order: UseCases.MibeRenOrder,
    ): CustomizedEditConfigData {
      // Both route variants carry a pickup, so pickupLocation is never null.
      val pickupLocation = when (val routeDetails = order.routeDetails) {
        is RouteDetails.OnDemand -> routeDetails.pickup
        is RouteDetails.PickupOnly -> routeDetails.pickup
      }.place.location
      // PickupOnly routes have no drop-off, so dropLocation and the DropOff locationAddress are
      // null for them.
      val dropOff: TripPlaceAddress? = when (val routeDetails = order.routeDetails) {
        is RouteDetails.OnDemand -> routeDetails.dropOff
        is RouteDetails.PickupOnly -> null
      }
      val dropLocation = dropOff?.place?.location

      // Each edit type takes its own radius from config. Waypoint has no single existing location
      // to edit, so its location is null.
      val (radius: Int, location: PorterLocation?) = when (editType) {
        is EditType.Pickup ->
          config.pickUpLocationRadius to pickupLocation

        is EditType.DropOff ->
          config.dropLocationRadius to dropLocation

        is EditType.Waypoint ->
          config.waypointLocationRadius to null
      }

      return CustomizedEditConfigData(
        editAllowed = config.isEditAllowed,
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
            is RouteDetails.PickupOnly -> routeDetails.pickup
          }

          is EditType.DropOff -> when (val routeDetails = order.routeDetails) {
            is RouteDetails.OnDemand -> routeDetails.dropOff
            is RouteDetails.PickupOnly -> null
          }

          is EditType.Waypoint -> null
        },
        vehicleId = order.vehicle.id,
      )
    }
  }
}
