/*
 * Pushes each emitted view-model value into the interactor's `mutableVmState`, but only while
 * `getCanCallRender()` reports true. Values arriving at any other time are dropped. `invoke` goes
 * through `create`, which builds a new instance bound to the same interactor and holding the
 * value, then runs `invokeSuspend` once. The work never suspends and always completes with `Unit`.
 */
package app.flux;

import kotlin.jvm.functions.Function2;

import in.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor$updateVMStream$3", f = "BaseStateVMInteractor.kt", l = {}, m = "invokeSuspend")
public final class UpdateVMStreamLambda extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    // Holds the value for one call; it is set only on instances made by `create`.
    public Object value;

    public final BaseStateVMInteractor<Object, Object, Object> interactor;

    @Override
    public final Object invoke(Object value, Continuation<? super Unit> continuation) {
        // Delegating to `create` gives each call its own instance, so concurrent emissions do not
        // share `value`.
        return ((UpdateVMStreamLambda) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public UpdateVMStreamLambda(BaseStateVMInteractor<Object, Object, Object> baseStateVMInteractor, Continuation<? super UpdateVMStreamLambda> continuation) {
        // Arity 2 covers the value and the continuation.
        super(2, (Continuation) continuation);
        this.interactor = baseStateVMInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        UpdateVMStreamLambda lambda = new UpdateVMStreamLambda(this.interactor, (Continuation) continuation);
        lambda.value = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Throws only when resumed with a failure; `invoke` passes `Unit`.
        ResultKt.throwOnFailure(result);
        Object state = this.value;
        BaseStateVMInteractor<Object, Object, Object> interactor = this.interactor;
        // The gate is checked on every value, so a value emitted while rendering is disallowed is
        // lost rather than queued. It is not replayed later.
        if (interactor.getCanCallRender()) {
            interactor.mutableVmState.setValue(state);
        }
        return Unit.INSTANCE;
    }
}
