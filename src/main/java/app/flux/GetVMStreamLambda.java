/*
 * Maps an incoming state and the current `Locale` to a view model by calling
 * `interactor.maybeGetVM`, as a Kotlin three-argument suspend lambda. It never suspends. Each
 * `invoke` builds a fresh instance that shares the interactor, stores the arguments in its fields,
 * and runs `invokeSuspend` at once. As a result, the instance created by the constructor is only a
 * template whose fields stay unset.
 */
package app.flux;

import kotlin.jvm.functions.Function3;

import in.porter.kmputils.commons.localization.Locale;
import in.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor$getVMStream$1", f = "BaseStateVMInteractor.kt", l = {}, m = "invokeSuspend")
public final class GetVMStreamLambda extends SuspendLambda implements Function3<Object, Locale, Continuation<Object>, Object> {
    // Set only on the per-call copy that `invoke` creates.
    public Locale locale;
    public Object value;

    public final BaseStateVMInteractor<Object, Object, Object> interactor;

    // The copy keeps concurrent calls from overwriting each other's state and locale.
    @Override
    public final Object invoke(Object value, Locale locale, Continuation<Object> continuation) {
        GetVMStreamLambda lambda = new GetVMStreamLambda(this.interactor, continuation);
        lambda.value = value;
        lambda.locale = locale;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    public GetVMStreamLambda(BaseStateVMInteractor<Object, Object, Object> baseStateVMInteractor, Continuation<? super GetVMStreamLambda> continuation) {
        // The 3 is the lambda's arity: state, locale and continuation.
        super(3, (Continuation) continuation);
        this.interactor = baseStateVMInteractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspension marker is read but unused, because no branch suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // `invoke` always passes `Unit`, so this only throws if a failed result is resumed in.
        ResultKt.throwOnFailure(result);
        Object state = this.value;
        Locale it = this.locale;
        // The arguments are passed to `maybeGetVM` in the order locale, then state.
        return this.interactor.maybeGetVM(it, state);
    }
}
