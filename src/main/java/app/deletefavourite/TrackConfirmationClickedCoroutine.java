/*
 * Runs as a suspend lambda in a coroutine scope, reports the delete-address confirmation click
 * through the interactor's analytics, and then finishes with Unit. invoke creates a fresh instance
 * through create and runs it straight away. The body never suspends, so one invokeSuspend call
 * completes the whole lambda.
 */
package app.deletefavourite;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite.DeleteFavouriteInteractor;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite.DeleteFavouriteInteractor$init$3$1", f = "DeleteFavouriteInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackConfirmationClickedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	public final DeleteFavouriteInteractor interactor;

	public TrackConfirmationClickedCoroutine(DeleteFavouriteInteractor interactor, Continuation<? super TrackConfirmationClickedCoroutine> completion) {
		// Arity 2 reflects the two Function2 parameters, scope and continuation.
		super(2, (Continuation) completion);
		this.interactor = interactor;
	}

	public final Object invokeSuspend(Object result) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// A failed result passed in is rethrown at this point, so the confirmation event is
		// skipped when resumption failed.
		ResultKt.throwOnFailure(result);
		this.interactor.getAnalytics().trackDeleteAddressConfirmationClickedToCAM();
		return Unit.INSTANCE;
	}

	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new TrackConfirmationClickedCoroutine(this.interactor, (Continuation) completion);
	}

	public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
		// Each call gets a new instance that shares the interactor, and the body is entered with
		// Unit as its result.
		return ((TrackConfirmationClickedCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
	}
}
