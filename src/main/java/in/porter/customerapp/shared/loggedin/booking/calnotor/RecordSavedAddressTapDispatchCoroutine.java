/*
 * Hands a Failure event to a saved-address tap handler from inside a coroutine. invoke creates a
 * fresh instance, and invokeSuspend passes the captured handler and event to the handler's static
 * accessor. The body then returns Unit without suspending. Any return value of that accessor is
 * ignored. The only state is the two references fixed at construction.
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

@DebugMetadata(c="in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$TertiaryActionHandler$SavedAddressTapHandler$recordSavedAddressSelected$2", f="CalnoTorInteractor.kt", l={}, m="invokeSuspend")
public final class RecordSavedAddressTapDispatchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	// The handler and the event are captured here. create reuses both, so every invoke sends the
	// same event to the same handler.
	public RecordSavedAddressTapDispatchCoroutine(CalnoTorInteractor.TertiaryActionHandler.SavedAddressTapHandler $savedAddressTapHandler, Failure Failure$event, Continuation<? super RecordSavedAddressTapDispatchCoroutine> $completion) {
		// Arity 2 matches the Function2 shape of a scope receiver plus a continuation.
		super(2, (Continuation) $completion);
		this.$savedAddressTapHandler = $savedAddressTapHandler;
		this.Failure$event = Failure$event;
	}

	public final CalnoTorInteractor.TertiaryActionHandler.SavedAddressTapHandler $savedAddressTapHandler;
	public final Failure Failure$event;

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// The scope passed to create is dropped. Only the continuation differs between instances.
		return (Continuation<Unit>) (Continuation) new RecordSavedAddressTapDispatchCoroutine($savedAddressTapHandler, Failure$event, (Continuation) continuation);
	}

	@Override
	public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
		return ((RecordSavedAddressTapDispatchCoroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// The marker value is discarded because the accessor call completes without suspending
		// this body.
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// A failed resume result is rethrown before the handler is reached, so no event is
		// dispatched in that case.
		ResultKt.throwOnFailure(obj);
		// recordSavedAddressTap is private to the handler, so it is reached through its static accessor
		CalnoTorInteractor.TertiaryActionHandler.SavedAddressTapHandler._access$recordSavedAddressTap($savedAddressTapHandler, Failure$event);
		return Unit.INSTANCE;
	}
}
