/*
 * Turns a failure into an empty result. invoke receives the scope and the thrown error, ignores
 * the error, and runs a fresh instance's invokeSuspend, which returns an empty list without
 * suspending.
 */
package app.quotation;

import app.booking.VehicleDetails;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Falls back to an empty vehicle list when loading the scheduled-booking vehicles fails.
 */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.quotation.usecases.GetSequencedVehicles$getScheduledBookingEnabledVehicleDetails$3", f = "GetSequencedVehicles.kt", l = {}, m = "invokeSuspend")
public final class VehicleDetailsErrorHandler extends SuspendLambda
        implements Function3<CoroutineScope, Throwable, Continuation<? super List<? extends VehicleDetails>>, Object> {
    @Override
    public final Object invoke(CoroutineScope scope, Throwable e, Continuation<? super List<? extends VehicleDetails>> continuation) {
        // Each call gets a new instance bound to the caller's continuation, and the arity of 3
        // matches Function3's three parameters.
        return new VehicleDetailsErrorHandler(3, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // invoke always passes Unit here, which is not a failure, so this check lets execution
        // reach the empty-list return.
        ResultKt.throwOnFailure(result);
        return CollectionsKt.emptyList();
    }

    public VehicleDetailsErrorHandler(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
