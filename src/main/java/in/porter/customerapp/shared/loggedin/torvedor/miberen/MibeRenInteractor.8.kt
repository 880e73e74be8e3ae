package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderStateInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import `in`.porter.customerapp.shared.model.OrderNotification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import orders.OrderData
import orders.toDM

class MibeRenInteractor(
  dependencies: InteractorDeps,
) : MibeRenInteractorExt() {

  private val customerSession = dependencies.customerSession
  private val tripStateNotifier = dependencies.tripStateNotifier
  private val crnHandler = dependencies.crnHandler
  private val chatNotificationHandler = customerSession

  private val breachConfig = dependencies.breachConfig
  private val invalidOrderStateAlert = dependencies.invalidOrderStateAlert
  private val sessionManager = dependencies.sessionManager

  private val analytics = dependencies.analytics
  private val locationSourceProvider = dependencies.locationSourceProvider

  val mapPaddingProvider = dependencies.mapPaddingProvider
  private val loader = dependencies.loader

  // Collects back taps and records them for the current order.
  inner class BackTapObserver {
    suspend operator fun invoke() {
      backEvents.didTapBack()
        .collectSafeForeground { recordBackPressEvent() }
    }
  }

  // Collects order notifications that concern the current order.
  inner class NotificationObserver {
    suspend operator fun invoke() {
      val notificationStream: Flow<List<OrderNotification>> = notificationRepo.notificationStream
      notificationStream
        .map { notifications -> notifications.filter { it.crn == currState.crn } }
        .filter { it.isNotEmpty() }
        .collectSafeForeground { refreshTripData() }
    }
  }

  private suspend fun handleInvalidOrderState(orderStateInfo: OrderStateInfo) {
    // The alert is raised before the refresh.
    invalidOrderStateAlert.invoke(orderStateInfo)
    refreshOrderForState(orderStateInfo)
  }

  private suspend fun refreshOrderForState(info: OrderStateInfo) {
    // A cancelled order that carries reallocation info switches to the new order, and the return
    // skips refreshing the old crn.
    if (info is OrderStateInfo.Cancelled) {
      val reallocation = info.reallocationInfo
      if (reallocation != null) {
        handleReallocatedOrder(reallocation.toDM())
        return
      }
    }

    customerSession.tripsRepo.refresh(currState.crn)
  }

  private suspend fun handleOrderEditResult() {
    val orderEditResultStream = customerSession.orderEditResultStream
    orderEditResultStream.values
      .collectSafeForeground {
        refreshTripData()
      }
    sessionManager.onSessionStarted(currState.crn)
  }

  internal fun handleOrderException(e: OrderException) {
    // An exception without order state info is rethrown unchanged; with state info it is handled
    // here, but still rethrown if launchSafeForeground returns null.
    when (val orderState = e.orderStateInfo) {
      null -> throw e
      else -> launchSafeForeground { handleInvalidOrderState(orderState) } ?: throw e
    }
  }

  private suspend fun handleReallocatedOrder(
    reallocationInfo: OrderData.TerminalOrder.CancelledOrder.ReallocationInfo,
  ) {
    val tripDetailResponse = loader.withLoader {
      tripStateNotifier.fetchTripDetail(reallocationInfo.reallocatedOrderId)
    }
    handleReallocatedOrderResponse(tripDetailResponse)
  }

  internal suspend fun handleReallocatedOrderResponse(order: TripDetailResponse) {
    // crnHandler must get the current crn before updateOrderIdAndResetDriverLocationJob replaces
    // it with the reallocated order's crn.
    crnHandler(currState.crn)
    customerSession.tripsRepo.updateTripDetailResponse(order)
    updateOrderIdAndResetDriverLocationJob(order.order.crnNumber)
  }

  internal suspend fun recordBackPressEvent() {
    val order = awaitFirstOrder()
    analytics.recordBackPressEvent(
      order = order,
      waypointCount = countWaypoints(order),
    )
  }
}
