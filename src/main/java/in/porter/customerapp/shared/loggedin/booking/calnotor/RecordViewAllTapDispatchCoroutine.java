/*
 * Sends a Failure event to the view-all-saved-places tap handler inside a coroutine. invoke
 * creates a new instance, and invokeSuspend passes the captured handler and event to that
 * handler's static accessor. The body then returns Unit in one pass. Whatever the accessor returns
 * is dropped. The handler and the event are fixed at construction.
 */
package in.porter.customerapp.shared.loggedin.booking.calnotor;

import app.failure.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c="in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$TertiaryActionHandler$ViewAllSavedPlacesTapHandler$recordViewAllSavedAddressesTap$2", f="CalnoTorInteractor.kt", l={}, m="invokeSuspend")
public final class RecordViewAllTapDispatchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	// Both the handler and the event are kept for the coroutine's lifetime. create hands the same
	// pair to every new instance.
	public RecordViewAllTapDispatchCoroutine(CalnoTorInteractor.TertiaryActionHandler.ViewAllSavedPlacesTapHandler $ViewAllSavedPlacesTapHandler, Failure Failure$event, Continuation<? super RecordViewAllTapDispatchCoroutine> $completion) {
		// Arity 2 corresponds to the scope receiver plus the continuation of Function2.
		super(2, (Continuation) $completion);
		this.$ViewAllSavedPlacesTapHandler = $ViewAllSavedPlacesTapHandler;
		this.Failure$event = Failure$event;
	}

	public final CalnoTorInteractor.TertiaryActionHandler.ViewAllSavedPlacesTapHandler $ViewAllSavedPlacesTapHandler;
	public final Failure Failure$event;

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// Only the continuation changes per instance. The CoroutineScope passed as the first
		// argument is not kept.
		return (Continuation<Unit>) (Continuation) new RecordViewAllTapDispatchCoroutine($ViewAllSavedPlacesTapHandler, Failure$event, (Continuation) continuation);
	}

	@Override
	public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
		return ((RecordViewAllTapDispatchCoroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// The suspension marker is ignored because nothing here waits.
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// If resumed with a failed Result, the exception propagates and the handler never sees the
		// event.
		ResultKt.throwOnFailure(obj);
		// recordViewAllTap is private to the handler, so it is reached through its static accessor
		CalnoTorInteractor.TertiaryActionHandler.ViewAllSavedPlacesTapHandler._access$recordViewAllTap($ViewAllSavedPlacesTapHandler, Failure$event);
		return Unit.INSTANCE;
	}
}
