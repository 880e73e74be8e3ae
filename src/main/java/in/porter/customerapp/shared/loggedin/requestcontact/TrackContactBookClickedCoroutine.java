/*
 * Sends a contact-book-clicked tracking event for the interactor's vehicle when run as a coroutine
 * body. A call to invoke makes a fresh instance through create and runs invokeSuspend with Unit.
 * invokeSuspend reads the vehicle id from the interactor's params at run time, not at launch, and
 * passes it to analytics. The body contains no suspension point, so it completes in that one call
 * and yields Unit.
 */
package in.porter.customerapp.shared.loggedin.requestcontact;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.loggedin.requestcontact.RequestContactInteractor$SelectContactTapHandler$handleSelectContactTapEvent$2", f = "RequestContactInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackContactBookClickedCoroutine extends SuspendLambda implements Function2<CoroutineScope,Continuation<? super Unit>,Object> {
    // Supplies both the analytics sink and the params that hold the vehicle id.
    public final RequestContactInteractor interactor;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance holding the same interactor.
        return (Continuation<Unit>) (Continuation) new TrackContactBookClickedCoroutine(this.interactor, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrackContactBookClickedCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public TrackContactBookClickedCoroutine(RequestContactInteractor requestContactInteractor, Continuation<? super TrackContactBookClickedCoroutine> continuation) {
        // Arity 2 for the scope and continuation parameters of Function2.
        super(2, (Continuation) continuation);
        this.interactor = requestContactInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed start result, which skips the tracking call.
        ResultKt.throwOnFailure(obj);
        RequestContactInteractor requestContactInteractor = this.interactor;
        // The vehicle id is read when the body runs, so a later change to params is reflected.
        requestContactInteractor.analytics.trackContactBookClicked(requestContactInteractor.params.getVehicleId());
        return Unit.INSTANCE;
    }
}
