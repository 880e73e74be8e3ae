package app.checkout4;

import e2.RiskPublisher;

public final class PublishRiskDataContinuation extends xQ.d_2 {
    public final RiskPublisher publisher;
    public Object result;
    public int label;
    
    
    public PublishRiskDataContinuation(RiskPublisher publisher, vQ.d_2 completion) {
        super(completion);
        this.publisher = publisher;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters publishRiskData with a null argument and this continuation.
        return this.publisher.publishRiskData$core_release(null, this);
    }
    
}
