/*
 * Drives the review screen's coupon discount row. On activation it hands the view model stream to
 * the presenter, then turns repo loading statuses and per-vehicle discount info into completable
 * work through ReviewDiscountMapper. Whether quotations or rental packages are read depends on the
 * booking type held by orderRepo. Apply-coupon taps are logged to analytics with the service type
 * and then forwarded to the listener. All lateinit fields must be set before didBecomeActive runs.
 */
package com.zenrevan.android.customerapp.loggedin.review.discount

import subscription.SubscriptionListener
import rib.Bundle2
import app.lifecycle3.Status2
import app.review.di2.ServiceType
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
import discount.ReviewDiscountAnalytics
import discount.ReviewDiscountMapper
import discount.ReviewDiscountState
import discount.ReviewDiscountVM

class ReviewDiscountInteractor(
    coroutineExceptionHandler: CoroutineExceptionHandler,
) : BaseStateViewInteractor<ReviewDiscountInteractor.Presenter, ReviewDiscountRouter, ReviewDiscountState, ReviewDiscountVM>(
    coroutineExceptionHandler = coroutineExceptionHandler,
) {
    /**
     * Implemented by ReviewDiscountView, which supplies the apply-coupon taps and receives the VM
     * stream.
     */
    interface Presenter : BaseStateViewInteractor.VmStreamAware<ReviewDiscountVM> {
        fun didTapApplyCoupon(): ComputationObservable<Any>
    }

    /**
     * Receives each apply-coupon tap after analytics has logged it.
     */
    interface Listener {
        fun handleTapApplyCoupon()
    }

    lateinit var presenter: Presenter

    lateinit var listener: Listener

    lateinit var reducer: ReviewDiscountStateReducer

    internal lateinit var analytics: ReviewDiscountAnalytics

    lateinit var quotationsRepo: QuotationsRepo

    lateinit var rentalPackagesRepo: RentalPackagesRepo

    lateinit var orderRepo: ReviewStateHolder

    /**
     * Every subscription below is tied to this interactor's scope through ObservableScoper.
     */
    override fun didBecomeActive(savedInstanceState: Bundle2?) {
        super.didBecomeActive(savedInstanceState)
        // launch is called on this interactor, so the setup runs in its coroutine scope.
        launch {
            // The view subscribes to this stream on the main thread, scoped to this interactor.
            presenter.setVMStream(vmStream.stream, this@ReviewDiscountInteractor)
            // The source repo is chosen once, from the booking type at activation. A later change
            // of booking type does not switch it. Only loading statuses reach the reducer.
            val mapper = ReviewDiscountMapper(this@ReviewDiscountInteractor)
            when (orderRepo.value) {
                is ReviewBooking.OnDemandBooking ->
                    quotationsRepo.status.distinctUntilChanged()
                is ReviewBooking.RentalBooking ->
                    rentalPackagesRepo.status.distinctUntilChanged()
            }.filter { it == Status2.RUNNING }
                .flatMapCompletableStream { status -> mapper.mapToLoading(status) }
                .to(ObservableScoper(this@ReviewDiscountInteractor))
                .subscribe()

            // This emits only after both the order and the discount list have emitted, and again
            // when either changes. No match emits nothing, so the previous state stays.
            PairCombiner.combineLatestToPair(
                orderRepo.stream.distinctUntilChanged(),
                when (orderRepo.value) {
                    is ReviewBooking.OnDemandBooking -> quotationsRepo.stream
                        .map { mapper.mapServiceToDiscountInfo(it.quotations) }
                    is ReviewBooking.RentalBooking -> rentalPackagesRepo.stream
                        .map { mapper.mapRentalToDiscountInfo(it.rentalVehicleData) }
                }
            ).nonNullMap { (order, discountInfoList) ->
                // Discount info of the vehicle chosen in the current order
                discountInfoList.firstOrNull { it.vehicleId == order.vehicleId }
            }
                // nonNullMap has dropped the orders without a match.
                .flatMapCompletableStream { discountInfo -> mapper.mapDiscountInfoToDiscountState(discountInfo!!) }
                .to(ObservableScoper(this@ReviewDiscountInteractor))
                .subscribe()

            // Each tap is tracked before the listener is told, because doOnNext runs ahead of the
            // subscribe callback.
            presenter.didTapApplyCoupon()
                .doOnNext {
                    // The service type is read at tap time from orderRepo.value, unlike the repo
                    // choice, which is fixed at activation.
                    analytics.trackApplyCouponClicked(
                        when (orderRepo.value) {
                            is ReviewBooking.OnDemandBooking -> ServiceType.ON_DEMAND
                            is ReviewBooking.RentalBooking -> ServiceType.RENTAL
                        }
                    )
                }
                .to(ObservableScoper(this@ReviewDiscountInteractor))
                .subscribe {
                    listener.handleTapApplyCoupon()
                }
        }
    }

    inner class DiscountSubscriptionListener : SubscriptionListener

    /**
     * Discount data for one vehicle, built by the mapper from quotations or rental data and
     * matched to the order by vehicleId.
     */
    data class DiscountInfo(
        val vehicleId: Int,
        val appliedCoupon: String?,
        val couponDiscount: Double?,
        val subscriptionInfo: ReviewSubscriptionInfo,
    )
}
