/*
 * Suspend lambda over a CheckExistsInteractor that logs one analytics event,
 * logSuccessfulLoginUsingTruecaller, with no arguments. invokeSuspend does the call and returns
 * Unit without ever suspending. invoke makes a new instance through create and starts it right
 * away.
 */
package app.loggedout.checkexists;

import in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(
        f = "CheckExistsInteractor.kt",
        l = {},
        m = "invokeSuspend",
        c = "in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor$handleTruecallerLoginForExistingCustomer$2"
)
public final class LogTruecallerLoginAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CheckExistsInteractor interactor;

    public LogTruecallerLoginAction(CheckExistsInteractor interactor, Continuation<? super LogTruecallerLoginAction> $completion) {
        // Arity 2 for Function2: a scope and a continuation.
        super(2, (Continuation) $completion);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Throws the failure if the coroutine resumed with one, so the success event is not logged
        // after an error.
        ResultKt.throwOnFailure($result);
        interactor.getAnalytics().logSuccessfulLoginUsingTruecaller();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only the interactor is captured, so each copy needs just it and the completion; the
        // scope argument is ignored because the body never uses it.
        LogTruecallerLoginAction action = new LogTruecallerLoginAction(interactor, (Continuation) completion);
        // The detour through the raw Continuation type makes the cast to a Continuation of Unit
        // compile.
        return (Continuation<Unit>) (Continuation) action;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Starting the new copy with Unit, not this instance, gives every call its own
        // continuation.
        return ((LogTruecallerLoginAction) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
