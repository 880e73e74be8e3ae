/*
 * Records that a saved address was selected. invoke makes a fresh instance through create, and
 * invokeSuspend passes the captured string to recordSavedAddressSelected on the interactor's
 * home-screen error analytics. The body finishes in one pass and returns Unit. The interactor and
 * the string are set once in the constructor and never change.
 */
package in.porter.customerapp.shared.loggedin.booking.calnotor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c="in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$TertiaryActionHandler$SavedAddressTapHandler$recordSavedAddressSelected$1", f="CalnoTorInteractor.kt", l={}, m="invokeSuspend")
public final class RecordSavedAddressSelectedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	// The string is forwarded unchanged. Nothing here checks it for null or empty, so any such
	// handling is left to the analytics receiver.
	public RecordSavedAddressSelectedCoroutine(CalnoTorInteractor CalnoTorInteractor$remoteInteractor, String string, Continuation<? super RecordSavedAddressSelectedCoroutine> $completion) {
		// Arity 2 covers the scope receiver and the continuation.
		super(2, (Continuation) $completion);
		this.CalnoTorInteractor$remoteInteractor = CalnoTorInteractor$remoteInteractor;
		this.string = string;
	}

	public final CalnoTorInteractor CalnoTorInteractor$remoteInteractor;
	public final String string;

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// Both captured values are copied into the new instance, so each invoke records the same
		// string again.
		return (Continuation<Unit>) (Continuation) new RecordSavedAddressSelectedCoroutine(CalnoTorInteractor$remoteInteractor, string, (Continuation) continuation);
	}

	@Override
	public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
		return ((RecordSavedAddressSelectedCoroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// The suspension marker is unused, since the body never suspends.
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// Only a failed Result raises an exception here. A normal start from invoke passes Unit
		// and continues.
		ResultKt.throwOnFailure(obj);
		CalnoTorInteractor$remoteInteractor.getHomeScreenErrorAnalytics().recordSavedAddressSelected(string);
		return Unit.INSTANCE;
	}
}
