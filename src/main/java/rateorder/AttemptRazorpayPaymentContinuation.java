/*
 * Resume point for a RateOrderV2Interactor payment step that waits on the order details.
 * invokeSuspend records the value the coroutine runtime delivers, marks the label as resuming, and
 * re-enters interactor.handleOrderPayment with this continuation. The order details stay in the
 * public field between suspensions.
 */
package rateorder;

import in.porter.customerapp.shared.loggedin.entities.EndedOrderDetailsAM;
import in.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor", f = "RateOrderV2Interactor.kt", l = {289, 290, 292, 293}, m = "attemptRazorpayPayment")
public final class AttemptRazorpayPaymentContinuation extends ContinuationImpl {
    // Order details kept across a suspension so the resumed call can use them without fetching
    // them again.
    public EndedOrderDetailsAM orderDetails;
    public Object result;
    public int label;

    public final RateOrderV2Interactor interactor;

    public AttemptRazorpayPaymentContinuation(RateOrderV2Interactor interactor, Continuation<? super AttemptRazorpayPaymentContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks this as a resumption, and the lower bits keep the step the call had
        // reached.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.handleOrderPayment(this);
    }
}
