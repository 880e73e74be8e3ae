/*
 * Callable that runs one of two tasks chosen by variant, with a loosely typed receiver and
 * argument that each branch casts to what it needs.
 */
package review.detail;

import com.zenrevan.android.customerapp.loggedin.review.BookingSummary;
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor;

import app.device3.TimeoutRunner;
import app.rx.callable.ComputationCompletable;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class ReviewDetailCallable implements Callable {

    public final int variant;

    public final boolean enabled;

    public final Object receiver;

    public final Object argument;

    public ReviewDetailCallable(int variant, Object receiver, boolean enabled, Object argument) {
        this.variant = variant;
        this.enabled = enabled;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        boolean enabled = this.enabled;
        Object obj = this.argument;
        Object obj2 = this.receiver;
        // Variant 0 expects an interactor and a BookingSummary, and any other value expects an
        // AtomicReference and a Function0, so objects that don't match throw ClassCastException.
        switch (this.variant) {
            case 0:
                ReviewDetailInteractor reviewDetailInteractor = (ReviewDetailInteractor) obj2;
                BookingSummary bookingSummary = (BookingSummary) obj;
                int marker = ReviewDetailInteractor.staticMarker;
                // When the flag is off the summary is skipped, and
                // ComputationCompletable.Companion.complete() is returned in place of the handling
                // result.
                return enabled ? reviewDetailInteractor.handleBookingSummary(bookingSummary) : ComputationCompletable.Companion.complete();
            default:
                // The flag, reference and function are handed unchanged to
                // TimeoutRunner.runTracked, and its result is returned.
                return TimeoutRunner.runTracked(enabled, (AtomicReference) obj2, (kotlin.jvm.functions.Function0) obj);
        }
    }
}
