/*
 * Coroutine body that sets pod_note_loaded_flag to true in the interactor's screen-state tracker
 * and then finishes. invoke gets a fresh instance from create, bound to the same interactor, and
 * runs its invokeSuspend with Unit. The body has no suspension point, so a single call completes
 * it.
 */
package app.vehicleselection;

import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        f = "VehicleSelectionInteractor.kt",
        l = {},
        i = {},
        s = {},
        n = {},
        m = "invokeSuspend",
        c = "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor$maybeLogPodNoteLoaded$1"
)
public final class LogPodNoteLoadedAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Interactor whose analytics supply the screen-state tracker; create passes the same reference
    // to each new instance.
    public final VehicleSelectionInteractor this$0;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // The body never uses the scope argument; only completion is forwarded, through create.
        return ((LogPodNoteLoadedAction)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>)(Continuation)(new LogPodNoteLoadedAction(this.this$0, (Continuation)completion));
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the incoming result holds a failure, in which case the flag is not recorded.
        ResultKt.throwOnFailure($result);

        // Marks the POD note as loaded in the tracked screen state
        this.this$0.analytics.getScreenStateEventTracker().updateChildState(MapsKt.mapOf(TuplesKt.to("pod_note_loaded_flag", Boxing.boxBoolean(true))));
        return Unit.INSTANCE;
    }

    public LogPodNoteLoadedAction(VehicleSelectionInteractor interactor, Continuation<? super LogPodNoteLoadedAction> completion) {
        // Arity 2 matches the two parameters of Function2, which are the scope and the
        // continuation.
        super(2, (Continuation)completion);
        this.this$0 = interactor;
    }
}
