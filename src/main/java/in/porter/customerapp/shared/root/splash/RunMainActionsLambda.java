/*
 * A coroutine body that starts the splash flow's main actions by creating a MainActionsHandler
 * bound to the interactor and invoking it once. invoke builds a new instance through create and
 * runs it right away. The body has no suspension point, so it returns Unit when the handler's
 * invoke returns.
 */
package in.porter.customerapp.shared.root.splash;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.root.splash.SplashInteractor$HardAppUpdateHandler$runMainActions$3", f = "SplashInteractor.kt", l = {}, m = "invokeSuspend")
public final class RunMainActionsLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SplashInteractor this$0;

    public RunMainActionsLambda(SplashInteractor splashInteractor, Continuation<? super RunMainActionsLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = splashInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the interactor is carried over; the scope passed to create is ignored.
        RunMainActionsLambda runMainActionsLambda = new RunMainActionsLambda(this.this$0, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) runMainActionsLambda;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RunMainActionsLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // A new handler object is built for each run rather than reused.
        this.this$0.new MainActionsHandler().invoke();
        return Unit.INSTANCE;
    }
}
