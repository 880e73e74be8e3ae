/*
 * Keeps the state of a suspended risk publish-and-handle call. It holds the publisher to re-enter,
 * an extra handler field not assigned here, the last result, and the label. The publisher's return
 * value goes back unchanged.
 */
package app.checkout4;

import e2.RiskPublisher;

public final class PublishRiskContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RiskPublisher publisher;
    public RiskPublisher handler;
    public Object result;
    public int label;
    
    
    public PublishRiskContinuation(RiskPublisher publisher, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.publisher = publisher;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is always null here, and this object serves as the continuation.
        return this.publisher.publishAndHandleRiskResult$core_release(null, this);
    }
    
}
