/*
 * Reports a manual location entry, together with its location failure, to the home-screen error
 * analytics. invoke creates a fresh instance, and invokeSuspend passes the captured
 * LocationFailure to trackEnterLocationManuallyV2. It then returns Unit without suspending. The
 * event and the interactor are fixed at construction.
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

@DebugMetadata(c="in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$SecondaryActionTapHandler$recordLocationManually$2", f="CalnoTorInteractor.kt", l={}, m="invokeSuspend")
public final class TrackLocationManuallyV2Coroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	// The event is typed as LocationFailure here, so no cast is needed later. The event comes
	// first in the argument order, unlike the sibling coroutines.
	public TrackLocationManuallyV2Coroutine(Failure.LocationFailure Failure$event, CalnoTorInteractor CalnoTorInteractor$remoteInteractor, Continuation $completion) {
		// Arity 2 matches Function2. The continuation is taken as a raw type.
		super(2, $completion);
		this.Failure$event = Failure$event;
		this.CalnoTorInteractor$remoteInteractor = CalnoTorInteractor$remoteInteractor;
	}

	public final Failure.LocationFailure Failure$event;
	public final CalnoTorInteractor CalnoTorInteractor$remoteInteractor;

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// create passes the captured event and interactor in the constructor's order: event first,
		// then interactor.
		return (Continuation<Unit>) (Continuation) new TrackLocationManuallyV2Coroutine(Failure$event, CalnoTorInteractor$remoteInteractor, continuation);
	}

	@Override
	public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
		return ((TrackLocationManuallyV2Coroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// The marker value is discarded because the body completes in one pass.
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// A failed resume result is rethrown before tracking, so no event is tracked in that case.
		ResultKt.throwOnFailure(obj);
		CalnoTorInteractor$remoteInteractor.getHomeScreenErrorAnalytics().trackEnterLocationManuallyV2(Failure$event);
		return Unit.INSTANCE;
	}
}
