/*
 * Suspending block that passes its stored ItemMove to the interactor's presenter through
 * moveItems, then finishes with Unit. It has no suspension point. create copies the captured
 * interactor and movement into a fresh instance bound to a new completion. invoke builds that
 * instance and runs invokeSuspend at once.
 */
package app.addstop;

import reorder.ItemMove;

import in.porter.customerapp.shared.loggedin.booking.addstop.AddStopInteractor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
    f = "AddStopInteractor.kt",
    l = {},
    m = "invokeSuspend",
    c = "in.porter.customerapp.shared.loggedin.booking.addstop.AddStopInteractor$undoItemMovement$2"
)
public final class UndoItemMovementContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	public final AddStopInteractor interactor;

	public final ItemMove movement;

	public UndoItemMovementContinuation(final AddStopInteractor interactor, final ItemMove movement, final Continuation<? super UndoItemMovementContinuation> continuation) {
		// The arity 2 matches the Function2 shape of a scope plus a completion.
		super(2, (Continuation) continuation);
		this.interactor = interactor;
		this.movement = movement;
	}

	@Override
	public final Continuation<Unit> create(Object value, final Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new UndoItemMovementContinuation(this.interactor, this.movement, (Continuation) completion);
	}

	@Override
	public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
		return ((UndoItemMovementContinuation) (Object) this.create((Object) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		// The suspension marker is read but not used, since the body never suspends.
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// Rethrows any failure carried into the resume before the move is applied.
		ResultKt.throwOnFailure(result);
		this.interactor.presenter.moveItems(this.movement);
		return Unit.INSTANCE;
	}
}
