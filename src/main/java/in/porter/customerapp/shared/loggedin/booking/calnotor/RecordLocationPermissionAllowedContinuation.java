/*
 * Coroutine body that records the V2 location-permission-allowed event in the interactor's
 * home-screen error analytics, then returns Unit. create binds a new instance holding the same
 * interactor to the supplied completion continuation, and invoke runs it with Unit. invokeSuspend
 * rethrows a failed resume value before its one tracking call, and nothing in the body suspends.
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

/**
 * Points at the second lambda of the same permission-tap handler function whose first lambda is
 * named in the permission-on-click class's annotation.
 */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$recordLocationPermissionOnClick$2", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordLocationPermissionAllowedContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;

    public RecordLocationPermissionAllowedContinuation(CalnoTorInteractor calnoTorInteractor, Continuation<? super RecordLocationPermissionAllowedContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = calnoTorInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is not stored, since the body never uses it; only the interactor
        // carries over.
        RecordLocationPermissionAllowedContinuation recordLocationPermissionAllowedContinuation = new RecordLocationPermissionAllowedContinuation(this.interactor, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) recordLocationPermissionAllowedContinuation;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecordLocationPermissionAllowedContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The V2 allowed event is the only thing recorded here; the tap itself is tracked by the
        // on-click lambda.
        this.interactor.getHomeScreenErrorAnalytics().trackLocationPermissionAllowedV2();
        return Unit.INSTANCE;
    }
}
