/*
 * Suspend lambda for a CheckExistsInteractor that records a single analytics event,
 * logDefaultLoginActionV2, carrying the isDefault value it captured. The body has no suspension
 * point: invokeSuspend logs and returns Unit. invoke builds a copy with create and runs that copy
 * immediately.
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
        c = "in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor$handleDefaultLoginDetails$2"
)
public final class LogDefaultLoginV2Action extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CheckExistsInteractor interactor;
    public final boolean isDefault;

    public LogDefaultLoginV2Action(CheckExistsInteractor interactor, boolean isDefault, Continuation<? super LogDefaultLoginV2Action> $completion) {
        // The 2 is the lambda's arity, one scope plus one continuation, as Function2 requires.
        super(2, (Continuation) $completion);
        this.interactor = interactor;
        this.isDefault = isDefault;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is thrown here, before the analytics call, so a failure skips the
        // log.
        ResultKt.throwOnFailure($result);
        interactor.getAnalytics().logDefaultLoginActionV2(isDefault);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the interactor and flag into a new instance per run; the value argument, the
        // scope, is dropped since the body does not read it.
        LogDefaultLoginV2Action action = new LogDefaultLoginV2Action(interactor, isDefault, (Continuation) completion);
        // The raw Continuation step is what allows the cast to a Continuation of Unit.
        return (Continuation<Unit>) (Continuation) action;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Runs the freshly created copy with Unit as its start value, leaving this instance
        // untouched.
        return ((LogDefaultLoginV2Action) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
