/*
 * Logs the list of other vehicles to the interactor's analytics from inside a coroutine. invoke
 * makes a fresh instance through create, which carries the same interactor and list, and then runs
 * invokeSuspend straight through. Each launch therefore gets its own continuation state and
 * finishes without suspending.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor$VehicleStreamHandler$handleOtherVehiclesEvent$1", f = "VehicleSelectionInteractor.kt", l = {}, m = "invokeSuspend")
public final class HandleOtherVehiclesEvent extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final VehicleSelectionInteractor interactor;
    // Kept as the caller's reference, not copied here; every instance made by create shares this
    // same list.
    public final ArrayList vehicles;

    public HandleOtherVehiclesEvent(VehicleSelectionInteractor vehicleSelectionInteractor, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        interactor = vehicleSelectionInteractor;
        vehicles = arrayList;
    }

    @Override
    public final Object invoke(CoroutineScope coroutinescope, Continuation<? super Unit> continuation) {
        return ((HandleOtherVehiclesEvent) (Object) create(coroutinescope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HandleOtherVehiclesEvent(interactor, vehicles, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Entered through invoke, obj is Unit.INSTANCE and nothing is thrown; a failed result
        // handed in on resume is rethrown here before anything is logged.
        ResultKt.throwOnFailure(obj);
        interactor.analytics.logOtherVehicleLists(vehicles);
        return Unit.INSTANCE;
    }
}
