package com.zenrevan.android.customerapp.loggedin.review

import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsDataSource
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesDataSource
import io.reactivex.Observable
import app.lifecycle3.ObservableScoper
import app.review.di2.ReviewRefresher
import com.jakewharton.rxrelay2.PublishRelay
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationSingle
import app.navigation.VehicleCategory as ServiceType

class ReviewFlowStore(
    private val orderRepo: ReviewStateHolder,
    private val quotationsDataSource: QuotationsDataSource,
    private val rentalPackagesDataSource: RentalPackagesDataSource,
    private val reviewRequest : ReviewRequest,
    scoperProvider: ObservableScoper
) : ReviewRefresher {

    /**
     * Returns null for rental requests and for on-demand requests with no selected service.
     */
    fun resolveServiceCategory(): VehicleCategory? {
        return when(reviewRequest) {
            is ReviewRequest.OnDemandReviewRequest -> {
                when(reviewRequest.selectedService) {
                    null -> null
                    ServiceType.TWO_WHEELER_SERVICE -> VehicleCategory.TwoWheeler
                    ServiceType.TRUCKS -> VehicleCategory.Trucks
                    ServiceType.COMPACT -> VehicleCategory.Compact
                    // RENTAL on an on-demand request maps to the trucks category, the same as
                    // TRUCKS.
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

    /**
     * Nothing runs until subscription, because defer wraps the work. The promo code and package
     * intent are applied before calculateFare, so the fare is computed from the updated inputs.
     */
    override fun refresh(refreshIntent: CouponAction): ComputationSingle<Unit> {
        return Observable.defer {
            quotationsDataSource.updatePromoCode(refreshIntent.promoCode)
            // Rental packages get the intent only when some have been loaded.
            if(rentalPackagesDataSource.packages.isNotEmpty()) {
                rentalPackagesDataSource.updateIntent(refreshIntent)
            }
            orderRepo.calculateFare()
        }.asComputationSingle()
    }

    private val stateSubject: PublishRelay<Unit> = PublishRelay.create()
    private val intentSubject: PublishRelay<CouponAction?> = PublishRelay.create()


    init {
        // Each emission from the scoper pushes one Unit into stateSubject.
        scoperProvider.observableScoper.subscribe { stateSubject.accept(Unit) }

    }

}
