/*
 * Records the V2 unserviceable saved-address selection on the interactor's home-screen error
 * analytics. invoke builds a fresh instance, and invokeSuspend calls
 * trackUnserviceableSavedAddressSelectedV2 with no arguments. It then returns Unit in one pass. No
 * failure event is captured, so the call carries no details of the selection.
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

@DebugMetadata(c="in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$TertiaryActionHandler$SavedAddressTapHandler$recordSavedAddressTap$2", f="CalnoTorInteractor.kt", l={}, m="invokeSuspend")
public final class TrackUnserviceableSavedAddressSelectedV2Coroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	public TrackUnserviceableSavedAddressSelectedV2Coroutine(CalnoTorInteractor CalnoTorInteractor$remoteInteractor, Continuation<? super TrackUnserviceableSavedAddressSelectedV2Coroutine> $completion) {
		// Arity 2 covers the scope receiver and the continuation.
		super(2, (Continuation) $completion);
		this.CalnoTorInteractor$remoteInteractor = CalnoTorInteractor$remoteInteractor;
	}

	public final CalnoTorInteractor CalnoTorInteractor$remoteInteractor;

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// The scope is dropped, and the interactor is carried into the fresh instance.
		return (Continuation<Unit>) (Continuation) new TrackUnserviceableSavedAddressSelectedV2Coroutine(CalnoTorInteractor$remoteInteractor, (Continuation) continuation);
	}

	@Override
	public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
		return ((TrackUnserviceableSavedAddressSelectedV2Coroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// The suspension marker is read and unused.
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// A failed Result is rethrown before tracking. A normal start passes Unit through.
		ResultKt.throwOnFailure(obj);
		CalnoTorInteractor$remoteInteractor.getHomeScreenErrorAnalytics().trackUnserviceableSavedAddressSelectedV2();
		return Unit.INSTANCE;
	}
}
