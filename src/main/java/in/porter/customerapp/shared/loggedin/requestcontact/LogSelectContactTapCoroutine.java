/*
 * Runs one suspend-lambda body that logs a select-contact tap through the interactor's analytics
 * and returns Unit. Calling invoke first builds a new instance with create, so every launch works
 * on its own copy of the captured interactor, and then runs invokeSuspend with Unit. The body
 * never suspends, so one invokeSuspend call does all the work.
 */
package in.porter.customerapp.shared.loggedin.requestcontact;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.loggedin.requestcontact.RequestContactInteractor$SelectContactTapHandler$handleSelectContactTapEvent$1", f = "RequestContactInteractor.kt", l = {}, m = "invokeSuspend")
public final class LogSelectContactTapCoroutine extends SuspendLambda implements Function2<CoroutineScope,Continuation<? super Unit>,Object> {
    // Interactor captured at launch; only its analytics field is used here.
    public final RequestContactInteractor interactor;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // New instance per start, carrying the same interactor and attached to the supplied
        // completion.
        return (Continuation<Unit>) (Continuation) new LogSelectContactTapCoroutine(this.interactor, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LogSelectContactTapCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public LogSelectContactTapCoroutine(RequestContactInteractor requestContactInteractor, Continuation<? super LogSelectContactTapCoroutine> continuation) {
        // The value 2 is the lambda's arity: scope and continuation.
        super(2, (Continuation) continuation);
        this.interactor = requestContactInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed start result is rethrown here before any logging happens.
        ResultKt.throwOnFailure(obj);
        this.interactor.analytics.logSelectContactTap();
        return Unit.INSTANCE;
    }
}
