/*
 * Wraps a Kotlin suspend lambda that runs the LoggedInInteractor's InitAction in a coroutine.
 * invoke builds a fresh instance through create, then invokeSuspend performs the action without
 * suspending and completes with Unit.
 */
package com.zenrevan.android.customerapp.loggedin;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(f = "LoggedInInteractor.kt", l = {}, m = "invokeSuspend", c = "com.zenrevan.android.customerapp.loggedin.LoggedInInteractor$init$9")
/* compiled from: LoggedInInteractor.kt */
public final class InitSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LoggedInInteractor interactor;

    public InitSuspendLambda(LoggedInInteractor loggedInInteractor, Continuation<? super InitSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = loggedInInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope value is not kept; each new instance shares only the interactor with this one.
        return (Continuation<Unit>) (Continuation) new InitSuspendLambda(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((InitSuspendLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed value is a failure result, so the action does not run after an
        // error.
        ResultKt.throwOnFailure(obj);
        // InitAction is an inner class, so it is created against this interactor instance.
        this.interactor.new InitAction().invoke();
        return Unit.INSTANCE;
    }
}
