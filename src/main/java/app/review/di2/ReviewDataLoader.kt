/*
 * Wires coupon intents from the review store to fare reloading and feeds the results back as
 * state. For each intent it reads the current booking, picks the on-demand quotations source or
 * the rental packages source by booking kind, and calls refresh to drop a coupon or applyCoupon to
 * use one; the resulting stream is bound to the given Scoper and subscribed into stateSubject.
 */
package app.review.di2

import com.zenrevan.android.customerapp.loggedin.review.CouponAction
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.loggedin.review.ReviewFlowStore
import app.rx.callable.switchMapCompletableStream
import scope.Scoper

class ReviewDataLoader(private val viewModel: ReviewFlowStore) : (Scoper) -> Unit {
    override fun invoke(p1: Scoper) {
        viewModel
            .intentSubject
            .switchMapCompletableStream { flowOfIntent ->
                when (val order = viewModel.orderRepo.value) {
                    is ReviewBooking.OnDemandBooking -> {
                        when (flowOfIntent) {
                            is CouponAction.RemoveCoupon -> {
                                // Removing a coupon is done by refreshing quotations, passing the
                                // resolved service category as well.
                                viewModel.quotationsDataSource.refresh(
                                    order,
                                    viewModel.resolveServiceCategory()
                                )
                            }
                            is CouponAction.ApplyCoupon -> {
                                viewModel.quotationsDataSource.applyCoupon(order, flowOfIntent.couponCode)
                            }
                        }
                    }
                    is ReviewBooking.RentalBooking -> {
                        when (flowOfIntent) {
                            is CouponAction.RemoveCoupon -> {
                                viewModel.rentalPackagesDataSource.refresh(
                                    order
                                )
                            }
                            is CouponAction.ApplyCoupon -> {
                                viewModel.rentalPackagesDataSource.applyCoupon(order, flowOfIntent.couponCode)
                            }
                        }
                    }
                }
            }.to(p1)
            .subscribe(viewModel.stateSubject)
    }
}
