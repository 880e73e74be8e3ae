/*
 * Suspend lambda bound to a CheckExistsInteractor that sends one analytics event,
 * logDefaultLoginAction, with the captured isDefault flag. It never suspends: invokeSuspend makes
 * the call and returns Unit at once. invoke first copies the lambda through create and then runs
 * the copy.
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
        c = "in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor$handleDefaultLoginDetails$1"
)
public final class LogDefaultLoginAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CheckExistsInteractor interactor;
    public final boolean isDefault;

    public LogDefaultLoginAction(CheckExistsInteractor interactor, boolean isDefault, Continuation<? super LogDefaultLoginAction> $completion) {
        // Arity 2 matches Function2, which takes a coroutine scope and a continuation.
        super(2, (Continuation) $completion);
        this.interactor = interactor;
        this.isDefault = isDefault;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so no event is logged in that
        // case.
        ResultKt.throwOnFailure($result);
        interactor.getAnalytics().logDefaultLoginAction(isDefault);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each create yields a fresh instance with the same interactor and flag, so one lambda can
        // start several runs; the scope value is not kept because the body never uses it.
        LogDefaultLoginAction action = new LogDefaultLoginAction(interactor, isDefault, (Continuation) completion);
        // Going through the raw Continuation type lets the instance pass as a Continuation of
        // Unit.
        return (Continuation<Unit>) (Continuation) action;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Running the new instance, not this one, gives each invocation its own continuation.
        return ((LogDefaultLoginAction) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
