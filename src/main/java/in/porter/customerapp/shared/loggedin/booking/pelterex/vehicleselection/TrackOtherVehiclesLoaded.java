/*
 * Tracks that the other vehicles finished loading, as a coroutine body. Its DebugMetadata names
 * the same handleOtherVehiclesEvent function as HandleOtherVehiclesEvent, which logs the list by a
 * separate analytics call. invoke builds a fresh instance via create with the same interactor and
 * list and runs its invokeSuspend to completion.
 */
package in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor$VehicleStreamHandler$handleOtherVehiclesEvent$2", f = "VehicleSelectionInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackOtherVehiclesLoaded extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // The caller's list reference, shared unchanged by each instance that create makes.
    public final ArrayList vehicles;
    public final VehicleSelectionInteractor interactor;

    public TrackOtherVehiclesLoaded(VehicleSelectionInteractor vehicleSelectionInteractor, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        interactor = vehicleSelectionInteractor;
        vehicles = arrayList;
    }

    @Override
    public final Object invoke(CoroutineScope coroutinescope, Continuation<? super Unit> continuation) {
        return ((TrackOtherVehiclesLoaded) (Object) create(coroutinescope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackOtherVehiclesLoaded(interactor, vehicles, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // From invoke obj is Unit.INSTANCE and nothing is thrown; a failed result is rethrown
        // before tracking.
        ResultKt.throwOnFailure(obj);
        interactor.analytics.trackOtherVehiclesLoaded(vehicles);
        return Unit.INSTANCE;
    }
}
