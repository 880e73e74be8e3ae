package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import analytics.SessionManager
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import orderdata.OrderData
import `in`.porter.customerapp.shared.entities.ReallocationSource
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import `in`.porter.customerapp.shared.model.OrderNotification
import tripstate.ChatNotificationHandler
import tripstate.LiveTripState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import polyline.PolylineEtaDetails
import routing.LiveTripRouter

internal class MibeRenInteractor(
  private val subscribeUseCase: SubscribeUseCase,
  private val publishUseCase: PublishUseCase,
  private val interactorHandoff: InteractorHandoff,
  private val sessionRepository: SessionRepository,
  private val analyticsListener: AnalyticsListener,
  private val tripsRepository: TripsRepository,
  private val orderNotificationHandler: OrderNotificationHandler,
  private val sessionManager: SessionManager,
  private val chatRepo: ChatRepo,
  private val chatNotificationHandler: ChatNotificationHandler,
  private val appConfigRepo: AppConfigRepo,
  private val shouldShowChatTooltipStorage: ShouldShowChatTooltipStorage,
  private val shouldShowETADialogStorage: ShouldShowETADialogStorage,

  ) : Interactor<LiveTripState, LiveTripRouter>(
  subscribeUseCase, publishUseCase, interactorHandoff
) {

  private fun onDismissCoroutine(): suspend CoroutineScope.() -> Unit = {
    router.detachVelvaNix()
  }

  private fun onInvalidOrderStateCoroutine(): suspend CoroutineScope.() -> Unit = {
    router.detachVelvaNix()
  }

  /**
   * Trip details are updated before the reallocation view is detached, so the new order data is in
   * place when it closes.
   */
  private fun onOrderReallocatedCoroutine(response: TripDetailResponse): suspend CoroutineScope.() -> Unit =
    {
      updateTripDetails(response)
      router.detachVelvaNix()
    }

  private fun didBecomeActiveCoroutine(): suspend () -> Unit = {
    recordTrackingScreenMovedToBackground()
  }

  internal class PolylineEtaCollector(private val interactor: MibeRenInteractor) :
    FlowCollector<PolylineEtaDetails?> {
    override suspend fun emit(value: PolylineEtaDetails?) {
      interactor.chatNotificationHandler.updatePolylineEtaDetails(
        value
      )
      // Reads the latest cached config on every ETA emission instead of subscribing to config
      // changes.
      val shouldShowDistanceRemaining = interactor.appConfigRepo.lastValue.shouldShowDistanceRemaining
      interactor.chatNotificationHandler.updateShouldShowDistanceRemaining(shouldShowDistanceRemaining)
      // A null ETA records a null duration rather than skipping the record.
      interactor.sessionManager.recordEtaShownData(value?.durationInTraffic)
    }

  }

  internal class EtaDetailsFlow(private val flow: Flow<OrderData>) : Flow<OrderData.LiveOrder> {
    override suspend fun collect(collector: FlowCollector<OrderData.LiveOrder>) {
      // A new adapter wraps the downstream collector on each collect, so every collection gets its
      // own adapter.
      val orderSubscriptions = OrderStreamLiveTripsCollector(collector)
      flow.collect(orderSubscriptions)
    }
  }

  // Passes on the notification whose cancelled order is the one currently tracked
  internal class ReallocationMapCollector(
    private val collector: FlowCollector<OrderNotification>,
    private val interactor: MibeRenInteractor
  ) : FlowCollector<List<OrderNotification>> {
    override suspend fun emit(value: List<OrderNotification>) {
      // Only the first matching notification in each list is forwarded, and a list with no match
      // emits nothing. The crn is read from the current state at each emission.
      value.find { orderNotification ->
        orderNotification.cancelledOrderId == interactor.currState.crn
      }?.let {
        collector.emit(it)
      }
    }

  }

  internal class ReallocationNotificationFlow(private val flow: Flow<OrderNotification>) :
    Flow<OrderNotification> {
    override suspend fun collect(collector: FlowCollector<OrderNotification>) {
      val orderSubscriptions = ReallocationNotificationCollector(collector)
      flow.collect(orderSubscriptions)
    }

    internal class ReallocationNotificationCollector(private val collector: FlowCollector<OrderNotification>) :
      FlowCollector<OrderNotification> {
      override suspend fun emit(value: OrderNotification) {
        // Only server-side unallocations pass; a notification with any other status or
        // reallocation source is dropped silently.
        if (value.status == OrderNotification.Status.unallocated && value.reallocationSource == ReallocationSource.Server) {
          collector.emit(value)
        }
      }
    }
  }

  /**
   * Returned as a lambda so the message is built only when invoked; the timestamp and crn are read
   * at that moment, not when the lambda is created.
   */
  private fun trackingClosedMessage(durationShown: TimeSpan): () -> String = {
    "Tracking screen closed at ${DateTime.now()} with orderId ${currState.crn}, instance: ${this}shown for ${durationShown.seconds} seconds"
  }

}
