/*
 * Records the PlaceLiveState of a suspended liveValidationCheck call on
 * ValidateAndGetPorterPlaceImpl, along with the resume result and state flags. invokeSuspend saves
 * the result, ORs Integer.MIN_VALUE into stateFlags, and calls liveValidationCheck again with two
 * null arguments and itself. The request must therefore come from the field, not from a parameter.
 */
package app.location.geocode;

import app.placeselection.PlaceState.PlaceLiveState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.usecase.ValidateAndGetPorterPlaceImpl", f = "ValidateAndGetPorterPlaceImpl.kt", l = {194}, m = "liveValidationCheck")
public final class LiveValidationCheckContinuation extends ContinuationImpl {
	public PlaceLiveState request;
	public Object result;
	public int stateFlags;
	public final ValidateAndGetPorterPlaceImpl this$0;

	public LiveValidationCheckContinuation(ValidateAndGetPorterPlaceImpl validateAndGetPorterPlaceImpl, Continuation<? super LiveValidationCheckContinuation> continuation) {
		super((Continuation) continuation);
		this.this$0 = validateAndGetPorterPlaceImpl;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		this.stateFlags |= Integer.MIN_VALUE;
		return this.this$0.liveValidationCheck(null, null, this);
	}
}
