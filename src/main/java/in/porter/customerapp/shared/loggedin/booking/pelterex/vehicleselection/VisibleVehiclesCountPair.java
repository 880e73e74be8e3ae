/*
 * Pairs a State2 value with a visible vehicle count inside a coroutine body. The untyped invoke
 * casts its three arguments and forwards them to the typed invoke. The typed invoke builds a new
 * arity-3 instance, sets its two fields and runs invokeSuspend to return the Pair.
 */
package in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.State2;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor$RecordVehiclesLoadedEventHandler$getPairOfVehiclesAndVisibleVehiclesCount$2", f = "VehicleSelectionInteractor.kt", l = {}, m = "invokeSuspend")
public final class VisibleVehiclesCountPair extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // Written by the typed invoke on the new instance right after construction; invokeSuspend
    // reads both fields, so they must be set before it runs.
    public int visibleCount;
    public State2 vehicles;

    public VisibleVehiclesCountPair(int n, Continuation continuation) {
        super(n, continuation);
    }

    public final Object invoke(State2 State2, int n, Continuation<? super Pair<? extends State2, Integer>> continuation) {
        VisibleVehiclesCountPair countPair = new VisibleVehiclesCountPair(3, continuation);
        countPair.vehicles = State2;
        countPair.visibleCount = n;
        return countPair.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object obj, Object number, Object continuation) {
        // The count may be any Number and is narrowed with intValue, so a Long 5 becomes 5; an
        // argument of the wrong type fails with ClassCastException.
        return invoke((State2) obj, ((Number) number).intValue(), (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The count is boxed as an Integer for the Pair's second element; the State2 reference is
        // passed through as given.
        return new Pair<>(vehicles, Boxing.boxInt(visibleCount));
    }
}
