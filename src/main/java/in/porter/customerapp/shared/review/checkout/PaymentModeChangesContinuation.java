/*
 * Resume state for PaymentModeListenerImpl's handlePaymentModeChanges. A BookingAccountType, two
 * booleans and two ints are saved across suspension, and invokeSuspend re-enters the method
 * through its accessor with this object as the continuation.
 */
package in.porter.customerapp.shared.review.checkout;

import app.booking4.BookingAccountType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor$PaymentModeListenerImpl", f = "CheckoutInteractor.kt", l = {2535, 2536, 2541}, m = "handlePaymentModeChanges")
public final class PaymentModeChangesContinuation extends ContinuationImpl {
    // Account type kept across suspension.
    public BookingAccountType L$0;
    // Boolean and int values saved so they survive each suspension and can be read after resuming.
    public boolean Z$0;
    public boolean Z$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final CheckoutInteractor.PaymentModeListenerImpl this$0;

    public PaymentModeChangesContinuation(CheckoutInteractor.PaymentModeListenerImpl paymentModeListener, Continuation<? super PaymentModeChangesContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = paymentModeListener;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resume; the step to continue from stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        // The account type and both flags are passed as null and false; the values from before
        // suspension are in the fields above.
        return CheckoutInteractor.PaymentModeListenerImpl._access$handlePaymentModeChanges(this.this$0, null, false, false, this);
    }
}
