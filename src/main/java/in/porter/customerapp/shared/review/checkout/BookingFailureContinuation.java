/*
 * Keeps resume state for BookBtnTapHandler's handleBookingFailure, saving a Throwable across
 * suspension. invokeSuspend re-enters the method through its accessor with this object as the
 * continuation.
 */
package in.porter.customerapp.shared.review.checkout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor$BottomSectionJobs$BookBtnTapHandler", f = "CheckoutInteractor.kt", l = {2051, 2057}, m = "handleBookingFailure")
public final class BookingFailureContinuation extends ContinuationImpl {
    // Throwable kept alive while the method is suspended, so it is still available after resuming.
    public Throwable L$0;
    public Object result;
    public int label;
    public final CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler this$0;

    public BookingFailureContinuation(CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler bookBtnTapHandler, Continuation<? super BookingFailureContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = bookBtnTapHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit flags a resume and leaves the stored step in the lower bits untouched.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null as the failure argument; the Throwable from before suspension lives
        // in L$0 on this object.
        return CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler._access$handleBookingFailure(this.this$0, null, this);
    }
}
