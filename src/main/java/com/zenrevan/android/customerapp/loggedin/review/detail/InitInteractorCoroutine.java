/*
 * Coroutine body that runs the interactor's InitAction once. create() makes a new instance bound
 * to the same interactor and the caller's continuation. invoke() runs that instance straight away
 * with Unit as the starting result, and the body finishes without suspending.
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

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$init$28", f = "ReviewDetailInteractor.kt", l = {}, m = "invokeSuspend")
/* compiled from: ReviewDetailInteractor.kt */
public final class InitInteractorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ReviewDetailInteractor interactor;

    public InitInteractorCoroutine(ReviewDetailInteractor reviewDetailInteractor, Continuation<? super InitInteractorCoroutine> completion) {
        // Arity 2 matches invoke's scope and continuation parameters.
        super(2, (Continuation) completion);
        this.interactor = reviewDetailInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitInteractorCoroutine(this.interactor, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        // Runs a new instance rather than this one, so the body can be started more than once.
        return ((InitInteractorCoroutine) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown, so InitAction does not run after a failed start.
        ResultKt.throwOnFailure(result);
        // InitAction is an inner class, so each run builds a new action bound to the stored
        // interactor and invokes it at once.
        this.interactor.new InitAction().invoke();
        return Unit.INSTANCE;
    }
}
