/*
 * Runs as a suspend lambda in a coroutine scope, reports the delete-address loaded event through
 * the interactor's analytics, and then completes with Unit. invoke makes a fresh instance through
 * create and runs its body at once. The body has no suspension points, so a single invokeSuspend
 * call finishes it.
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

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite.DeleteFavouriteInteractor$init$1", f = "DeleteFavouriteInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackAddressLoadedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	public final DeleteFavouriteInteractor interactor;

	public TrackAddressLoadedCoroutine(DeleteFavouriteInteractor interactor, Continuation<? super TrackAddressLoadedCoroutine> completion) {
		// Arity 2 matches Function2, whose two parameters are the scope and the continuation.
		super(2, (Continuation) completion);
		this.interactor = interactor;
	}

	public final Object invokeSuspend(Object result) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// A failure carried by the incoming result is rethrown here, so the event is not tracked
		// in that case.
		ResultKt.throwOnFailure(result);
		this.interactor.getAnalytics().trackDeleteAddressLoadedToCAM();
		return Unit.INSTANCE;
	}

	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new TrackAddressLoadedCoroutine(this.interactor, (Continuation) completion);
	}

	public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
		// Each invocation runs on its own instance bound to the same interactor, started with Unit
		// as its initial result.
		return ((TrackAddressLoadedCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
	}
}
