/*
 * Tracks that the unavailable vehicles finished loading, as a coroutine body. Its DebugMetadata
 * names the same handleUnavailableVehiclesEvent function as HandleUnavailableVehiclesEvent, which
 * logs the list by a separate analytics call. invoke takes a new instance from create with the
 * same interactor and list and runs invokeSuspend on it.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor$VehicleStreamHandler$handleUnavailableVehiclesEvent$2", f = "VehicleSelectionInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackUnavailableVehiclesLoaded extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Kept by reference; each instance built by create shares the caller's list.
    public final ArrayList vehicles;
    public final VehicleSelectionInteractor interactor;

    public TrackUnavailableVehiclesLoaded(VehicleSelectionInteractor vehicleSelectionInteractor, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        interactor = vehicleSelectionInteractor;
        vehicles = arrayList;
    }

    @Override
    public final Object invoke(CoroutineScope coroutinescope, Continuation<? super Unit> continuation) {
        return ((TrackUnavailableVehiclesLoaded) (Object) create(coroutinescope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackUnavailableVehiclesLoaded(interactor, vehicles, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // For the Unit.INSTANCE that invoke supplies this passes; a failed result is rethrown
        // before the tracking call.
        ResultKt.throwOnFailure(obj);
        interactor.analytics.trackUnavailableVehiclesLoaded(vehicles);
        return Unit.INSTANCE;
    }
}
