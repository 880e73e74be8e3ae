/*
 * Resume state for BookBtnTapHandler's getUserAgreementRequest. It saves only the outcome and
 * label, and invokeSuspend re-enters the method through its accessor with this object as the
 * continuation.
 */
package in.porter.customerapp.shared.review.checkout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor$BottomSectionJobs$BookBtnTapHandler", f = "CheckoutInteractor.kt", l = 1725, m = "getUserAgreementRequest")
public final class UserAgreementRequestContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Step to continue from, with the sign bit used as a resume flag.
     */
    public int label;
    public final CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler this$0;

    public UserAgreementRequestContinuation(CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler bookBtnTapHandler, Continuation<? super UserAgreementRequestContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = bookBtnTapHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume without touching the stored step.
        this.label |= Integer.MIN_VALUE;
        // Only the handler and this continuation are passed, since no other values need restoring.
        return CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler._access$getUserAgreementRequest(this.this$0, this);
    }
}
