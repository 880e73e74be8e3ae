/*
 * Keeps the state of a suspended payment-result handling call on a card token handler. Along with
 * the result and label, it exposes component, payment-method and session-data fields that are not
 * assigned in this class.
 */
package app.checkout4;

import com.garvatro.components.interfaces.api.PaymentMethodComponent;

import app.callback.CardTokenResultCallback;
import app.components.CardTokenHandler;

public final class HandlePaymentResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CardTokenHandler handler;
    public PaymentMethodComponent component;
    public CardTokenHandler paymentMethod;
    public CardTokenResultCallback sessionData;
    
    
    public HandlePaymentResultContinuation(CardTokenHandler handler, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.handler = handler;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // All five leading arguments are null here, this object is the continuation, and whatever
        // the handler returns is handed back unchanged.
        return this.handler.handlePaymentResult$core_release(null, null, null, null, null, this);
    }


}
