/*
 * Records a tap on the control that views all saved addresses. invoke makes a new instance through
 * create, and invokeSuspend calls recordViewAllSavedAddressesTap on the captured interactor's
 * analytics field. The body returns Unit without suspending. The interactor is the only state, and
 * no arguments are passed to the analytics call.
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

@DebugMetadata(c="in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$TertiaryActionHandler$ViewAllSavedPlacesTapHandler$recordViewAllSavedAddressesTap$1", f="CalnoTorInteractor.kt", l={}, m="invokeSuspend")
public final class RecordViewAllSavedAddressesTapCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	public RecordViewAllSavedAddressesTapCoroutine(CalnoTorInteractor CalnoTorInteractor$remoteInteractor, Continuation<? super RecordViewAllSavedAddressesTapCoroutine> $completion) {
		// Arity 2 matches Function2: the scope receiver and the continuation.
		super(2, (Continuation) $completion);
		this.CalnoTorInteractor$remoteInteractor = CalnoTorInteractor$remoteInteractor;
	}

	public final CalnoTorInteractor CalnoTorInteractor$remoteInteractor;

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// The interactor carries over to the fresh instance, while the scope argument is ignored.
		return (Continuation<Unit>) (Continuation) new RecordViewAllSavedAddressesTapCoroutine(CalnoTorInteractor$remoteInteractor, (Continuation) continuation);
	}

	@Override
	public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
		return ((RecordViewAllSavedAddressesTapCoroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// The marker is fetched but not used; this body has no suspension point.
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// A failed Result is rethrown here, so the analytics call is skipped in that case. The
		// Unit from invoke lets it proceed.
		ResultKt.throwOnFailure(obj);
		CalnoTorInteractor$remoteInteractor.analytics.recordViewAllSavedAddressesTap();
		return Unit.INSTANCE;
	}
}
