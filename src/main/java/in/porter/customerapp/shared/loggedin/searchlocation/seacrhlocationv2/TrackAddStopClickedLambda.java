/*
 * Suspend block that records an add-stop click by calling trackAddStopClicked on the interactor's
 * analytics. invoke asks create for a fresh instance tied to the same interactor, then runs its
 * body straight away with Unit. The body has no suspension point, so the tracking call and the
 * return of Unit both happen inside that single invoke call.
 */
package in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2;

import kotlin.jvm.functions.Function2;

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
    "in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.SearchLocationInteractorV2$AddStopTapHandler$trackAddStopTap$2")
public final class TrackAddStopClickedLambda extends SuspendLambda implements
    Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Interactor whose analytics receives the event; create passes it on to each new instance.
    public final SearchLocationInteractorV2 interactor;

    public TrackAddStopClickedLambda(SearchLocationInteractorV2 searchLocationInteractorV2,
        Continuation<? super TrackAddStopClickedLambda> continuation) {
        super(2, (Continuation) continuation);
        interactor = searchLocationInteractorV2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the interactor carries over; the scope argument is not stored.
        return (Continuation<Unit>) (Continuation) new TrackAddStopClickedLambda(interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Building a fresh instance for every call keeps this instance reusable, and Unit serves
        // as the start value.
        return ((TrackAddStopClickedLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Throws only when handed a failure result, which the Unit from invoke never is.
        ResultKt.throwOnFailure(obj);
        interactor.analytics.trackAddStopClicked();
        return Unit.INSTANCE;
    }
}
