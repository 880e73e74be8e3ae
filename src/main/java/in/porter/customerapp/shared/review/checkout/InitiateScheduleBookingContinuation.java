/*
 * Resume state for BookBtnTapHandler's initiateScheduleBooking. A CheckoutInteractor reference is
 * saved across suspension, and invokeSuspend re-enters the method through its accessor with this
 * object as the continuation.
 */
package in.porter.customerapp.shared.review.checkout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor$BottomSectionJobs$BookBtnTapHandler", f = "CheckoutInteractor.kt", l = {1808, 1812}, m = "initiateScheduleBooking")
public final class InitiateScheduleBookingContinuation extends ContinuationImpl {
    // Interactor reference kept across suspension, so work after resuming can still reach it.
    public CheckoutInteractor L$0;
    public Object result;
    public int label;
    public final CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler this$0;

    public InitiateScheduleBookingContinuation(CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler bookBtnTapHandler, Continuation<? super InitiateScheduleBookingContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = bookBtnTapHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resume without disturbing the stored step in the lower
        // bits.
        this.label |= Integer.MIN_VALUE;
        // Only the handler and this continuation are passed; the interactor comes back through
        // L$0.
        return CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler._access$initiateScheduleBooking(this.this$0, this);
    }
}
