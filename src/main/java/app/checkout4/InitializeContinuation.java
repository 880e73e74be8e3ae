package app.checkout4;

import pQ.s_2;
import wQ.e_2;

import e2.RiskPublisher;

public final class InitializeContinuation extends xQ.d_2 {
    public final RiskPublisher publisher;
    public Object result;
    public int label;
    
    
    public InitializeContinuation(RiskPublisher publisher, vQ.d_2 completion) {
        super(completion);
        this.publisher = publisher;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Same pattern as building: a suspension marker passes through, a finished outcome goes
        // through s_2.box_impl.
        Object outcome = this.publisher.performInitialize_IoAF18A$core_release(this);
        if (outcome == e_2.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return s_2.box_impl(outcome);
    }
    
}
