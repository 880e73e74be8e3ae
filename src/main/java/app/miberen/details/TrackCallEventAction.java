/*
 * Suspend lambda that records a customer-call-clicked analytics event for the interactor, using
 * the event metadata given at construction. create copies the interactor and metadata into a fresh
 * instance for the new continuation, and invoke runs that instance's body at once. The body calls
 * recordLiveOrderCustomerCallClicked a single time and finishes with Unit. Nothing in the body
 * suspends, so it completes in one step.
 */
package app.miberen.details;

import in.porter.customerapp.shared.analytics.realtimeevent.data.model.EventMetadata;
import in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor$trackCustomerCallUserActionEvent$2", f = "MibeRenDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackCallEventAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Set once and passed unchanged to every copy that create makes.
    public final EventMetadata metadata;
    public final MibeRenDetailsInteractor interactor;

    public TrackCallEventAction(MibeRenDetailsInteractor mibeRenDetailsInteractor, EventMetadata eventMetadata, Continuation<? super TrackCallEventAction> continuation) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, (Continuation) continuation);
        this.interactor = mibeRenDetailsInteractor;
        this.metadata = eventMetadata;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackCallEventAction(this.interactor, this.metadata, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrackCallEventAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is thrown here, so the analytics call runs only when the resume
        // value is not a failure.
        ResultKt.throwOnFailure(obj);
        this.interactor.analytics.recordLiveOrderCustomerCallClicked(this.metadata);
        return Unit.INSTANCE;
    }
}
