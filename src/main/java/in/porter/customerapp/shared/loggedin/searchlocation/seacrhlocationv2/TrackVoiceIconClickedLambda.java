/*
 * Suspend block that reports a voice icon click by calling trackVoiceIconClicked on the
 * interactor's analytics. A caller starts it through invoke, which creates a new instance holding
 * the same interactor and runs its body at once with Unit. The body contains no suspension point,
 * so each invoke call records the click and returns Unit before it returns.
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
    "in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.SearchLocationInteractorV2$VoiceSearchTapHandler$trackVoiceSearchIconTappedEvent$2")
public final class TrackVoiceIconClickedLambda extends SuspendLambda implements
    Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Interactor whose analytics gets the click event; it is shared by every copy that create
    // makes.
    public final SearchLocationInteractorV2 interactor;

    public TrackVoiceIconClickedLambda(SearchLocationInteractorV2 searchLocationInteractorV2,
        Continuation<? super TrackVoiceIconClickedLambda> continuation) {
        super(2, (Continuation) continuation);
        interactor = searchLocationInteractorV2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is not kept; only the interactor is passed to the copy.
        return (Continuation<Unit>) (Continuation) new TrackVoiceIconClickedLambda(interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Running a new instance, not this one, lets the same block be invoked repeatedly; Unit is
        // the start value.
        return ((TrackVoiceIconClickedLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Throws only when the delivered value is a failure result, which is never the case for
        // the Unit sent by invoke.
        ResultKt.throwOnFailure(obj);
        interactor.analytics.trackVoiceIconClicked();
        return Unit.INSTANCE;
    }
}
