/*
 * Tracks a click on a vehicle as a coroutine body, sending the chosen vehicle, its position and
 * two values read from the interactor to analytics. invoke builds a fresh copy through create with
 * the same interactor, vehicle and position. It then runs invokeSuspend on that copy to completion
 * without suspending.
 */
package in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection;

import app.booking4.VehicleDetail;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor$VehicleSelectionHandler$handleVehicleSelection$2", f = "VehicleSelectionInteractor.kt", l = {}, m = "invokeSuspend")
public final class HandleVehicleSelection extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final VehicleSelectionInteractor interactor;
    public final VehicleDetail vehicle;
    // Boxed Integer passed to the tracking call unchanged; create copies this reference into each
    // new instance.
    public final Integer position;

    public HandleVehicleSelection(VehicleSelectionInteractor vehicleSelectionInteractor, VehicleDetail vehicleDetail, Integer position, Continuation<? super HandleVehicleSelection> continuation) {
        super(2, (Continuation) continuation);
        interactor = vehicleSelectionInteractor;
        vehicle = vehicleDetail;
        this.position = position;
    }

    @Override
    public final Object invoke(CoroutineScope coroutinescope, Continuation<? super Unit> continuation) {
        return ((HandleVehicleSelection) (Object) create(coroutinescope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HandleVehicleSelection(interactor, vehicle, position, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown here, so the click is not tracked; from invoke obj
        // is always Unit.INSTANCE.
        ResultKt.throwOnFailure(obj);
        VehicleSelectionInteractor vehicleSelectionInteractor = interactor;
        // maybeGetVelvoVanShown and maybeGetAnimationShownCount are called when the body runs, not
        // when the lambda is built, so they report the interactor's state at that moment. Both
        // reads and the analytics call go to the same interactor object.
        vehicleSelectionInteractor.analytics.trackSelectedVehicleClicked(vehicle, interactor.maybeGetVelvoVanShown(), vehicleSelectionInteractor.maybeGetAnimationShownCount(), position);
        return Unit.INSTANCE;
    }
}
