package com.zenrevan.android.customerapp.loggedin.review.discount

import rib.Bundle2
import app.di.Scope
import app.rx.callable.ComputationObservable
import app.rx.callable.PairCombiner
import app.rx.callable.flatMapCompletableStream
import app.rx.callable.nonNullMap
import com.uber.autodispose.ObservableScoper
import com.zenrevan.android.customerapp.base.interactor.BaseStateViewInteractor
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.loggedin.review.ReviewStateHolder
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsRepo
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo
import com.zenrevan.android.customerapp.loggedin.review.data.ReviewSubscriptionInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import discount.ReviewDiscountState
import discount.ReviewDiscountVM

class ReviewDiscountInteractor(
    coroutineExceptionHandler: CoroutineExceptionHandler,
) : BaseStateViewInteractor<ReviewDiscountInteractor.Presenter, ReviewDiscountRouter, ReviewDiscountState, ReviewDiscountVM>(
    coroutineExceptionHandler = coroutineExceptionHandler,
) {
    interface Presenter : BaseStateViewInteractor.VmStreamAware<ReviewDiscountVM> {
        fun didTapApplyCoupon(): ComputationObservable<Any>
    }

    interface Listener {
        fun handleTapApplyCoupon()
    }

    lateinit var presenter: Presenter

    lateinit var listener: Listener

    lateinit var reducer: ReviewDiscountStateReducer

    lateinit var analytics: ReviewDiscountAnalytics

    lateinit var quotationsRepo: QuotationsRepo

    lateinit var rentalPackagesRepo: RentalPackagesRepo

    lateinit var orderRepo: ReviewStateHolder

    /**
     * Every subscription below is tied to this interactor's scope through ObservableScoper.
     */
    override fun didBecomeActive(savedInstanceState: Bundle2?) {
        super.didBecomeActive(savedInstanceState)
        launch {
            presenter.setVMStream(vmStream.stream, this@ReviewDiscountInteractor)
            // The source repo is chosen once, from the booking type at activation. A later change
            // of booking type does not switch it. Only Done statuses reach the reducer.
            when (orderRepo.value) {
                is ReviewBooking.OnDemandBooking ->
                    quotationsRepo.status.distinctUntilChanged()
                is ReviewBooking.RentalBooking ->
                    rentalPackagesRepo.status.distinctUntilChanged()
            }.filter { it is Status.Done }
                .flatMapCompletableStream { status -> updateState { reducer.reduce(it, status) } }
                .to(ObservableScoper(this@ReviewDiscountInteractor))
                .subscribe()

            // This emits only after both the order config and the discount list have emitted, and
            // again when either changes. A missing list becomes empty, so no vehicle matches. A
            // null config or no match emits nothing, so the previous state stays.
            PairCombiner.combineLatestToPair(
                orderRepo.stream.nonNullMap { it?.orderConfig }.distinctUntilChanged(),
                when (orderRepo.value) {
                    is ReviewBooking.OnDemandBooking -> quotationsRepo.stream
                        .map { it.optionalValue.orEmpty() }
                        .map { quotations ->
                            quotations.map { quotation ->
                                DiscountInfo(
                                    vehicleId = quotation.vehicleId,
                                    appliedCoupon = quotation.appliedCoupon,
                                    couponDiscount = quotation.couponDiscount,
                                    subscriptionInfo = quotation.subscriptionInfo,
                                )
                            }
                        }
                    is ReviewBooking.RentalBooking -> rentalPackagesRepo.stream
                        .map { it.optionalValue.orEmpty() }
                        .map { rentals ->
                            rentals.map { rental ->
                                DiscountInfo(
                                    vehicleId = rental.vehicleId,
                                    appliedCoupon = rental.appliedCoupon,
                                    couponDiscount = rental.couponDiscount,
                                    subscriptionInfo = rental.subscriptionInfo,
                                )
                            }
                        }
                }
            ).nonNullMap { (orderConfig, discountInfoList) ->
                // Discount info of the vehicle chosen in the current order
                discountInfoList.firstOrNull { it.vehicleId == orderConfig.vehicleId }
            }
                .flatMapCompletableStream { discountInfo -> updateState { reducer.reduce(it, discountInfo) } }
                .to(ObservableScoper(this@ReviewDiscountInteractor))
                .subscribe()

            // Analytics fires before the listener, once for each tap.
            presenter.didTapApplyCoupon()
                .doOnNext { analytics.fireCashBackClickedEvent() }
                .to(ObservableScoper(this@ReviewDiscountInteractor))
                .subscribe {
                    listener.handleTapApplyCoupon()
                }
        }
    }

    /**
     * Quotations and rental packages share this shape, so one reducer step handles both.
     */
    data class DiscountInfo(
        val vehicleId: Int,
        val appliedCoupon: String?,
        val couponDiscount: Double?,
        val subscriptionInfo: ReviewSubscriptionInfo,
    )

    inner class Scope2 : Scope
}
