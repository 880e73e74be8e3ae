/*
 * Reports the unavailable vehicles to the interactor's analytics in a coroutine. invoke builds a
 * copy of this object through create, passing the same interactor and list plus the new
 * continuation. It then calls invokeSuspend on the copy, which logs once and returns Unit without
 * suspending.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor$VehicleStreamHandler$handleUnavailableVehiclesEvent$1", f = "VehicleSelectionInteractor.kt", l = {}, m = "invokeSuspend")
public final class HandleUnavailableVehiclesEvent extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Held as the caller's reference; create passes the same list on, so no instance owns a
    // private copy.
    public final ArrayList vehicles;
    public final VehicleSelectionInteractor interactor;

    // The 2 given to the superclass is the lambda's arity, matching the scope and continuation
    // that invoke takes.
    public HandleUnavailableVehiclesEvent(VehicleSelectionInteractor vehicleSelectionInteractor, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        interactor = vehicleSelectionInteractor;
        vehicles = arrayList;
    }

    @Override
    public final Object invoke(CoroutineScope coroutinescope, Continuation<? super Unit> continuation) {
        return ((HandleUnavailableVehiclesEvent) (Object) create(coroutinescope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HandleUnavailableVehiclesEvent(interactor, vehicles, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // With obj as Unit.INSTANCE from invoke this passes through; a failure result is rethrown
        // and the list is not logged.
        ResultKt.throwOnFailure(obj);
        interactor.analytics.logUnavailableVehicles(vehicles);
        return Unit.INSTANCE;
    }
}
