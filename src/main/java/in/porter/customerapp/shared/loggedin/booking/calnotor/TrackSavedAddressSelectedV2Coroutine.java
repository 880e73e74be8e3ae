/*
 * Tracks a saved-address selection, together with its failure event, on the home-screen error
 * analytics. invoke makes a fresh instance, and invokeSuspend casts the captured Failure to
 * LocationFailure. It passes the result to trackSavedAddressSelectedV2 and returns Unit in one
 * pass. The interactor and the event are fixed at construction.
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

@DebugMetadata(c="in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$TertiaryActionHandler$SavedAddressTapHandler$recordSavedAddressTap$1", f="CalnoTorInteractor.kt", l={}, m="invokeSuspend")
public final class TrackSavedAddressSelectedV2Coroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	// The event is typed as Failure here, so the LocationFailure requirement is enforced only when
	// the body runs.
	public TrackSavedAddressSelectedV2Coroutine(CalnoTorInteractor CalnoTorInteractor$remoteInteractor, Failure Failure$event, Continuation<? super TrackSavedAddressSelectedV2Coroutine> $completion) {
		// Arity 2 matches Function2: the scope and the continuation.
		super(2, (Continuation) $completion);
		this.CalnoTorInteractor$remoteInteractor = CalnoTorInteractor$remoteInteractor;
		this.Failure$event = Failure$event;
	}

	public final CalnoTorInteractor CalnoTorInteractor$remoteInteractor;
	public final Failure Failure$event;

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// The scope is dropped, and the same interactor and event go into the new instance.
		return (Continuation<Unit>) (Continuation) new TrackSavedAddressSelectedV2Coroutine(CalnoTorInteractor$remoteInteractor, Failure$event, (Continuation) continuation);
	}

	@Override
	public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
		return ((TrackSavedAddressSelectedV2Coroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// The marker is ignored because the body does not suspend.
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		// A non-LocationFailure event makes this cast throw ClassCastException, which fails the
		// coroutine before tracking. A null event passes the cast as null.
		CalnoTorInteractor$remoteInteractor.getHomeScreenErrorAnalytics().trackSavedAddressSelectedV2((Failure.LocationFailure) Failure$event);
		return Unit.INSTANCE;
	}
}
