/*
 * Maps a failed geocoding place lookup to a PlaceErrorState. A GeoCodingError is first reported to
 * analytics with the source place, the candidate list and the query, then wrapped with its status
 * and error message; every other throwable becomes the offline error. invoke copies the captured
 * place, candidates and query into a new instance for each failure, stores the throwable there,
 * and runs the body right away, since the body never suspends.
 */
package app.location.geocode;

import app.placeselection.PlaceState;
import app.placeselection.PlaceState.PlaceErrorState;

import geocoding2.GeoCodingError;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import search.location.SearchLocationStateV2.QueriedPlace;
import search.location.SearchLocationStateV2.QueriedPlace.GooglePlace;
import search.location.SearchLocationStateV2.QueryInfo;
import search.location.SearchLocationStateV2.SearchError;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.usecase.ValidateAndGetPorterPlaceImpl$fetchPlaceByGeoCoding$3", f = "ValidateAndGetPorterPlaceImpl.kt", l = {}, m = "invokeSuspend")
public final class FetchPlaceErrorLambda extends SuspendLambda implements Function3<CoroutineScope, Throwable, Continuation<? super PlaceState>, Object> {
	// Set by invoke on the new copy before invokeSuspend reads it; on the instance built by the
	// constructor it stays null.
	public Throwable error;
	public final List<QueriedPlace> $candidates;
	public final QueryInfo $request;
	public final GooglePlace $source;
	public final ValidateAndGetPorterPlaceImpl this$0;

	public FetchPlaceErrorLambda(ValidateAndGetPorterPlaceImpl validateAndGetPorterPlaceImpl, GooglePlace googlePlace, List<? extends QueriedPlace> list, QueryInfo queryInfo, Continuation<? super FetchPlaceErrorLambda> continuation) {
		super(3, (Continuation) continuation);
		this.this$0 = validateAndGetPorterPlaceImpl;
		this.$source = googlePlace;
		this.$candidates = (List<QueriedPlace>) list;
		this.$request = queryInfo;
	}

	@Override
	public final Object invoke(CoroutineScope coroutineScope, Throwable th, Continuation<? super PlaceState> continuation) {
		// A separate instance per call gives each failure its own error field, so one call cannot
		// overwrite another's throwable.
		FetchPlaceErrorLambda fetchPlaceErrorLambda = new FetchPlaceErrorLambda(this.this$0, this.$source, this.$candidates, this.$request, (Continuation) continuation);
		fetchPlaceErrorLambda.error = th;
		return fetchPlaceErrorLambda.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		Throwable th = this.error;
		PlaceErrorState placeErrorState;
		// Only geocoding errors reach analytics; a network or other failure skips logging and
		// takes the offline branch.
		if (th instanceof GeoCodingError) {
			this.this$0.getAnalytics().logSearchedPlaceSelect(this.$source, this.$candidates, this.$request, null);
			GeoCodingError geoCodingError = (GeoCodingError) th;
			placeErrorState = new PlaceErrorState(new SearchError.GeoCodingError(geoCodingError.getStatus(), geoCodingError.getErrorMsg()));
		} else {
			placeErrorState = new PlaceErrorState(SearchError.OfflineError.INSTANCE);
		}
		return placeErrorState;
	}
}
