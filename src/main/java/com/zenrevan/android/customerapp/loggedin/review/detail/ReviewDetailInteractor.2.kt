package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.OrderState
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vehiclerestriction.AllVehiclesRestrictedAlert
import vehiclerestriction.RestrictedAlertRequest
import orderreview.BillDetailsHolder
import orderreview.PaymentModeUseCases
import paymentmode.PaymentModeRequest

class ReviewDetailInteractor(
    val listener: ReviewDetailRouterListener,
    val orderRepo: ReceiveValue<OrderState>,
    val analytics: ReviewAnalytics,
    val allVehiclesRestrictedAlert: AllVehiclesRestrictedAlert,
    val useCases: PaymentModeUseCases
) {

    object BookingRestrictedPredicate : (Any) -> Boolean {
        override fun invoke(it: Any): Boolean = it is OrderState.PackageOrder
    }

    object RestrictionStateCast : (Any) -> Any {
        /**
         * Throws ClassCastException for any value that is not a PackageOrder, so only pass values
         * that BookingRestrictedPredicate accepted.
         */
        override fun invoke(it: Any): Any = it as OrderState.PackageOrder
    }

    // Emits the bill details of each holder, skipping holders without any.
    private class BillDetailsFlow(
        private val flow: Flow<BillDetailsHolder>
    ) : Flow<BillDetailsVM> {
        override suspend fun collect(collector: FlowCollector<BillDetailsVM>) =
            flow.collect(BillDetailsCollector(collector))

        private class BillDetailsCollector(
            private val collector: FlowCollector<BillDetailsVM>
        ) : FlowCollector<BillDetailsHolder> {
            override suspend fun emit(value: BillDetailsHolder) {
                value.billDetailsVM?.let {
                    collector.emit(it)
                }
            }
        }
    }

    private class PayableAmountFlow(
        private val flow: Flow<Any>
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) = flow.collect(FareChangeEventFilterCollector(collector))
    }

    // Maps each fare to its payable amount.
    private class FareChangeFlow(
        private val flow: Flow<Any>
    ) : Flow<String> {

        override suspend fun collect(collector: FlowCollector<String>) = flow.collect(FareChangeCollector(collector))

        private class FareChangeCollector(
            private val collector: FlowCollector<String>
        ) : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                // Throws ClassCastException unless every upstream value is a BillDetailsFare, so
                // the source must be filtered first.
                collector.emit((value as BillDetailsVM.BillDetailsFare).payableAmount)
            }
        }
    }

    private class FareChangeTracker(
        private val interactor: ReviewDetailInteractor
    ) : FlowCollector<String> {
        /**
         * Every payable amount that arrives is tracked, including a repeat of the previous one.
         */
        override suspend fun emit(value: String) = interactor.analytics.trackFareChangeEvent(value)
    }

    private object SamePlaceAndRegionComparator : (OrderState, OrderState) -> Boolean {
        /**
         * Only the pickup place and region are compared. Two states that differ in any other field
         * count as equal.
         */
        override fun invoke(prev: OrderState, new: OrderState) =
            prev.fromPlace == new.fromPlace && prev.geoRegionId == new.geoRegionId
    }

    private object UsePrideFenSelector : (OrderState) -> Boolean {
        override fun invoke(it: OrderState): Boolean = it.usePrideFen
    }

    // Turns every upstream value into a payment mode picker request for the current order.
    private class PaymentModeFlow(
        private val flow: Flow<Any?>,
        private val interactor: ReviewDetailInteractor
    ) : Flow<PaymentModeRequest> {
        override suspend fun collect(collector: FlowCollector<PaymentModeRequest>) =
            flow.collect(PaymentModeCollector(collector, interactor))

        private class PaymentModeCollector(
            private val collector: FlowCollector<PaymentModeRequest>,
            private val interactor: ReviewDetailInteractor
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // The upstream value only acts as a trigger. The request is always built from the
                // order held in the repository at that moment.
                collector.emit(interactor.useCases.toPaymentModePickerRequest(interactor.orderRepo.value))
            }
        }
    }

    private class AllVehiclesRestrictedAction(
        private val interactor: ReviewDetailInteractor,
        private val request: RestrictedAlertRequest
    ) {
        suspend operator fun invoke() {
            // The alert is awaited before going back, so the screen stays until it returns. If the
            // alert throws, handleGoBack is never called.
            interactor.allVehiclesRestrictedAlert(request)
            interactor.listener.handleGoBack()
        }
    }

    // Fetches coupons matching the kind of the current order.
    private class OrderStateCollector(
        private val interactor: ReviewDetailInteractor,
        private val coupons: CouponFetcher
    ) : FlowCollector<OrderState?> {
        override suspend fun emit(orderState: OrderState?) {
            // The emitted value is ignored; the repository is read again when the value arrives,
            // so the coupons fetched match the latest state. A state of any other kind fetches
            // nothing.
            val state = interactor.orderRepo.value
            if (state is OrderState.PaymentModePickerResult) {
                coupons.fetchOnDemandCouponsFor(state)
            }
            if (state is OrderState.PackageOrder) {
                coupons.fetchRentalCouponsFor(state)
            }
        }
    }

    private object RentalVehiclesSelector : (RentalPackagesData) -> List<RentalVehicleData> {
        override fun invoke(it: RentalPackagesData): List<RentalVehicleData> = it.rentalVehicleData
    }
}
