/*
 * Carries a suspended getSearchAsyncResults call on GooglePlacesSearch: the query info saved
 * across the suspension, the resume result and the state flags. Resuming stores the result, marks
 * stateFlags with its sign bit, and re-enters through the static _access$getSearchAsyncResults
 * bridge with null for both arguments. The search must therefore take its query from the request
 * field.
 */
package app.location.geocode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import search.location.SearchLocationStateV2.QueryInfo;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.usecase.GetGooglePlacesResultImpl", f = "GetGooglePlacesResultImpl.kt", l = {75}, m = "getSearchAsyncResults")
public final class GetSearchAsyncResultsContinuation extends ContinuationImpl {
	public QueryInfo request;
	public Object result;
	public int stateFlags;
	public final GooglePlacesSearch this$0;

	public GetSearchAsyncResultsContinuation(GooglePlacesSearch googlePlacesSearch, Continuation<? super GetSearchAsyncResultsContinuation> continuation) {
		super((Continuation) continuation);
		this.this$0 = googlePlacesSearch;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		this.stateFlags |= Integer.MIN_VALUE;
		return GooglePlacesSearch._access$getSearchAsyncResults(this.this$0, null, null, this);
	}
}
