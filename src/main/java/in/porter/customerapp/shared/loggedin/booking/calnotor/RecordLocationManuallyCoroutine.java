/*
 * Runs a single analytics call as a coroutine body. Each invoke builds a fresh instance through
 * create and then runs invokeSuspend. That method calls recordEnterLocationManually on the
 * captured interactor's analytics field and returns Unit without suspending. The only state is the
 * interactor given to the constructor.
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

@DebugMetadata(c="in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$SecondaryActionTapHandler$recordLocationManually$1", f="CalnoTorInteractor.kt", l={}, m="invokeSuspend")
public final class RecordLocationManuallyCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	public RecordLocationManuallyCoroutine(CalnoTorInteractor CalnoTorInteractor$remoteInteractor, Continuation<? super RecordLocationManuallyCoroutine> $completion) {
		// Arity 2 matches Function2: the CoroutineScope receiver plus the continuation.
		super(2, (Continuation) $completion);
		this.CalnoTorInteractor$remoteInteractor = CalnoTorInteractor$remoteInteractor;
	}

	public final CalnoTorInteractor CalnoTorInteractor$remoteInteractor;

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// The scope argument is not stored. The new instance shares the same interactor but is
		// bound to the caller's continuation.
		return (Continuation<Unit>) (Continuation) new RecordLocationManuallyCoroutine(CalnoTorInteractor$remoteInteractor, (Continuation) continuation);
	}

	@Override
	public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
		return ((RecordLocationManuallyCoroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// The suspension marker is read and then discarded, because nothing in this body suspends.
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// This rethrows only when the coroutine is resumed with a failed Result. The Unit that
		// invoke passes in goes straight through.
		ResultKt.throwOnFailure(obj);
		CalnoTorInteractor$remoteInteractor.analytics.recordEnterLocationManually();
		return Unit.INSTANCE;
	}
}
