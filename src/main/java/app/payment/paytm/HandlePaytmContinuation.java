/*
 * Holds the paused state of PaymentModeInteractor.handlePaytm between its two suspension points,
 * so that the method can resume where it stopped. invokeSuspend stores the resumed value and
 * re-enters handlePaytm with this object.
 */
package app.payment.paytm;

import app.ui.res.Money;

import in.porter.customerapp.shared.review.checkout.paymentmode.PaymentModeInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.review.checkout.paymentmode.PaymentModeInteractor", f = "PaymentModeInteractor.kt", l = { 400, 401 }, m = "handlePaytm")
public final class HandlePaytmContinuation extends ContinuationImpl {
    // Keeps a Money value alive across a suspension so handlePaytm can read it again after
    // resuming.
    public Money L$0;

    // Resume position inside handlePaytm. The sign bit is used as a re-entry flag.
    public int label;

    public Object result;

    public final PaymentModeInteractor this$0;

    public HandlePaytmContinuation(PaymentModeInteractor paymentModeInteractor, Continuation<? super HandlePaytmContinuation> continuation2) {
        super((Continuation)continuation2);
        this.this$0 = paymentModeInteractor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        // Setting the sign bit marks this call as a resumption, so handlePaytm continues with this
        // object's saved state. That is why null can be passed for its first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handlePaytm(null, this);
    }
}
