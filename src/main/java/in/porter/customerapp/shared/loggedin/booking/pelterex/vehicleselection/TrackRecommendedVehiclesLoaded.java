/*
 * Tracks that the recommended vehicles finished loading, as a coroutine body. Its DebugMetadata
 * names the same handleRecommendedVehiclesEvent function as HandleRecommendedVehiclesEvent, which
 * logs the list by a separate analytics call. invoke creates a new instance via create with the
 * same interactor and list, then runs invokeSuspend once.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor$VehicleStreamHandler$handleRecommendedVehiclesEvent$2", f = "VehicleSelectionInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackRecommendedVehiclesLoaded extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Not copied here; create passes this same reference to every new instance.
    public final ArrayList vehicles;
    public final VehicleSelectionInteractor interactor;

    public TrackRecommendedVehiclesLoaded(VehicleSelectionInteractor vehicleSelectionInteractor, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        interactor = vehicleSelectionInteractor;
        vehicles = arrayList;
    }

    @Override
    public final Object invoke(CoroutineScope coroutinescope, Continuation<? super Unit> continuation) {
        return ((TrackRecommendedVehiclesLoaded) (Object) create(coroutinescope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackRecommendedVehiclesLoaded(interactor, vehicles, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Passes the Unit.INSTANCE from invoke; a failure result is rethrown and the tracking call
        // is skipped.
        ResultKt.throwOnFailure(obj);
        interactor.analytics.trackRecommendedVehiclesLoaded(vehicles);
        return Unit.INSTANCE;
    }
}
