/*
 * Holds the suspended state of Analytics.onPaymentButtonAction. The label and result fields track
 * where and with what value it resumes, source and buttonAction carry values across the
 * suspension, and invokeSuspend re-enters the owner's method with this object.
 */
package app.checkout.payment;

import com.garvatro.components.interfaces.component.PaymentButtonAction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentButtonContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Analytics source;
    public PaymentButtonAction buttonAction;
    public final Analytics owner;

    public PaymentButtonContinuation(Analytics analytics, Continuation continuation) {
        super(continuation);
        this.owner = analytics;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as resumed so the suspend function continues from its saved state
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the action because the resumed call reads its state from this
        // continuation.
        return this.owner.onPaymentButtonAction(null, this);
    }
}
