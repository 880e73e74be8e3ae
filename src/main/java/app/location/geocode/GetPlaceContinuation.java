/*
 * Keeps the place id and request of a suspended getPlace call on ValidateAndGetPorterPlaceImpl,
 * together with the resume result and state flags. On resume, invokeSuspend records the result,
 * sets the top bit of stateFlags with Integer.MIN_VALUE, and calls getPlace again with null for
 * both arguments and itself. The saved fields, not the parameters, carry the call's inputs.
 */
package app.location.geocode;

import search.location.SearchLocationStateV2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.usecase.ValidateAndGetPorterPlaceImpl", f = "ValidateAndGetPorterPlaceImpl.kt", l = {59}, m = "getPlace")
public final class GetPlaceContinuation extends ContinuationImpl {
	public String placeId;
	public SearchLocationStateV2 request;
	public Object result;
	public int stateFlags;
	public final ValidateAndGetPorterPlaceImpl this$0;

	public GetPlaceContinuation(ValidateAndGetPorterPlaceImpl validateAndGetPorterPlaceImpl, Continuation<? super GetPlaceContinuation> continuation) {
		super((Continuation) continuation);
		this.this$0 = validateAndGetPorterPlaceImpl;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		this.stateFlags |= Integer.MIN_VALUE;
		return this.this$0.getPlace(null, null, this);
	}
}
