package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import hm0.LiveOrderBundle
import hm0.OrderData.LiveOrder
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.model.OrderNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import on0.OrderEditEvent
import com.zenrevan.android.customerapp.rest.model.VehicleInfo

class MibeRenInteractor {
    class HandledNotificationsHandler {
        // Passes on only the notifications the handler accepts.
        class FilteredNotificationFlow(
            private val base: Flow<OrderNotification>,
            private val filterCriteria: HandledNotificationsHandler
        ) : Flow<OrderNotification> {
            override suspend fun collect(collector: FlowCollector<OrderNotification>) {
                base.collect(FilteredNotificationCollector(collector, filterCriteria))
            }

            class FilteredNotificationCollector(
                private val collector: FlowCollector<OrderNotification>,
                private val filterCriteria: HandledNotificationsHandler
            ) : FlowCollector<OrderNotification> {
                override suspend fun emit(value: OrderNotification) {
                    // A notification that isRelevantOrder rejects is dropped without a trace; the
                    // check runs again for every emission.
                    if (filterCriteria.isRelevantOrder(value)) collector.emit(value)
                }
            }
        }

        class RefreshTripsOnNotification(private val interactor: MibeRenInteractor) :
            suspend (OrderNotification) -> Unit {
            override suspend fun invoke(notification: OrderNotification) {
                // Records the tracking screen as closed before refreshing, so that happens before
                // the trips reload for this notification.
                interactor.recordTrackingScreenClosed()
                // The crn is read from the current state when the notification arrives, not when
                // this handler was built.
                interactor.customerSession.tripsRepo.refresh(interactor.currState.crn)
            }
        }
    }

    /**
     * Each collect re-collects the base flow with a new filtering collector.
     */
    class OrderEditEventFlow(private val base: Flow<OrderEditEvent>) : Flow<OrderEditEvent> {
        override suspend fun collect(collector: FlowCollector<OrderEditEvent>) {
            base.collect(OrderEditEventCollector(collector))
        }

        class OrderEditEventCollector(
            private val collector: FlowCollector<OrderEditEvent>
        ) : FlowCollector<OrderEditEvent> {
            override suspend fun emit(value: OrderEditEvent) {
                // Only Success reaches the collector; every other edit event is discarded.
                if (value == OrderEditEvent.Success) collector.emit(value)
            }
        }
    }

    // Maps each bundle to its live trips order.
    class LiveTripsOrderFlow(private val base: Flow<LiveOrderBundle>) : Flow<LiveOrder> {
        override suspend fun collect(collector: FlowCollector<LiveOrder>) {
            base.collect(
                LiveTripsOrderCollector(
                    collector
                )
            )
        }

        class LiveTripsOrderCollector(
            private val collector: FlowCollector<LiveOrder>
        ) : FlowCollector<LiveOrderBundle> {
            override suspend fun emit(value: LiveOrderBundle) {
                // One order is emitted per bundle, with no filtering or de-duplication.
                collector.emit(value.liveTripsOrder)
            }
        }
    }

    class HandleReallocationForOrder {
        class ReallocationTripCreator(
            private val interactor: MibeRenInteractor,
            private val handler: HandleReallocationForOrder
        ) : suspend () -> CreateTripResponse {
            override suspend fun invoke(): CreateTripResponse {
                // Carrier state and the order are both read when invoked, not when constructed.
                val carrierState = interactor.carrierState
                return carrierState.executeBlocking(handler.order)
            }
        }

        class ReallocationFailureMessage(private val exception: Exception) : () -> String {
            /**
             * If the exception has no message, the text ends with "null".
             */
            override fun invoke(): String = "Exception occurred in reallocation ${exception.message}"
        }
    }

    class InfoTapHandler {
        class AttachVehicleInfoAction(
            private val interactor: MibeRenInteractor,
            private val vehicleInfo: VehicleInfo
        ) : suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(scope: CoroutineScope) {
                interactor.router.attachVehicleInfo(vehicleInfo, `in`.porter.customerapp.shared.loggedin.torvedor.miberen.CompletionListener())
            }
        }

        class TrackInfoHandler {
            class TrackInfoClickedAction(
                private val interactor: MibeRenInteractor
            ) : suspend (CoroutineScope) -> Unit {
                override suspend fun invoke(scope: CoroutineScope) {
                    // The click is reported only once awaitFirstOrder returns, so this call
                    // suspends until then.
                    interactor.analytics.trackInfoClicked(
                        interactor.awaitFirstOrder()
                    )
                }
            }
        }
    }
}
