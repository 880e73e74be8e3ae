/*
 * Runs one suspend-lambda body that logs a save-and-proceed tap through the interactor's analytics
 * and completes with Unit. Calling invoke makes a new instance through create and then runs
 * invokeSuspend with Unit. Because of that, each launch has its own instance, and the body, which
 * has no suspension point, finishes in that single call.
 */
package in.porter.customerapp.shared.loggedin.requestcontact;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.loggedin.requestcontact.RequestContactInteractor$UpdateTapHandler$handleSaveAndProceedTapEvent$1", f = "RequestContactInteractor.kt", l = {}, m = "invokeSuspend")
public final class LogSaveAndProceedTapCoroutine extends SuspendLambda implements Function2<CoroutineScope,Continuation<? super Unit>,Object> {
    // Captured interactor whose analytics object receives the log call.
    public final RequestContactInteractor interactor;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured interactor into a new instance bound to the given completion; the
        // scope argument is not used.
        return (Continuation<Unit>) (Continuation) new LogSaveAndProceedTapCoroutine(this.interactor, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LogSaveAndProceedTapCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public LogSaveAndProceedTapCoroutine(RequestContactInteractor requestContactInteractor, Continuation<? super LogSaveAndProceedTapCoroutine> continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, (Continuation) continuation);
        this.interactor = requestContactInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was started with a failure, this rethrows it and the tap is not logged.
        ResultKt.throwOnFailure(obj);
        this.interactor.analytics.logSaveAndProceedTap();
        return Unit.INSTANCE;
    }
}
