/*
 * Coroutine body that chooses a home-screen error analytics event from the kind of location
 * failure it captured, then returns Unit. create passes the failure and interactor to a fresh
 * instance tied to the caller's completion continuation, and invoke runs it with Unit.
 * invokeSuspend rethrows a failed resume value before branching. A missing pickup location and a
 * missing pickup place each map to their own click event; any other failure subtype records
 * nothing.
 */
package in.porter.customerapp.shared.loggedin.booking.calnotor;

import app.failure.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$recordLocationPrimaryAction$1", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordLocationPrimaryActionContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The runtime subtype of this failure alone decides which event, if any, is tracked.
    public final Failure.LocationFailure action;
    public final CalnoTorInteractor interactor;

    // The failure comes before the interactor here, the same order as in the retry-click lambda,
    // so create must pass them in that order.
    public RecordLocationPrimaryActionContinuation(Failure.LocationFailure locationFailure, CalnoTorInteractor calnoTorInteractor, Continuation<? super RecordLocationPrimaryActionContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.action = locationFailure;
        this.interactor = calnoTorInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RecordLocationPrimaryActionContinuation recordLocationPrimaryActionContinuation = new RecordLocationPrimaryActionContinuation(this.action, this.interactor, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) recordLocationPrimaryActionContinuation;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecordLocationPrimaryActionContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Failure.LocationFailure locationFailure = this.action;
        // Example: a NoPickupLocation failure tracks a pickup-location click. A NoPickupPlace
        // failure skips this branch and tracks a pickup-place click. A null action fails both
        // instanceof tests and tracks nothing.
        if (locationFailure instanceof Failure.LocationFailure.NoPickupLocation) {
            this.interactor.getHomeScreenErrorAnalytics().trackLocationPickupClick();
        } else if (locationFailure instanceof Failure.LocationFailure.NoPickupPlace) {
            this.interactor.getHomeScreenErrorAnalytics().trackPickupPlaceClick();
        }
        return Unit.INSTANCE;
    }
}
