/*
 * Coroutine body that records a hide-bill-details tap in the interactor's analytics and completes
 * without suspending. invoke() gets a new instance from create(), bound to the same interactor and
 * the caller's continuation, and runs it with Unit as the starting result.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$BillDetailsTapHandler$handleHideDetailsTapEvent$1", f = "ReviewDetailInteractor.kt", l = {}, m = "invokeSuspend")
public final class HideBillDetailsTapCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Only the interactor is kept; this event carries no position, unlike the click-tracking
    // bodies in this package.
    public final ReviewDetailInteractor interactor;

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        // Runs a new instance, so this object can be started repeatedly without sharing
        // continuation state.
        return ((HideBillDetailsTapCoroutine) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new HideBillDetailsTapCoroutine(this.interactor, (Continuation) completion);
    }

    public HideBillDetailsTapCoroutine(ReviewDetailInteractor reviewDetailInteractor, Continuation<? super HideBillDetailsTapCoroutine> completion) {
        // Arity 2 matches invoke's scope and continuation parameters.
        super(2, (Continuation) completion);
        this.interactor = reviewDetailInteractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure passed in on resume, so a failed start tracks nothing.
        ResultKt.throwOnFailure(result);
        this.interactor.getAnalytics().trackHideBillDetailsTapEvent();
        return Unit.INSTANCE;
    }
}
