/*
 * Turns a state and `Locale` into a view model for the V2 interactor, whose first type parameter
 * is `ParentFlowHolder`. It does this through a three-argument suspend lambda that completes
 * without suspending. `invoke` clones the lambda around the shared interactor, writes the
 * arguments into the clone's fields, and evaluates `invokeSuspend` immediately. The value returned
 * by `maybeGetVM` is handed straight back to the caller.
 */
package app.flux;

import kotlin.jvm.functions.Function3;

import in.porter.kmputils.commons.localization.Locale;
import in.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2;

import app.flow.ParentFlowHolder;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2$getVMStream$1", f = "BaseStateVMInteractorV2.kt", l = {}, m = "invokeSuspend")
public final class GetVMStreamV2Lambda extends SuspendLambda implements Function3<Object, Locale, Continuation<Object>, Object> {
    // Filled in per call on the clone; it stays null on the instance built by the constructor.
    public Locale locale;
    public final BaseStateVMInteractorV2<ParentFlowHolder, Object, Object> interactor;
    public Object value;

    // Returns the view model directly, because `invokeSuspend` finishes in one step.
    @Override
    public final Object invoke(Object value, Locale locale, Continuation<Object> continuation) {
        GetVMStreamV2Lambda getVMStreamV2Lambda = new GetVMStreamV2Lambda(this.interactor, continuation);
        getVMStreamV2Lambda.value = value;
        getVMStreamV2Lambda.locale = locale;
        return getVMStreamV2Lambda.invokeSuspend(Unit.INSTANCE);
    }

    public GetVMStreamV2Lambda(BaseStateVMInteractorV2<ParentFlowHolder, Object, Object> baseStateVMInteractorV2, Continuation<? super GetVMStreamV2Lambda> continuation) {
        // Declares arity 3 to `SuspendLambda`, matching `Function3`.
        super(3, (Continuation) continuation);
        this.interactor = baseStateVMInteractorV2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspension marker is discarded, since nothing here can suspend.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed result holds a failure; a direct `invoke` passes `Unit`, which
        // succeeds.
        ResultKt.throwOnFailure(result);
        Object state = this.value;
        Locale locale = this.locale;
        // The order is locale first, then state, the reverse of `invoke`'s parameters.
        return this.interactor.maybeGetVM(locale, state);
    }
}
