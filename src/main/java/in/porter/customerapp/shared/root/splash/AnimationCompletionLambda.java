/*
 * A suspending predicate that returns the Boolean it is given, boxed, as its own result. create
 * copies the incoming Boolean into completed on a new instance, and invokeSuspend hands that value
 * back without suspending. The primitive invoke overload boxes its argument and forwards to the
 * Boolean one.
 */
package in.porter.customerapp.shared.root.splash;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.root.splash.SplashInteractor$InitHandler$waitForAnimationCompletion$2", f = "SplashInteractor.kt", l = {}, m = "invokeSuspend")
public final class AnimationCompletionLambda extends SuspendLambda implements Function2<Boolean, Continuation<? super Boolean>, Object> {
    // Set only in create, so on the instance that invoke runs it mirrors the argument; for
    // example, false in gives false out.
    public boolean completed;

    // Always fails with a NullPointerException.
    public AnimationCompletionLambda() {
        super(0);
        throw null;
    }

    // Used by create with an arity of 2, matching the two-argument invoke.
    public AnimationCompletionLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AnimationCompletionLambda animationCompletionLambda = new AnimationCompletionLambda(2, continuation);
        // Unboxing throws a NullPointerException if the argument is null.
        animationCompletionLambda.completed = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) animationCompletionLambda;
    }

    public final Object invoke(boolean z, Continuation<? super Boolean> continuation) {
        return invoke(Boolean.valueOf(z), continuation);
    }

    @Override
    public final Object invoke(Boolean bool, Continuation<? super Boolean> continuation) {
        return ((AnimationCompletionLambda) (Object) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        return Boxing.boxBoolean(this.completed);
    }
}
