/*
 * Logs a waypoint error analytics event from a Kotlin suspend lambda. The event carries the stored
 * place and the location of the place in the latest home order's contact address, or null if there
 * is none. Each invocation runs on a fresh copy whose body finishes without suspending.
 */
package app.searchlocation;

import kotlin.jvm.functions.Function2;

import app.customer.Place2;

import homeorder.HomeOrder;

import in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.SearchLocationInteractorV2;
import in.porter.customerapp.shared.model.PorterLocation;

import kotlinx.coroutines.CoroutineScope;

import address.ContactAddress;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Metadata ties this class to the second attachRalvoFenAlert lambda in
 * SearchLocationInteractorV2.kt.
 */
@DebugMetadata(
        f = "SearchLocationInteractorV2.kt",
        l = {},
        m = "invokeSuspend",
        c = "in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.SearchLocationInteractorV2$attachRalvoFenAlert$2"
)
public final class WayPointErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SearchLocationInteractorV2 interactor;
    public final Place2 place;

    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> continuation) {
        // The fresh instance keeps the lambda reusable: its own state never changes between calls.
        return ((WayPointErrorCoroutine) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public WayPointErrorCoroutine(final SearchLocationInteractorV2 interactor, final Place2 place, final Continuation<? super WayPointErrorCoroutine> continuation) {
        // Arity 2 covers the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.interactor = interactor;
        this.place = place;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        // The scope argument is dropped; only the interactor and the place captured at
        // construction carry over.
        return (Continuation<Unit>) (Continuation) new WayPointErrorCoroutine(this.interactor, this.place, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failed Result, so nothing is logged in that
        // case.
        ResultKt.throwOnFailure(obj);
        final SearchLocationInteractorV2 interactor = this.interactor;
        ContactAddress ca = interactor.homeOrderRepo.getLastValue().getPorterContactAddress();
        PorterLocation location = null;
        // Each step of the chain from contact address to place to location may be absent, and any
        // gap leaves the location null.
        if (ca != null) {
            Place2 place_ = ca.getPlace();
            if (place_ != null) {
                location = place_.getLocation();
            }
        }
        interactor.analytics.logWayPointErrorLoaded(this.place, location);
        return Unit.INSTANCE;
    }
}
