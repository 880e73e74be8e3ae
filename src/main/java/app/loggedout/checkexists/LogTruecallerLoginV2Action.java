/*
 * Suspend lambda for a CheckExistsInteractor whose whole body is one analytics call,
 * logSuccessfulLoginUsingTruecallerV2. Nothing suspends: invokeSuspend logs and returns Unit.
 * invoke obtains a fresh copy from create and runs it at once with Unit.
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
        c = "in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor$handleTruecallerLoginForExistingCustomer$3"
)
public final class LogTruecallerLoginV2Action extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CheckExistsInteractor interactor;

    public LogTruecallerLoginV2Action(CheckExistsInteractor interactor, Continuation<? super LogTruecallerLoginV2Action> $completion) {
        // Arity 2 because the lambda is a Function2 of scope and continuation.
        super(2, (Continuation) $completion);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A resume carrying a failure is rethrown here, so the event is skipped.
        ResultKt.throwOnFailure($result);
        interactor.getAnalytics().logSuccessfulLoginUsingTruecallerV2();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // New instance per run, carrying only the interactor; the passed scope is not stored since
        // the body has no use for it.
        LogTruecallerLoginV2Action action = new LogTruecallerLoginV2Action(interactor, (Continuation) completion);
        // Casting through the raw Continuation type turns the instance into a Continuation of
        // Unit.
        return (Continuation<Unit>) (Continuation) action;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Executes the copy, not this object, so separate calls do not share a continuation.
        return ((LogTruecallerLoginV2Action) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
