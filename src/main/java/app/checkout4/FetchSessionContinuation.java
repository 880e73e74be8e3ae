/*
 * Keeps the state of a suspended factory call that fetches a payment session and then creates
 * checkout components. Besides the result and label, it carries session-result and configuration
 * fields that are not set in this class.
 */
package app.checkout4;

import com.garvatro.components.core.CheckoutComponentsFactory;
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration;

public final class FetchSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CheckoutComponentsFactory factory;
    public int label;
    public Object sessionResult;
    public Object result;
    public CheckoutComponentConfiguration.a_2 configuration;
    
    
    public FetchSessionContinuation(CheckoutComponentsFactory factory, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.factory = factory;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Unlike the build continuation, the factory's return value goes back unboxed, suspension
        // marker included.
        return this.factory.fetchPaymentSessionAndCreateCheckoutComponents$core_release(null, this);
    }
    
}
