/*
 * Logs a previous-place selection by passing the emitted PreviousPlace to logPreviousPlaceSelected
 * on ValidateAndGetPorterPlaceImpl, then returns Unit. invoke goes through create, which builds a
 * new instance holding the emitted value in selection, and then runs the body right away without
 * suspending. A null value skips logging and raises no error.
 */
package app.location.geocode;

import app.customer.Place2.PreviousPlace;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.usecase.ValidateAndGetPorterPlaceImpl$getSelectedPreviousPlace$3", f = "ValidateAndGetPorterPlaceImpl.kt", l = {}, m = "invokeSuspend")
public final class PreviousPlaceSelectedLambda extends SuspendLambda implements Function2<PreviousPlace, Continuation<? super Unit>, Object> {
	// Typed as Object and cast back in invokeSuspend; each call's value lives on its own copy made
	// by create.
	public Object selection;
	public final ValidateAndGetPorterPlaceImpl this$0;

	public PreviousPlaceSelectedLambda(ValidateAndGetPorterPlaceImpl validateAndGetPorterPlaceImpl, Continuation<? super PreviousPlaceSelectedLambda> continuation) {
		super(2, (Continuation) continuation);
		this.this$0 = validateAndGetPorterPlaceImpl;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		PreviousPlaceSelectedLambda previousPlaceSelectedLambda = new PreviousPlaceSelectedLambda(this.this$0, (Continuation) continuation);
		previousPlaceSelectedLambda.selection = obj;
		return (Continuation<Unit>) (Continuation) previousPlaceSelectedLambda;
	}

	@Override
	public final Object invoke(PreviousPlace previousPlace, Continuation<? super Unit> continuation) {
		return ((PreviousPlaceSelectedLambda) (Object) create(previousPlace, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// Rethrows if the value passed on resume carries a failure, before any logging happens.
		ResultKt.throwOnFailure(obj);
		PreviousPlace previousPlace = (PreviousPlace) this.selection;
		if (previousPlace != null) {
			this.this$0.logPreviousPlaceSelected(previousPlace);
		}
		return Unit.INSTANCE;
	}
}
