/*
 * Coroutine body that records a tap on the location-service action in the interactor's home-screen
 * error analytics and returns Unit. invoke obtains a fresh instance through create, bound to the
 * supplied completion continuation, and runs it with Unit as the resume value. invokeSuspend
 * rethrows a failed resume value, then makes one tracking call with no suspension.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$recordLocationServiceOnClick$1", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordLocationServiceOnClickContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;

    public RecordLocationServiceOnClickContinuation(CalnoTorInteractor calnoTorInteractor, Continuation<? super RecordLocationServiceOnClickContinuation> continuation) {
        super(2, (Continuation) continuation);
        // Only the interactor is captured, so every run built from this instance reports to the
        // same analytics object.
        this.interactor = calnoTorInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RecordLocationServiceOnClickContinuation recordLocationServiceOnClickContinuation = new RecordLocationServiceOnClickContinuation(this.interactor, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) recordLocationServiceOnClickContinuation;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecordLocationServiceOnClickContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // This records only the tap; the V2 service-on event comes from the second lambda of the
        // same handler function.
        this.interactor.getHomeScreenErrorAnalytics().trackLocationServiceOnClick();
        return Unit.INSTANCE;
    }
}
