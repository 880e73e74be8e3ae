/*
 * Suspend block that logs an add-stop tap through logAddStopTap on the interactor's analytics.
 * invoke builds a fresh copy through create with the same interactor and runs that copy's body
 * straight away with Unit. Because nothing in the body suspends, the log call finishes and Unit
 * comes back within the same invoke call.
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
    "in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.SearchLocationInteractorV2$AddStopTapHandler$trackAddStopTap$1")
public final class TrackAddStopTapLambda extends SuspendLambda implements
    Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Interactor supplying the analytics object; create copies this reference into each new
    // instance.
    public final SearchLocationInteractorV2 interactor;

    public TrackAddStopTapLambda(SearchLocationInteractorV2 searchLocationInteractorV2,
        Continuation<? super TrackAddStopTapLambda> continuation) {
        super(2, (Continuation) continuation);
        interactor = searchLocationInteractorV2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope passed in is ignored; the new block needs only the interactor.
        return (Continuation<Unit>) (Continuation) new TrackAddStopTapLambda(interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Unit starts the body, since there is no earlier step to resume from.
        return ((TrackAddStopTapLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure result; on the path from invoke the value is Unit and nothing is
        // thrown.
        ResultKt.throwOnFailure(obj);
        interactor.analytics.logAddStopTap();
        return Unit.INSTANCE;
    }
}
