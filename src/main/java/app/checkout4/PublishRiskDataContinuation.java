/*
 * Keeps the state of a suspended risk-data publish call. On each resume it stores the result, sets
 * the top label bit, and returns whatever publishRiskData returns.
 */
package app.checkout4;

import e2.RiskPublisher;

public final class PublishRiskDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RiskPublisher publisher;
    public Object result;
    public int label;
    
    
    public PublishRiskDataContinuation(RiskPublisher publisher, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.publisher = publisher;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null, and this object is the continuation.
        return this.publisher.publishRiskData$core_release(null, this);
    }
    
}
