package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.OrderState
import el.RequestStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

 class ReviewDetailInteractor {

    internal class BillInfoHandler {

        class BillInfoStateCollector(
            private val interactor: ReviewDetailInteractor,
            private val handler: BillInfoHandler
        ) : FlowCollector<RequestStatus> {
            override suspend fun emit(value: RequestStatus) {
                // Each branch launches a new coroutine, so emit returns without waiting. Statuses
                // other than LIVE, RUNNING and ERROR leave the bill info as it is.
                when (value) {
                    RequestStatus.LIVE -> {
                        interactor.launch {
                            handler.loadBillInfo()
                        }
                    }
                    RequestStatus.RUNNING, RequestStatus.ERROR -> interactor.launch {
                        interactor.router.detachBillInfo()
                    }
                    else -> Unit
                }
            }
        }

        class VehicleIdNotNullCollector(private val collector: FlowCollector<Int>) : FlowCollector<OrderState> {
            override suspend fun emit(value: OrderState) {
                // Null vehicle ids are dropped, so the downstream collector never sees null and
                // gets nothing until a vehicle is set.
                value.vehicleId?.let { collector.emit(it) }
            }
        }

        class VehicleChangedFlow(private val flow: Flow<OrderState>) : Flow<Int> {
            override suspend fun collect(collector: FlowCollector<Int>) {
                flow.collect(VehicleIdNotNullCollector(collector))
            }
        }
    }

    internal class RestrictionMessageHandler {

        class VehicleIdMapCollector(private val collector: FlowCollector<Int?>) : FlowCollector<OrderState> {
            override suspend fun emit(value: OrderState) {
                // Unlike VehicleIdNotNullCollector, null is passed on, so the restriction message
                // is also refreshed when the vehicle is cleared.
                collector.emit(value.vehicleId)
            }
        }

        class VehicleIdMapFlow(private val flow: Flow<OrderState>) : Flow<Int?> {
            override suspend fun collect(collector: FlowCollector<Int?>) {
                flow.collect(VehicleIdMapCollector(collector))
            }
        }

        class VehicleIdSink(private val interactor: ReviewDetailInteractor) : FlowCollector<Int?> {
            override suspend fun emit(value: Int?) {
                interactor.refreshRestrictionMessage(value)
            }
        }

        /**
         * Returns true only when both vehicleId and fromPlace match, so a change in either one
         * makes two states count as different.
         */
        object VehicleChangeComparator : Function2<OrderState, OrderState, Boolean> {
            override fun invoke(first: OrderState, second: OrderState): Boolean {
                return first.vehicleId == second.vehicleId &&
                        first.fromPlace == second.fromPlace
            }
        }
    }

    internal class BillInfoListenerImpl {

        class BillDetailsPageRequestCoroutine(private val interactor: ReviewDetailInteractor) {
            suspend fun run() = interactor.attachBillDetails()
        }
    }

    internal class TelreTroListenerImpl {

        class ConfirmClickCoroutine(private val interactor: ReviewDetailInteractor, private val listener: codamount.CodAmount.Input) {
            suspend fun run() = interactor.updateValueAddedService(isCashAmountSet = true, listener = listener)
        }

        class EditAmountClickCoroutine(
            private val interactor: ReviewDetailInteractor,
            private val amountInput: money.Money,
            private val handler: TelreTroListenerImpl
        ) {
            suspend fun run() {
                interactor.uiUtility.backPressed()
                // The back press runs first and the 200 ms pause comes before the enter-amount
                // screen is attached, so the two steps never happen back to back; keep this order.
                delay(200.milliseconds)
                interactor.attachEnterCodAmount(
                    amountInput.amountInDouble,
                    handler.alroRelLimit
                )
            }
        }
    }

    internal class BookingErrorMessage(private val throwable: Throwable) : () -> String {
        override fun invoke(): String {
            // A null message is interpolated as the text "null".
            return "Something went wrong while booking: ${throwable.message}"
        }
    }
}
