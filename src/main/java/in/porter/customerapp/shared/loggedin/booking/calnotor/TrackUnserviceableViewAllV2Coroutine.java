/*
 * Records the V2 unserviceable view-all tap on the interactor's home-screen error analytics.
 * invoke makes a fresh instance, and invokeSuspend calls trackUnserviceableViewAllV2 with no
 * arguments. It returns Unit without suspending. Only the interactor is captured.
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

@DebugMetadata(c="in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$TertiaryActionHandler$ViewAllSavedPlacesTapHandler$recordViewAllTap$2", f="CalnoTorInteractor.kt", l={}, m="invokeSuspend")
public final class TrackUnserviceableViewAllV2Coroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	public TrackUnserviceableViewAllV2Coroutine(CalnoTorInteractor CalnoTorInteractor$remoteInteractor, Continuation<? super TrackUnserviceableViewAllV2Coroutine> $completion) {
		// Arity 2 matches Function2: the scope plus the continuation.
		super(2, (Continuation) $completion);
		this.CalnoTorInteractor$remoteInteractor = CalnoTorInteractor$remoteInteractor;
	}

	public final CalnoTorInteractor CalnoTorInteractor$remoteInteractor;

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// Only the continuation is new per instance. The scope argument is not stored.
		return (Continuation<Unit>) (Continuation) new TrackUnserviceableViewAllV2Coroutine(CalnoTorInteractor$remoteInteractor, (Continuation) continuation);
	}

	@Override
	public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
		return ((TrackUnserviceableViewAllV2Coroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// The marker is discarded because the body never suspends.
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// A failed resume result is rethrown, and the tracking call is then skipped.
		ResultKt.throwOnFailure(obj);
		CalnoTorInteractor$remoteInteractor.getHomeScreenErrorAnalytics().trackUnserviceableViewAllV2();
		return Unit.INSTANCE;
	}
}
