/*
 * Error handler, run with a coroutine scope and a Throwable, that marks notification permission as
 * not granted. It reads the home-screen nudge info from the interactor's parameters. It then
 * passes false, together with that info's mutable notification-permission stream, to the tap
 * handler's updatePermissionGranted. The Throwable is never read, so every error leads to the same
 * outcome.
 */
package in.porter.customerapp.shared.loggedin.booking.customerappnudge;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$PrimaryActionTapHandler$handleEnableNotificationTap$3", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class EnableNotificationErrorLambda extends SuspendLambda implements Function3<CoroutineScope, Throwable, Continuation<? super Unit>, Object> {
    // Handler that owns updatePermissionGranted; it is kept alongside the interactor so that each
    // fresh instance built by invoke has both.
    public final CustomerAppNudgeInteractor.PrimaryActionTapHandler handler;
    public final CustomerAppNudgeInteractor interactor;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // Assumes the nudge info is HomeScreenNudgeInfo: any other kind makes the cast throw
        // ClassCastException, and a null value fails with NullPointerException on the getter call.
        this.handler.updatePermissionGranted(false, ((CustomerAppNudgeParams.NudgeInfo.HomeScreenNudgeInfo) this.interactor.params.getNudgeInfo()).getMutableNotificationPermissionStream());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Throwable th2, Continuation<? super Unit> continuation) {
        // Unlike the two-argument blocks, there is no create step here. A new instance is built
        // with the continuation and run directly, so the scope and Throwable are dropped.
        return new EnableNotificationErrorLambda(this.handler, this.interactor, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public EnableNotificationErrorLambda(CustomerAppNudgeInteractor.PrimaryActionTapHandler handler, CustomerAppNudgeInteractor interactor, Continuation<? super EnableNotificationErrorLambda> continuation) {
        super(3, (Continuation) continuation);
        this.handler = handler;
        this.interactor = interactor;
    }
}
