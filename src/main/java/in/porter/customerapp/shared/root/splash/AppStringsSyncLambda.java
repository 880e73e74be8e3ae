/*
 * A three-argument coroutine body, taking a scope and a Throwable, that signals the end of the app
 * strings sync by trying to put true into the interactor's stringFetchCompletedFlow. invoke
 * ignores both the scope and the Throwable, builds a new instance and runs it. The result is
 * whether tryEmit accepted the value, boxed.
 */
package in.porter.customerapp.shared.root.splash;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.root.splash.SplashInteractor$AppStringsRepoHandler$performAppStringsSync$3", f = "SplashInteractor.kt", l = {}, m = "invokeSuspend")
public final class AppStringsSyncLambda extends SuspendLambda implements Function3<CoroutineScope, Throwable, Continuation<? super Object>, Object> {
    public final SplashInteractor this$0;

    public AppStringsSyncLambda(SplashInteractor splashInteractor, Continuation<? super AppStringsSyncLambda> continuation) {
        super(3, (Continuation) continuation);
        this.this$0 = splashInteractor;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Throwable th, Continuation<? super Object> continuation) {
        return new AppStringsSyncLambda(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // tryEmit does not suspend; it returns false when the flow cannot take the value right
        // now, and that false is returned rather than retried.
        return Boxing.boxBoolean(this.this$0.stringFetchCompletedFlow.tryEmit(Boxing.boxBoolean(true)));
    }
}
