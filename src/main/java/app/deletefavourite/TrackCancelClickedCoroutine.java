/*
 * Runs as a suspend lambda in a coroutine scope, reports the delete-address cancel click through
 * the interactor's analytics, and then returns Unit. invoke builds a new copy via create and
 * executes it immediately. Nothing in the body suspends, so it completes within one invokeSuspend
 * call.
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

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite.DeleteFavouriteInteractor$init$5$1", f = "DeleteFavouriteInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackCancelClickedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	public final DeleteFavouriteInteractor interactor;

	public TrackCancelClickedCoroutine(DeleteFavouriteInteractor interactor, Continuation<? super TrackCancelClickedCoroutine> completion) {
		// Arity 2 corresponds to Function2's scope and continuation parameters.
		super(2, (Continuation) completion);
		this.interactor = interactor;
	}

	public final Object invokeSuspend(Object result) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// If the result handed in represents a failure, it is thrown here and the cancel event is
		// never sent.
		ResultKt.throwOnFailure(result);
		this.interactor.getAnalytics().trackDeleteAddressCancelClickedToCAM();
		return Unit.INSTANCE;
	}

	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new TrackCancelClickedCoroutine(this.interactor, (Continuation) completion);
	}

	public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
		// Every call works on a separate instance tied to the same interactor, and Unit is the
		// starting result.
		return ((TrackCancelClickedCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
	}
}
