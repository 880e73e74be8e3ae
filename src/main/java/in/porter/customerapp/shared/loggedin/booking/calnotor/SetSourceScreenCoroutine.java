/*
 * Copies the source screen from the interactor's params into its CalnoTor analytics as the screen
 * name. invoke builds a fresh instance, and invokeSuspend reads getParams().getSourceScreen() at
 * run time. It passes that value to setScreenName, then returns Unit without suspending. Only the
 * interactor is captured.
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

@DebugMetadata(c="in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$ScreenLoadEventsHandler$setSourceScreen$2", f="CalnoTorInteractor.kt", l={}, m="invokeSuspend")
public final class SetSourceScreenCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	public SetSourceScreenCoroutine(CalnoTorInteractor CalnoTorInteractor$remoteInteractor, Continuation<? super SetSourceScreenCoroutine> $completion) {
		// Arity 2 matches the Function2 scope-plus-continuation shape.
		super(2, (Continuation) $completion);
		this.CalnoTorInteractor$remoteInteractor = CalnoTorInteractor$remoteInteractor;
	}

	public final CalnoTorInteractor CalnoTorInteractor$remoteInteractor;

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// The new instance shares the interactor, so it reads whatever params the interactor holds
		// when it runs.
		return (Continuation<Unit>) (Continuation) new SetSourceScreenCoroutine(CalnoTorInteractor$remoteInteractor, (Continuation) continuation);
	}

	@Override
	public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
		return ((SetSourceScreenCoroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// The marker is discarded, as this body never suspends.
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		// The source screen is looked up when the body runs, not when the coroutine is built. A
		// later change to the params is therefore picked up by the next run.
		CalnoTorInteractor$remoteInteractor.getCalnoTorAnalytics().setScreenName(CalnoTorInteractor$remoteInteractor.getParams().getSourceScreen());
		return Unit.INSTANCE;
	}
}
