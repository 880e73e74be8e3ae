package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import billdetails.BillDetailsParams
import liveorder.LiveOrderBundle
import `in`.porter.customerapp.shared.model.OrderNotification
import livetripstate.MibeRenState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tripsrepo.TripsRepoStatus

/**
 * Runs its work on the given worker dispatcher and turns upstream flows into what the live trip
 * screen consumes.
 */
internal class MibeRenInteractor(
    workerDispatcher: CoroutineDispatcher,
    private val navigationHelper: MibeRenNavigationHelper,
    private val loader: Loader
) : InteractorImpl<MibeRenState>(workerDispatcher) {

    /**
     * Each call returns a new handler that holds this interactor and has no state of its own.
     */
    fun onTripsRepoStatus() = TripsRepoStatusHandler(this)

    class TripsRepoStatusHandler(private val interactor: MibeRenInteractor) {
        suspend fun invoke(repoStatus: TripsRepoStatus) {
            // Only LOADING shows the loader; every other status, failures included, dismisses it.
            if (repoStatus == TripsRepoStatus.LOADING)
                interactor.loader.showLoader()
            else interactor.loader.dismissLoader()
        }

    }

    fun getOrderFlow(loadedOrderStates: Flow<MibeRenState.OrderState.Loaded>): Flow<LiveOrderBundle> =
        OrderFlow(loadedOrderStates)

    private class OrderFlow(private val flow: Flow<MibeRenState.OrderState.Loaded>) : Flow<LiveOrderBundle> {
        override suspend fun collect(collector: FlowCollector<LiveOrderBundle>) {
            flow.collect(OrderEmitCollector(collector))
        }

        private class OrderEmitCollector(private val collector: FlowCollector<LiveOrderBundle>) :
            FlowCollector<MibeRenState.OrderState.Loaded> {
            /**
             * Each Loaded state yields exactly one bundle, in upstream order and on the collecting
             * coroutine.
             */
            override suspend fun emit(value: MibeRenState.OrderState.Loaded) {
                val order = value.order
                collector.emit(order)
            }
        }
    }

    /**
     * States pass through two steps in order: each state is reduced to its order state, and then
     * only Loaded order states become bill details params.
     */
    fun getBillDetailsStatusStream(states: Flow<MibeRenState>): Flow<BillDetailsParams> =
        AttachBillDetails.BillDetailsFlow(AttachBillDetails.OrderStateFlow(states), AttachBillDetails())

    class AttachBillDetails {

        class BillDetailsFlow(
            private val orderStateFlow: Flow<MibeRenState.OrderState>,
            private val attachBillDetails: AttachBillDetails
        ) :
            Flow<BillDetailsParams> {
            override suspend fun collect(collector: FlowCollector<BillDetailsParams>) {
                orderStateFlow.collect(BillDetailsCollector(collector, attachBillDetails))
            }

            // Emits bill details only for order states that can be mapped to them
            private class BillDetailsCollector(
                private val collector: FlowCollector<BillDetailsParams>,
                private val attachBillDetails: AttachBillDetails
            ) :
                FlowCollector<MibeRenState.OrderState> {
                /**
                 * Only Loaded states produce params, so non-Loaded states reach the collector as
                 * nothing rather than as null.
                 */
                override suspend fun emit(value: MibeRenState.OrderState) {
                    val billDetailsParams = attachBillDetails.mapOrderState(value)
                    if (billDetailsParams != null)
                        collector.emit(billDetailsParams)
                }

            }

        }

        fun mapOrderState(orderState: MibeRenState.OrderState): BillDetailsParams? {
            return when (orderState) {
                is MibeRenState.OrderState.Loaded -> {
                    LoadedBillDetailsParams(orderState.order)
                }
                else -> null
            }
        }

        class OrderStateFlow(private val flow: Flow<MibeRenState>) : Flow<MibeRenState.OrderState> {
            override suspend fun collect(collector: FlowCollector<MibeRenState.OrderState>) {
                flow.collect(OrderStateCollector(collector))
            }

            private class OrderStateCollector(private val collector: FlowCollector<MibeRenState.OrderState>) :
                FlowCollector<MibeRenState> {
                override suspend fun emit(value: MibeRenState) {
                    // Every upstream state is forwarded, so repeated equal order states are
                    // emitted again.
                    collector.emit(value.orderState)
                }
            }

        }

    }

    fun getNotificationFlow(notificationFlow: Flow<OrderNotification>): Flow<OrderNotification> =
        NotificationRefreshFlow(
            notificationFlow,
            this
        )

    private class NotificationRefreshFlow(
        private val notificationFlow: Flow<OrderNotification>,
        private val interactor: MibeRenInteractor
    ) :
        Flow<OrderNotification> {
        override suspend fun collect(collector: FlowCollector<OrderNotification>) {
            notificationFlow.collect(
                NotificationRefreshFilter(
                    collector,
                    interactor
                )
            )
        }

        private class NotificationRefreshFilter(
            private val collector: FlowCollector<OrderNotification>,
            private val interactor: MibeRenInteractor
        ) : FlowCollector<OrderNotification> {
            override suspend fun emit(value: OrderNotification) {
                // Notifications that the navigation helper says need no repo refresh are dropped,
                // not delayed.
                if (interactor.navigationHelper.shouldRefreshTripsRepo(value))
                    collector.emit(value)
            }

        }

    }

    fun getOrderNotificationFlow(orderNotifications: Flow<List<OrderNotification>>): Flow<OrderNotification> =
        CurrentOrderNotificationFlow(
            orderNotifications,
            this
        )

    private class CurrentOrderNotificationFlow(
        private val orderNotifications: Flow<List<OrderNotification>>,
        private val interactor: MibeRenInteractor
    ) :
        Flow<OrderNotification> {
        override suspend fun collect(collector: FlowCollector<OrderNotification>) {
            orderNotifications.collect(
                CurrentOrderNotificationCollector(
                    collector,
                    interactor
                )
            )
        }

        // Emits the first notification that belongs to the current trip, if any
        private class CurrentOrderNotificationCollector(
            private val collector: FlowCollector<OrderNotification>,
            private val interactor: MibeRenInteractor
        ) :
            FlowCollector<List<OrderNotification>> {
            /**
             * The current state's crn is read each time a list arrives, so a change of trip
             * changes the match for later lists without restarting collection.
             */
            override suspend fun emit(value: List<OrderNotification>) {
                val newOrderNotification =
                    value.firstOrNull { it.orderId == interactor.currState.crn }
                if (newOrderNotification != null) collector.emit(
                    newOrderNotification
                )
            }

        }
    }
}
