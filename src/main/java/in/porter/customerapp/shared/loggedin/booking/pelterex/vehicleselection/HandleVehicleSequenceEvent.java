/*
 * Logs the vehicle list as a screen-loaded-with-sequencing event on the interactor's analytics,
 * run as a coroutine body. invoke obtains a new instance from create with the same interactor and
 * list. It then calls that instance's invokeSuspend, which makes the one logging call and returns
 * Unit.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor$VehicleStreamHandler$handleVehicleSequenceEvent$1", f = "VehicleSelectionInteractor.kt", l = {}, m = "invokeSuspend")
public final class HandleVehicleSequenceEvent extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Reference from the caller, not copied here; all instances made by create share it.
    public final ArrayList vehicles;
    public final VehicleSelectionInteractor interactor;

    public HandleVehicleSequenceEvent(VehicleSelectionInteractor vehicleSelectionInteractor, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        interactor = vehicleSelectionInteractor;
        vehicles = arrayList;
    }

    @Override
    public final Object invoke(CoroutineScope coroutinescope, Continuation<? super Unit> continuation) {
        return ((HandleVehicleSequenceEvent) (Object) create(coroutinescope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument obj is ignored; only the captured interactor, the list and the new
        // continuation go into the copy.
        return (Continuation<Unit>) (Continuation) new HandleVehicleSequenceEvent(interactor, vehicles, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed result before logging; the Unit.INSTANCE passed by invoke never fails.
        ResultKt.throwOnFailure(obj);
        interactor.analytics.logScreenLoadedWithSequencing(vehicles);
        return Unit.INSTANCE;
    }
}
