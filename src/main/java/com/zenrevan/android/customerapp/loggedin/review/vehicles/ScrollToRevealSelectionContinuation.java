/*
 * Combines a position, a vehicle list and a Unit signal, and yields only the position as a boxed
 * Integer. Each typed invoke makes a new instance, stores the position on it and runs the body at
 * once. The body never suspends.
 */
package com.zenrevan.android.customerapp.loggedin.review.vehicles;

import com.zenrevan.android.customerapp.model.Vehicle;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

@DebugMetadata(
    f = "VehicleCarouselInteractor.kt",
    l = {},
    m = "invokeSuspend",
    c = "com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselInteractor$MaybeScrollToRevealSelection$getScrollToRevealSelectionStream$1"
)
public final class ScrollToRevealSelectionContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public int position;

    // The result depends only on the position. For example, position 3 yields Integer 3 whatever
    // list is passed.
    public final Object invoke(int position, List<Vehicle> vehicles, Unit unit, Continuation<? super Integer> completion) {
        ScrollToRevealSelectionContinuation continuation = new ScrollToRevealSelectionContinuation(4, completion);
        continuation.position = position;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object position, Object vehicles, Object unit, Object completion) {
        // Unboxes the position through Number, so a non-numeric first argument throws
        // ClassCastException.
        return invoke(((Number) position).intValue(), (List) vehicles, (Unit) unit, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        return Boxing.boxInt(position);
    }

    // The typed invoke passes arity 4, counting three inputs plus the completion.
    public ScrollToRevealSelectionContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
