/*
 * A coroutine body that runs the splash flow's secondary actions by building a
 * SecondaryActionsHandler on the interactor and calling its invoke once. As with the main-actions
 * body, invoke makes a fresh instance through create and runs it at once. It returns Unit without
 * suspending once the handler finishes.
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

@DebugMetadata(c = "in.porter.customerapp.shared.root.splash.SplashInteractor$HardAppUpdateHandler$runMainActions$6", f = "SplashInteractor.kt", l = {}, m = "invokeSuspend")
public final class StartSecondaryActionsLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SplashInteractor this$0;

    public StartSecondaryActionsLambda(SplashInteractor splashInteractor, Continuation<? super StartSecondaryActionsLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = splashInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create keeps only the interactor; the scope argument is not used.
        StartSecondaryActionsLambda startSecondaryActionsLambda = new StartSecondaryActionsLambda(this.this$0, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) startSecondaryActionsLambda;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((StartSecondaryActionsLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Any exception thrown by the handler leaves invokeSuspend and goes to whoever invoked
        // this body.
        this.this$0.new SecondaryActionsHandler().invoke();
        return Unit.INSTANCE;
    }
}
