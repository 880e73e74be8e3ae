/*
 * Sets the home-screen error analytics' screen name to the source screen held in the interactor's
 * params. invoke makes a fresh instance, and invokeSuspend reads the params and calls
 * setScreenName in one pass, then returns Unit. The interactor is the only captured state. The
 * params are read when the body executes.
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

@DebugMetadata(c="in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$ScreenLoadEventsHandler$setSourceScreen$1", f="CalnoTorInteractor.kt", l={}, m="invokeSuspend")
public final class SetSourceScreenNameCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	public SetSourceScreenNameCoroutine(CalnoTorInteractor CalnoTorInteractor$remoteInteractor, Continuation<? super SetSourceScreenNameCoroutine> $completion) {
		// Arity 2 covers the scope receiver and the continuation.
		super(2, (Continuation) $completion);
		this.CalnoTorInteractor$remoteInteractor = CalnoTorInteractor$remoteInteractor;
	}

	public final CalnoTorInteractor CalnoTorInteractor$remoteInteractor;

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// The scope argument is dropped, and the same interactor is captured again.
		return (Continuation<Unit>) (Continuation) new SetSourceScreenNameCoroutine(CalnoTorInteractor$remoteInteractor, (Continuation) continuation);
	}

	@Override
	public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
		return ((SetSourceScreenNameCoroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// The suspension marker is unused, since nothing here suspends.
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		// Whatever getSourceScreen returns, including null, is handed straight to setScreenName
		// without any check.
		CalnoTorInteractor$remoteInteractor.getHomeScreenErrorAnalytics().setScreenName(CalnoTorInteractor$remoteInteractor.getParams().getSourceScreen());
		return Unit.INSTANCE;
	}
}
