/*
 * Carries the suspended state of WalletComponent.isAvailable: a label and the last result
 * delivered to it. When resumed, invokeSuspend stores that result and calls isAvailable again with
 * this object as its continuation, so the call continues with the state saved here.
 */
package com.garvatro.components.wallet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsAvailableContinuation extends ContinuationImpl {
    public final WalletComponent this$0;
    public int label;
    public Object result;

    public IsAvailableContinuation(WalletComponent walletComponent, Continuation continuation) {
        super(continuation);
        this.this$0 = walletComponent;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before re-entering isAvailable. The lower bits keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isAvailable((Continuation<? super Boolean>) this);
    }
}
