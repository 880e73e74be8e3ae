/*
 * Sends a save-and-proceed-clicked tracking event tagged with the vehicle id from the interactor's
 * params. Calling invoke makes a fresh instance via create and then runs invokeSuspend with Unit,
 * so the body runs once per launch with no shared mutable state. Nothing in the body suspends; it
 * finishes immediately and returns Unit. It reads the same params and analytics fields as the
 * contact-book tracker, differing only in the event it sends.
 */
package in.porter.customerapp.shared.loggedin.requestcontact;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.loggedin.requestcontact.RequestContactInteractor$UpdateTapHandler$handleSaveAndProceedTapEvent$2", f = "RequestContactInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackSaveAndProceedClickedCoroutine extends SuspendLambda implements Function2<CoroutineScope,Continuation<? super Unit>,Object> {
    // Source of the analytics object and of the vehicle id.
    public final RequestContactInteractor interactor;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Rebuilds the lambda with the captured interactor, bound to the caller's completion.
        return (Continuation<Unit>) (Continuation) new TrackSaveAndProceedClickedCoroutine(this.interactor, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrackSaveAndProceedClickedCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public TrackSaveAndProceedClickedCoroutine(RequestContactInteractor requestContactInteractor, Continuation<? super TrackSaveAndProceedClickedCoroutine> continuation) {
        // Arity 2: the CoroutineScope receiver plus the continuation.
        super(2, (Continuation) continuation);
        this.interactor = requestContactInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in at start is thrown here, so no event is sent.
        ResultKt.throwOnFailure(obj);
        RequestContactInteractor requestContactInteractor = this.interactor;
        requestContactInteractor.analytics.trackSaveAndProceedClicked(requestContactInteractor.params.getVehicleId());
        return Unit.INSTANCE;
    }
}
