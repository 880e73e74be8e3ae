/*
 * Logs a saved-place selection by passing the captured place id and the emitted FavouritePlace to
 * logSavedPlaceSelected on ValidateAndGetPorterPlaceImpl, then returns Unit. Each invoke goes
 * through create, which copies the owner and place id into a new instance and stores the emitted
 * value in selection; the body then runs without suspending. A null FavouritePlace is skipped, so
 * nothing is logged for it.
 */
package app.location.geocode;

import app.customer.Place2.FavouritePlace;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.usecase.ValidateAndGetPorterPlaceImpl$getSelectedFavouritePlace$3", f = "ValidateAndGetPorterPlaceImpl.kt", l = {}, m = "invokeSuspend")
public final class SavedPlaceSelectedLambda extends SuspendLambda implements Function2<FavouritePlace, Continuation<? super Unit>, Object> {
	public Object selection;
	// Captured once at construction and copied by create into every new instance, so all logs from
	// one lambda share this id.
	public final String $placeId;
	public final ValidateAndGetPorterPlaceImpl this$0;

	public SavedPlaceSelectedLambda(ValidateAndGetPorterPlaceImpl validateAndGetPorterPlaceImpl, String str, Continuation<? super SavedPlaceSelectedLambda> continuation) {
		super(2, (Continuation) continuation);
		this.this$0 = validateAndGetPorterPlaceImpl;
		this.$placeId = str;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		SavedPlaceSelectedLambda savedPlaceSelectedLambda = new SavedPlaceSelectedLambda(this.this$0, this.$placeId, (Continuation) continuation);
		savedPlaceSelectedLambda.selection = obj;
		return (Continuation<Unit>) (Continuation) savedPlaceSelectedLambda;
	}

	@Override
	public final Object invoke(FavouritePlace favouritePlace, Continuation<? super Unit> continuation) {
		return ((SavedPlaceSelectedLambda) (Object) create(favouritePlace, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// Rethrows a failed resume value before selection is read.
		ResultKt.throwOnFailure(obj);
		FavouritePlace favouritePlace = (FavouritePlace) this.selection;
		if (favouritePlace != null) {
			this.this$0.logSavedPlaceSelected(this.$placeId, favouritePlace);
		}
		return Unit.INSTANCE;
	}
}
