/*
 * Logs a drop-location error analytics event as a Kotlin suspend lambda. The event gets the stored
 * place and, when it can be found, the location of the place in the latest home order's contact
 * address. invoke runs the body right away on a fresh copy, so no suspension happens here.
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
 * The metadata ties this class to the attachRalvoFenAlert lambda in
 * SearchLocationInteractorV2.kt for stack traces and debugging.
 */
@DebugMetadata(
        f = "SearchLocationInteractorV2.kt",
        l = {},
        m = "invokeSuspend",
        c = "in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.SearchLocationInteractorV2$attachRalvoFenAlert$1"
)
public final class DropLocationErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SearchLocationInteractorV2 interactor;
    public final Place2 place;

    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> continuation) {
        // Each call builds a new instance tied to the caller's continuation and runs the body on
        // it, leaving this instance unchanged.
        return ((DropLocationErrorCoroutine) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public DropLocationErrorCoroutine(final SearchLocationInteractorV2 interactor, final Place2 place, final Continuation<? super DropLocationErrorCoroutine> continuation) {
        // The 2 is the lambda's arity, matching the scope and continuation parameters.
        super(2, (Continuation) continuation);
        this.interactor = interactor;
        this.place = place;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        // The coroutine scope argument is not needed by the body, so only the interactor and place
        // are copied.
        return (Continuation<Unit>) (Continuation) new DropLocationErrorCoroutine(this.interactor, this.place, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the failure if the value resumed with is a failed Result.
        ResultKt.throwOnFailure(obj);
        final SearchLocationInteractorV2 interactor = this.interactor;
        ContactAddress porterContactAddress = interactor.homeOrderRepo.getLastValue().getPorterContactAddress();
        PorterLocation location = null;
        // If the contact address or its place is missing, the event is logged with a null location
        // instead of failing.
        if (porterContactAddress != null) {
            Place2 place_ = porterContactAddress.getPlace();
            if (place_ != null) {
                location = place_.getLocation();
            }
        }
        interactor.analytics.logDropLocationErrorLoaded(this.place, location);
        return Unit.INSTANCE;
    }
}
