/*
 * Suspend block that may report a pickup place to analytics through trackPickupIsNotServiceable,
 * depending on a flag captured when the block is built. invoke calls create to build a copy
 * holding the same flag, interactor and place, then runs that copy's body at once with Unit. The
 * body never suspends, so each call does the check, logs when the flag allows it and returns Unit
 * before it returns.
 */
package in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2;

import kotlin.jvm.functions.Function2;

import app.customer.Place2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
    f =
    "SearchLocationInteractorV2.kt",
    l =
    {
    },
    i =
    {
    },
    s =
    {
    },
    n =
    {
    },
    m =
    "invokeSuspend",
    c =
    "in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.SearchLocationInteractorV2$OnPickupValidationListenerImpl$updateRalvoFenErrorChannel$1")
public final class UpdateRalvoFenLambda extends SuspendLambda implements
    Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Flag that decides whether anything is logged; it is fixed at construction and copied by
    // create.
    public final boolean isServiceable;
    public final SearchLocationInteractorV2 interactor;

    // Pickup place handed to the analytics call; it is only read when the flag is true.
    public final Place2 pickupLocation;

    public UpdateRalvoFenLambda(boolean z, SearchLocationInteractorV2 searchLocationInteractorV2,
        Place2 place2, Continuation<? super UpdateRalvoFenLambda> continuation) {
        super(2, (Continuation) continuation);
        isServiceable = z;
        interactor = searchLocationInteractorV2;
        pickupLocation = place2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is dropped; the flag, interactor and place are all carried over to
        // the copy.
        return (Continuation<Unit>) (Continuation) new UpdateRalvoFenLambda(isServiceable, interactor, pickupLocation, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Unit starts the body, since there is no earlier step to resume from.
        return ((UpdateRalvoFenLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Throws only on a failure result; the Unit from invoke goes through.
        ResultKt.throwOnFailure(obj);
        // The place is logged only when isServiceable is true; when it is false the block does
        // nothing and just returns Unit.
        if (isServiceable) {
            interactor.analytics.trackPickupIsNotServiceable(pickupLocation);
        }
        return Unit.INSTANCE;
    }
}
