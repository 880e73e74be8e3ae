/*
 * Records the V2 unserviceable-error-loaded event on the interactor's CalnoTor analytics. invoke
 * creates a fresh instance, and invokeSuspend calls trackUnserviceableErrorLoadedV2 with no
 * arguments. It returns Unit without suspending. The only state is the interactor captured at
 * construction.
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

@DebugMetadata(c="in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$ScreenLoadEventsHandler$recordUnserviceableErrorLoaded$2", f="CalnoTorInteractor.kt", l={}, m="invokeSuspend")
public final class TrackUnserviceableErrorLoadedV2Coroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	public TrackUnserviceableErrorLoadedV2Coroutine(CalnoTorInteractor CalnoTorInteractor$remoteInteractor, Continuation<? super TrackUnserviceableErrorLoadedV2Coroutine> $completion) {
		// Arity 2 matches Function2: the scope receiver and the continuation.
		super(2, (Continuation) $completion);
		this.CalnoTorInteractor$remoteInteractor = CalnoTorInteractor$remoteInteractor;
	}

	public final CalnoTorInteractor CalnoTorInteractor$remoteInteractor;

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// The same interactor is handed to the new instance, and the scope argument is ignored.
		return (Continuation<Unit>) (Continuation) new TrackUnserviceableErrorLoadedV2Coroutine(CalnoTorInteractor$remoteInteractor, (Continuation) continuation);
	}

	@Override
	public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
		return ((TrackUnserviceableErrorLoadedV2Coroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// The marker is discarded because nothing in this body waits.
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// This rethrows only on a failed resume result. The Unit from invoke lets the tracking
		// call run.
		ResultKt.throwOnFailure(obj);
		CalnoTorInteractor$remoteInteractor.getCalnoTorAnalytics().trackUnserviceableErrorLoadedV2();
		return Unit.INSTANCE;
	}
}
