/*
 * Decides whether every vehicle in a list is restricted for a set of route locations, and returns
 * the answer as a boxed Boolean. A call to invoke goes through create, which makes a fresh
 * instance that carries over interactor and routeLocations and stores the incoming list in
 * vehicles. invoke then runs invokeSuspend on that new instance. The body never suspends, so the
 * Boolean is returned at once rather than a suspension marker.
 */
package com.zenrevan.android.customerapp.loggedin.review.vehicles;

import com.zenrevan.android.customerapp.model.Vehicle;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import routelocations.RouteLocations;

@DebugMetadata(
    f = "VehicleCarouselInteractor.kt",
    l = {},
    m = "invokeSuspend",
    c = "com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselInteractor$AllVehiclesRestrictedCaseHandler$waitAndCheckAllVehicleRestrictions$3"
)
public final class AllVehiclesRestrictedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The vehicle list this step was started with.
    public Object vehicles;

    // Owner of the restriction check; each vehicle is tested through its static accessor.
    public final VehicleCarouselInteractor interactor;

    // Route locations passed along with every vehicle to the restriction check.
    public final RouteLocations routeLocations;

    @Override
    public Object invoke(Object vehicles, Object completion) {
        return invoke((List) vehicles, (Continuation) completion);
    }

    public final Object invoke(List<Vehicle> vehicles, Continuation<? super Boolean> completion) {
        // The list given here is stored in the copy made by create, not in this instance, so
        // invokeSuspend has to run on the copy to see it.
        return ((AllVehiclesRestrictedContinuation) (Object) create(vehicles, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public AllVehiclesRestrictedContinuation(VehicleCarouselInteractor interactor, RouteLocations routeLocations,
            Continuation<? super AllVehiclesRestrictedContinuation> completion) {
        // Arity 2 matches Function2: one list argument plus the completion.
        super(2, (Continuation) completion);
        this.interactor = interactor;
        this.routeLocations = routeLocations;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        AllVehiclesRestrictedContinuation continuation =
                new AllVehiclesRestrictedContinuation(interactor, routeLocations, (Continuation) completion);
        // The list is kept as a plain Object and cast back to List inside invokeSuspend.
        continuation.vehicles = value;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the result passed in carries a failure, it is rethrown here before the list is read.
        ResultKt.throwOnFailure(result);
        Iterable<Vehicle> vehicleList = (List<Vehicle>) vehicles;
        // True when the list is empty or every vehicle in it is restricted.
        boolean allRestricted = true;
        // An empty Collection skips the loop, so an empty list gives true. Any Iterable that is
        // not a Collection always goes through the loop.
        if (!(vehicleList instanceof Collection) || !((Collection<Vehicle>) vehicleList).isEmpty()) {
            for (Vehicle vehicle : vehicleList) {
                // Stops at the first unrestricted vehicle. For example, [restricted, free,
                // restricted] checks two vehicles and returns false.
                if (!VehicleCarouselInteractor._access$isVehicleRestricted(interactor, vehicle, routeLocations)) {
                    allRestricted = false;
                    break;
                }
            }
        }
        return Boxing.boxBoolean(allRestricted);
    }
}
