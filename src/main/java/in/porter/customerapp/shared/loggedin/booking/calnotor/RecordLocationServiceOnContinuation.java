/*
 * Coroutine body that records the V2 location-service-on event through the interactor's
 * home-screen error analytics, then completes with Unit. create makes a fresh instance holding the
 * same interactor and tied to the given completion continuation, and invoke runs it with Unit.
 * invokeSuspend rethrows a failed resume value and otherwise makes a single tracking call without
 * suspending.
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
 * Names the second lambda of the service-on-click handler, the one whose first lambda is the
 * click-tracking class.
 */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$recordLocationServiceOnClick$2", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordLocationServiceOnContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;

    public RecordLocationServiceOnContinuation(CalnoTorInteractor calnoTorInteractor, Continuation<? super RecordLocationServiceOnContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = calnoTorInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RecordLocationServiceOnContinuation recordLocationServiceOnContinuation = new RecordLocationServiceOnContinuation(this.interactor, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) recordLocationServiceOnContinuation;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecordLocationServiceOnContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Any exception from this call is not caught here, so it reaches invoke's caller directly.
        this.interactor.getHomeScreenErrorAnalytics().trackLocationServiceOnV2();
        return Unit.INSTANCE;
    }
}
