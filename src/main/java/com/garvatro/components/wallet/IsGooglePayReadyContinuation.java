/*
 * Carries the suspended state of GooglePayMediator.isGooglePayReady: a label, the last result and
 * a GooglePayMediator slot, L$0, that this class only declares. When resumed, invokeSuspend stores
 * the result and calls isGooglePayReady again with this object as its continuation.
 */
package com.garvatro.components.wallet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsGooglePayReadyContinuation extends ContinuationImpl {
    public final GooglePayMediator this$0;
    public GooglePayMediator L$0;
    public int label;
    public Object result;

    public IsGooglePayReadyContinuation(GooglePayMediator googlePayMediator, Continuation continuation) {
        super(continuation);
        this.this$0 = googlePayMediator;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit of label changes here; the lower bits are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isGooglePayReady((Continuation<? super Boolean>) this);
    }
}
