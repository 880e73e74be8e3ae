/*
 * Forwards view-model values into the V2 interactor's `mutableVmState`, whose first type parameter
 * is `ParentFlowHolder`. It does this as a two-argument suspend lambda that runs to completion
 * without suspending. Each `invoke` calls `create` to copy the lambda around the shared interactor
 * with the new value, then executes `invokeSuspend`. That step writes the value only when
 * `getCanCallRender()` is true and otherwise discards it, so no earlier value is restored
 * afterwards.
 */
package app.flux;

import kotlin.jvm.functions.Function2;

import in.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2;

import app.flow.ParentFlowHolder;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2$updateVMStream$3", f = "BaseStateVMInteractorV2.kt", l = {}, m = "invokeSuspend")
public final class UpdateVMStreamV2Lambda extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    // Only the copies returned by `create` carry a value.
    public Object value;
    public final BaseStateVMInteractorV2<ParentFlowHolder, Object, Object> interactor;

    @Override
    public final Object invoke(Object value, Continuation<? super Unit> continuation) {
        // The cast is needed because `create` is typed to return a `Continuation<Unit>`.
        return ((UpdateVMStreamV2Lambda) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public UpdateVMStreamV2Lambda(BaseStateVMInteractorV2<ParentFlowHolder, Object, Object> baseStateVMInteractorV2, Continuation<? super UpdateVMStreamV2Lambda> continuation) {
        // Passes arity 2 to `SuspendLambda`: the value and the continuation.
        super(2, (Continuation) continuation);
        this.interactor = baseStateVMInteractorV2;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        UpdateVMStreamV2Lambda updateVMStreamV2Lambda = new UpdateVMStreamV2Lambda(this.interactor, (Continuation) continuation);
        updateVMStreamV2Lambda.value = value;
        return (Continuation<Unit>) (Continuation) updateVMStreamV2Lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A successful resume, which is `Unit` from `invoke`, passes through without effect.
        ResultKt.throwOnFailure(result);
        Object state = this.value;
        BaseStateVMInteractorV2<ParentFlowHolder, Object, Object> baseStateVMInteractorV2 = this.interactor;
        // When rendering is disallowed, the state flow keeps its previous value and this emission
        // is gone.
        if (baseStateVMInteractorV2.getCanCallRender()) {
            baseStateVMInteractorV2.mutableVmState.setValue(state);
        }
        // `Unit` signals completion; the method never returns the suspension marker.
        return Unit.INSTANCE;
    }
}
