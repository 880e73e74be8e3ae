/*
 * Asks the interactor to maybe log a pod note load for one vehicle, running as a coroutine body.
 * invoke gets a fresh instance from create carrying the same interactor and vehicle. It runs that
 * instance's invokeSuspend, which reads the vehicle id, boxes it and passes it on.
 */
package in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection;

import app.booking4.VehicleDetail;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor$VehicleSelectionHandler$handleVehicleSelection$3", f = "VehicleSelectionInteractor.kt", l = {}, m = "invokeSuspend")
public final class LogPodNoteLoaded extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final VehicleSelectionInteractor interactor;
    // Same reference as the caller's; create hands it unchanged to each new instance.
    public final VehicleDetail vehicle;

    public LogPodNoteLoaded(VehicleSelectionInteractor vehicleSelectionInteractor, VehicleDetail vehicleDetail, Continuation<? super LogPodNoteLoaded> continuation) {
        super(2, (Continuation) continuation);
        interactor = vehicleSelectionInteractor;
        vehicle = vehicleDetail;
    }

    @Override
    public final Object invoke(CoroutineScope coroutinescope, Continuation<? super Unit> continuation) {
        return ((LogPodNoteLoaded) (Object) create(coroutinescope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LogPodNoteLoaded(interactor, vehicle, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // From invoke obj is Unit.INSTANCE, so this passes; a failed result is rethrown and
        // nothing is logged.
        ResultKt.throwOnFailure(obj);
        // getId is read when the body runs, not at construction, and is boxed as an Integer for
        // maybeLogPodNoteLoaded; a null vehicle fails at this call.
        interactor.maybeLogPodNoteLoaded(Boxing.boxInt(vehicle.getId()));
        return Unit.INSTANCE;
    }
}
