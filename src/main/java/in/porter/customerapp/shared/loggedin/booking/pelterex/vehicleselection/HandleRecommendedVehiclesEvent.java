/*
 * Sends the recommended vehicle list to the interactor's analytics as a coroutine body. A call to
 * invoke goes through create, which builds a new instance holding the same interactor and list.
 * That instance's invokeSuspend runs to the end in one step, since it has no suspension points.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor$VehicleStreamHandler$handleRecommendedVehiclesEvent$1", f = "VehicleSelectionInteractor.kt", l = {}, m = "invokeSuspend")
public final class HandleRecommendedVehiclesEvent extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final VehicleSelectionInteractor interactor;
    // Stored by reference with no copy; create hands this same list to each new instance, so the
    // logged contents are whatever the list holds when the body runs.
    public final ArrayList vehicles;

    public HandleRecommendedVehiclesEvent(VehicleSelectionInteractor vehicleSelectionInteractor, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        interactor = vehicleSelectionInteractor;
        vehicles = arrayList;
    }

    @Override
    public final Object invoke(CoroutineScope coroutinescope, Continuation<? super Unit> continuation) {
        return ((HandleRecommendedVehiclesEvent) (Object) create(coroutinescope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HandleRecommendedVehiclesEvent(interactor, vehicles, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows only when obj is a failed result; invoke always passes Unit.INSTANCE, so on
        // that path the logging call is reached.
        ResultKt.throwOnFailure(obj);
        interactor.analytics.logRecommendedVehicles(vehicles);
        return Unit.INSTANCE;
    }
}
