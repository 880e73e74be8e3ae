/*
 * Decides whether every vehicle in a list is restricted, and returns the answer as a boxed Boolean
 * from a coroutine lambda. Calling invoke with a list first goes through create, which builds a
 * fresh instance carrying the same interactor and RouteLocations and stores the list in it.
 * invokeSuspend then runs on that new instance. It asks the interactor about each vehicle in turn
 * and returns at once without suspending.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental;

import com.zenrevan.android.customerapp.model.Vehicle;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import routelocations.RouteLocations;

import java.util.Collection;
import java.util.List;

@DebugMetadata(
   f = "RentalInteractor.kt",
   l = {},
   i = {},
   s = {},
   n = {},
   m = "invokeSuspend",
   c = "com.zenrevan.android.customerapp.loggedin.review.rental.RentalInteractor$AllVehiclesRestrictedCaseHandler$waitAndCheckAllVehicleRestrictions$3"
)
public final class AllVehiclesRestrictedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create and read by invokeSuspend, so invokeSuspend must run on an instance that
    // came from create.
    public Object list;
    public final RentalInteractor interactor;
    public final RouteLocations handler;

    public final Object invoke(List<Vehicle> list, Continuation<? super Boolean> completion) {
        // Each call builds its own instance through create, so two calls never share the list
        // field.
        return ((AllVehiclesRestrictedContinuation) (Object) this.create(list, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke((List)p1, (Continuation<? super Boolean>)p2);
    }

    public AllVehiclesRestrictedContinuation(RentalInteractor interactor, RouteLocations handler, Continuation<? super AllVehiclesRestrictedContinuation> completion) {
        // Arity 2 matches the two-argument invoke: the vehicle list and the continuation.
        super(2, (Continuation) completion);
        this.interactor = interactor;
        this.handler = handler;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        AllVehiclesRestrictedContinuation continuation = new AllVehiclesRestrictedContinuation(this.interactor, this.handler, (Continuation) completion);
        continuation.list = value;
        return (Continuation)continuation;
    }

    // True when every vehicle is restricted, including for an empty list.
    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension points, so the suspended marker is never returned and the
        // result comes back directly.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, that exception is rethrown here before any
        // vehicle is checked.
        ResultKt.throwOnFailure(result);
        List list = (List)this.list;
        boolean isEmpty = list instanceof Collection && ((Collection)list).isEmpty();
        boolean allRestricted = true;
        if(!isEmpty) {
            // Stops at the first unrestricted vehicle: for [restricted, free, restricted], the
            // second element sets false and the third is never checked.
            for (Object element : list) {
               Vehicle it = (Vehicle) element;
               RentalInteractor rentalInteractor = this.interactor;
               if (!(RentalInteractor._access$isVehicleRestricted(rentalInteractor, (Vehicle)it, this.handler))) {
                  allRestricted = false;
                  break;
               }
            }
         }

        boolean restricted = allRestricted;
        // Boxed so the Boolean can leave the coroutine as its Object result.
        return Boxing.boxBoolean(restricted);
    }
}
