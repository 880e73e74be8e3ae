/*
 * Tracks a view-all tap, together with its failure event, on the home-screen error analytics.
 * invoke creates a new instance, and invokeSuspend narrows the captured Failure to
 * LocationFailure. It then passes the event to trackLocationViewAllV2 and returns Unit without
 * suspending. The interactor and the event are set in the constructor.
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

@DebugMetadata(c="in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$TertiaryActionHandler$ViewAllSavedPlacesTapHandler$recordViewAllTap$1", f="CalnoTorInteractor.kt", l={}, m="invokeSuspend")
public final class TrackLocationViewAllV2Coroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	// The event is accepted as any Failure, but invokeSuspend requires it to be a LocationFailure
	// at run time.
	public TrackLocationViewAllV2Coroutine(CalnoTorInteractor CalnoTorInteractor$remoteInteractor, Failure Failure$event, Continuation<? super TrackLocationViewAllV2Coroutine> $completion) {
		// Arity 2 covers the scope receiver and the continuation.
		super(2, (Continuation) $completion);
		this.CalnoTorInteractor$remoteInteractor = CalnoTorInteractor$remoteInteractor;
		this.Failure$event = Failure$event;
	}

	public final CalnoTorInteractor CalnoTorInteractor$remoteInteractor;
	public final Failure Failure$event;

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// Both captured values are reused, so each invoke tracks the same event.
		return (Continuation<Unit>) (Continuation) new TrackLocationViewAllV2Coroutine(CalnoTorInteractor$remoteInteractor, Failure$event, (Continuation) continuation);
	}

	@Override
	public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
		return ((TrackLocationViewAllV2Coroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// The suspension marker is read but unused.
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		// If the event is another Failure subtype, the cast throws ClassCastException out of
		// invokeSuspend into the coroutine's completion. A null event passes the cast unchanged.
		CalnoTorInteractor$remoteInteractor.getHomeScreenErrorAnalytics().trackLocationViewAllV2((Failure.LocationFailure) Failure$event);
		return Unit.INSTANCE;
	}
}
