/*
 * Holds the paused state of PaymentModeInteractor.sendOtpForPaytm across its two suspension
 * points. The method has no arguments, so only the resume position and the resumed value need
 * saving.
 */
package app.payment.paytm;

import in.porter.customerapp.shared.review.checkout.paymentmode.PaymentModeInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.review.checkout.paymentmode.PaymentModeInteractor", f = "PaymentModeInteractor.kt", l = { 198, 200 }, m = "sendOtpForPaytm")
public final class SendOtpForPaytmContinuation extends ContinuationImpl {
    // Resume position in sendOtpForPaytm. The sign bit flags a re-entry from invokeSuspend.
    public int label;

    public Object result;

    public final PaymentModeInteractor this$0;

    public SendOtpForPaytmContinuation(PaymentModeInteractor paymentModeInteractor, Continuation<? super SendOtpForPaytmContinuation> continuation2) {
        super((Continuation)continuation2);
        this.this$0 = paymentModeInteractor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        // Marking the sign bit lets sendOtpForPaytm recognise this object as an existing
        // continuation to resume, rather than treating the call as a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendOtpForPaytm(this);
    }
}
