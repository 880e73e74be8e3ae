/*
 * A two-argument suspend lambda that returns the Boolean it is given. invoke unboxes the flag and
 * create copies it into a fresh instance with arity 2. invokeSuspend on that copy rethrows a
 * failed result or else returns the flag boxed.
 */
package app.splash;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
    f = "SplashInteractor.kt",
    l = {},
    m = "invokeSuspend",
    c = "in.porter.customerapp.shared.root.splash.SplashInteractor$stringFetchCompletion$2"
)
public final class StringFetchCompletion extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean isStringFetchSuccess;

    public StringFetchCompletion() {
        super(0);
        throw null;
    }

    public StringFetchCompletion(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        StringFetchCompletion completion = new StringFetchCompletion(2, continuation);
        completion.isStringFetchSuccess = ((Boolean) value).booleanValue();
        return (Continuation<Unit>) (Continuation) completion;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // A null value throws on unboxing, and a non-Boolean throws ClassCastException, before any
        // instance is created.
        return invoke(((Boolean) value).booleanValue(), (Continuation) continuation);
    }

    public final Object invoke(boolean isStringFetchSuccess, Continuation<? super Boolean> continuation) {
        // Unit is passed as the result, so throwOnFailure does not fire on this path and the call
        // returns the flag at once: false in gives false out.
        return ((StringFetchCompletion) (Object) create(isStringFetchSuccess, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        return Boxing.boxBoolean(isStringFetchSuccess);
    }
}
