/*
 * Keeps the state of a suspended risk-publisher initialization. When resumed, it stores the
 * result, flags itself as resumed, and re-enters performInitialize with itself as the
 * continuation. Completed values are boxed into a Result, while a suspension marker passes
 * through.
 */
package app.checkout4;

import app.util2.ResultBoxing;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import e2.RiskPublisher;

public final class InitializeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RiskPublisher publisher;
    public Object result;
    public int label;
    
    
    public InitializeContinuation(RiskPublisher publisher, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.publisher = publisher;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.publisher.performInitialize_IoAF18A$core_release(this);
        // Boxing is skipped for the suspension marker so the caller can still tell that the call
        // has not finished.
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return ResultBoxing.box(outcome);
    }
    
}
