/*
 * Handles apply-coupon tap events as an RxJava Consumer whose behaviour is fixed by the id given
 * at construction. The event object passed to accept is never read.
 */
package discount;

import com.zenrevan.android.customerapp.loggedin.review.discount.ReviewDiscountInteractor;
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking;

import app.review.di2.ServiceType;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Consumer;

public final class CouponTapAction implements Consumer {
    public final int id;
    public final ReviewDiscountInteractor interactor;

    public CouponTapAction(ReviewDiscountInteractor interactor, int id) {
        this.id = id;
        this.interactor = interactor;
    }

    // id 0 tracks the apply-coupon tap, any other id hands it to the listener
    @Override
    public final void accept(Object o) {
        switch (id) {
            case 0:
                {
                    ReviewDiscountInteractor interactor = this.interactor;
                    ReviewDiscountAnalytics analytics = interactor.getAnalytics();
                    // The current booking in the order repository decides which service type is
                    // reported with the analytics event.
                    ReviewBooking value = interactor.getOrderRepo().getValue();
                    ServiceType serviceType;
                    // OnDemandBooking maps to ON_DEMAND and RentalBooking maps to RENTAL. Any
                    // other value, including a null repository value, fails both instanceof checks
                    // and throws NoWhenBranchMatchedException, so nothing is tracked.
                    if (value instanceof ReviewBooking.OnDemandBooking) {
                        serviceType = ServiceType.ON_DEMAND;
                    } else {
                        if (!(value instanceof ReviewBooking.RentalBooking)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        serviceType = ServiceType.RENTAL;
                    }
                    analytics.trackApplyCouponClicked(serviceType);
                    return;
                }
            default:
                // This branch skips analytics entirely and delegates the tap to the interactor's
                // listener.
                this.interactor.getListener().handleTapApplyCoupon();
                return;
        }
    }
}
