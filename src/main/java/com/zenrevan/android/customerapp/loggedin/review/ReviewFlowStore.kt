/*
 * Maps the review request to a vehicle category and reloads quotations or rental packages when a
 * coupon is applied or removed. refresh() sends a CouponAction into intentSubject and completes on
 * the next Unit in stateSubject. The init block, run on each ObservableScoper emission, turns
 * those intents into loads for the current booking.
 */
package com.zenrevan.android.customerapp.loggedin.review

import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsDataSource
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesDataSource
import app.lifecycle3.ObservableScoper
import app.review.di2.ReviewRefresher
import com.jakewharton.rxrelay2.PublishRelay
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationSingle
import app.rx.callable.switchMapCompletableStream
import app.navigation.VehicleCategory as ServiceType

class ReviewFlowStore(
    private val orderRepo: ReviewStateHolder,
    private val quotationsDataSource: QuotationsDataSource,
    private val rentalPackagesDataSource: RentalPackagesDataSource,
    private val reviewRequest : ReviewRequest,
    scoperProvider: ObservableScoper
) : ReviewRefresher {

    /**
     * Rental requests return null, as does an on-demand request with no selected service. The
     * RENTAL service type maps to Trucks.
     */
    fun resolveServiceCategory(): VehicleCategory? {
        return when(reviewRequest) {
            is ReviewRequest.OnDemandReviewRequest -> {
                when(reviewRequest.selectedService) {
                    null -> null
                    ServiceType.TWO_WHEELER_SERVICE -> VehicleCategory.TwoWheeler
                    ServiceType.TRUCKS -> VehicleCategory.Trucks
                    ServiceType.COMPACT -> VehicleCategory.Compact
                    ServiceType.RENTAL -> VehicleCategory.Trucks
                }
            }
            is ReviewRequest.RentalReviewRequest -> null
        }
    }

    enum class VehicleCategory(val value: String) {
        Trucks("TRUCKS"),
        TwoWheeler("TWO_WHEELER"),
        Compact("COMPACT")
    }

    override fun refresh(refreshIntent: CouponAction): ComputationSingle<Unit> {
        // The Single subscribes to stateSubject before the intent is pushed, because a
        // PublishRelay does not replay and a fast load would otherwise be missed. If no load
        // finishes, the Single never emits.
        return stateSubject.firstOrError()
            .doOnSubscribe { intentSubject.accept(refreshIntent) }
            .asComputationSingle()
    }

    /**
     * These relays are declared above the init block, so they are already set when it subscribes.
     */
    private val stateSubject: PublishRelay<Unit> = PublishRelay.create()
    private val intentSubject: PublishRelay<CouponAction> = PublishRelay.create()


    init {
        // The order is read when each intent arrives, so coupon changes use the latest booking;
        // each finished load pushes one Unit into stateSubject.
        scoperProvider.observableScoper.subscribe { scoper ->
            val loads = intentSubject.switchMapCompletableStream { intent ->
                when (val order = orderRepo.value) {
                    is ReviewBooking.OnDemandBooking -> when (intent) {
                        is CouponAction.RemoveCoupon -> quotationsDataSource.refresh(order, resolveServiceCategory())
                        is CouponAction.ApplyCoupon -> quotationsDataSource.applyCoupon(order, intent.couponCode)
                    }
                    is ReviewBooking.RentalBooking -> when (intent) {
                        is CouponAction.RemoveCoupon -> rentalPackagesDataSource.refresh(order)
                        is CouponAction.ApplyCoupon -> rentalPackagesDataSource.applyCoupon(order, intent.couponCode)
                    }
                }
            }
            scoper.subscribe(listOf(loads), stateSubject)
        }

    }

}
