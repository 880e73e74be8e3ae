/*
 * Runs as a coroutine body that sets pod_loaded_flag to true in the interactor's child state and
 * finishes without suspending. invoke builds a fresh copy through create, bound to the same
 * interactor, and then runs its invokeSuspend with Unit. create does not keep the scope value it
 * receives.
 */
package app.checkout5;

import in.porter.customerapp.shared.review.checkout.CheckoutInteractor;

import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Marks the POD note add-on as loaded in the child state.
@DebugMetadata(c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor$mayBeLogPodNoteAddOnLoadedEvent$1", f = "CheckoutInteractor.kt", l = {}, m = "invokeSuspend")
public final class PodNoteLoadedSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	public final CheckoutInteractor checkoutInteractor;

	public PodNoteLoadedSuspendLambda(CheckoutInteractor interactor, Continuation<? super PodNoteLoadedSuspendLambda> completion) {
		// The arity 2 matches Function2, whose two inputs are the scope and the completion.
		super(2, (Continuation) completion);
		this.checkoutInteractor = interactor;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// The suspended marker is fetched but never returned, so this body always completes in one
		// step.
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// Rethrows if the incoming result holds a failure, so the state update runs only after a
		// successful start.
		ResultKt.throwOnFailure(result);
		// The map has a single entry, so pod_loaded_flag is the only key passed to
		// updateChildState.
		this.checkoutInteractor.childStateUpdater.updateChildState(MapsKt.mapOf(TuplesKt.to("pod_loaded_flag", Boxing.boxBoolean(true))));
		return Unit.INSTANCE;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new PodNoteLoadedSuspendLambda(this.checkoutInteractor, (Continuation) completion);
	}

	@Override
	public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
		return ((PodNoteLoadedSuspendLambda) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
	}
}
