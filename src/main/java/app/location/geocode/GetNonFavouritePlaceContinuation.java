/*
 * Holds the state of a suspended getSelectedNonFavouritePlace call on
 * ValidateAndGetPorterPlaceImpl: the request, search query and place id kept across the
 * suspension, plus the resume result and state flags. On resume, invokeSuspend stores the result,
 * sets the sign bit of stateFlags and re-enters the method with null arguments and itself. The
 * method therefore has to read its inputs from these fields rather than from its parameters.
 */
package app.location.geocode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import search.location.SearchLocationStateV2;
import search.location.SearchLocationStateV2.QueryInfo;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.usecase.ValidateAndGetPorterPlaceImpl", f = "ValidateAndGetPorterPlaceImpl.kt", l = {83}, m = "getSelectedNonFavouritePlace")
public final class GetNonFavouritePlaceContinuation extends ContinuationImpl {
	public SearchLocationStateV2 request;
	public QueryInfo searchQuery;
	public String placeId;
	public Object result;
	public int stateFlags;
	public final ValidateAndGetPorterPlaceImpl this$0;

	public GetNonFavouritePlaceContinuation(ValidateAndGetPorterPlaceImpl validateAndGetPorterPlaceImpl, Continuation<? super GetNonFavouritePlaceContinuation> continuation) {
		super((Continuation) continuation);
		this.this$0 = validateAndGetPorterPlaceImpl;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		this.stateFlags |= Integer.MIN_VALUE;
		return this.this$0.getSelectedNonFavouritePlace(null, null, null, this);
	}
}
