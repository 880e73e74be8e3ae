/*
 * Coroutine body that logs a tap on the location-permission action to the interactor's home-screen
 * error analytics and completes with Unit. Each invoke gets a fresh instance from create, bound to
 * the caller's completion continuation, and runs invokeSuspend on it with Unit. The body rethrows
 * a failed resume value, then makes one tracking call without suspending.
 */
package in.porter.customerapp.shared.loggedin.booking.calnotor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$recordLocationPermissionOnClick$1", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordLocationPermissionOnClickContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;

    public RecordLocationPermissionOnClickContinuation(CalnoTorInteractor calnoTorInteractor, Continuation<? super RecordLocationPermissionOnClickContinuation> continuation) {
        super(2, (Continuation) continuation);
        // The interactor is the only captured state, shared by reference with every instance
        // create builds from this one.
        this.interactor = calnoTorInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RecordLocationPermissionOnClickContinuation recordLocationPermissionOnClickContinuation = new RecordLocationPermissionOnClickContinuation(this.interactor, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) recordLocationPermissionOnClickContinuation;
    }

    // Returns invokeSuspend's own result, which is Unit here, because the body completes in one
    // pass.
    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecordLocationPermissionOnClickContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.interactor.getHomeScreenErrorAnalytics().trackLocationPermissionOnClick();
        return Unit.INSTANCE;
    }
}
