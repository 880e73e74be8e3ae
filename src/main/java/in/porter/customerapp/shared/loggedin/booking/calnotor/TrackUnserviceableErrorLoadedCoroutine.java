/*
 * Records that the unserviceable error was loaded, through the interactor's CalnoTor analytics.
 * invoke builds a fresh instance, and invokeSuspend calls trackUnserviceableErrorLoaded with no
 * arguments. It returns Unit without suspending. The interactor is the only captured state.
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

@DebugMetadata(c="in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$ScreenLoadEventsHandler$recordUnserviceableErrorLoaded$1", f="CalnoTorInteractor.kt", l={}, m="invokeSuspend")
public final class TrackUnserviceableErrorLoadedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	public TrackUnserviceableErrorLoadedCoroutine(CalnoTorInteractor CalnoTorInteractor$remoteInteractor, Continuation<? super TrackUnserviceableErrorLoadedCoroutine> $completion) {
		// Arity 2 matches the scope-plus-continuation form of Function2.
		super(2, (Continuation) $completion);
		this.CalnoTorInteractor$remoteInteractor = CalnoTorInteractor$remoteInteractor;
	}

	public final CalnoTorInteractor CalnoTorInteractor$remoteInteractor;

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// The CoroutineScope argument is not kept. Only the continuation differs between
		// instances.
		return (Continuation<Unit>) (Continuation) new TrackUnserviceableErrorLoadedCoroutine(CalnoTorInteractor$remoteInteractor, (Continuation) continuation);
	}

	@Override
	public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
		return ((TrackUnserviceableErrorLoadedCoroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// The suspension marker is unused, since the body finishes in one pass.
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// A failed Result is rethrown here, and the tracking call is then skipped.
		ResultKt.throwOnFailure(obj);
		CalnoTorInteractor$remoteInteractor.getCalnoTorAnalytics().trackUnserviceableErrorLoaded();
		return Unit.INSTANCE;
	}
}
