/*
 * Saves the flow collector and query string of a suspended handleReverseGeocoding call on
 * GetReverseGeocodedPlaceResultImpl, along with the resume result and state flags. Its constructor
 * takes the parent continuation before the owning object, the reverse of the other continuations
 * here, so call sites must keep that order. Resuming stores the result, sets the sign bit of
 * stateFlags, and re-enters through _access$handleReverseGeocoding with a null collector and
 * query, so these fields are the only source of both.
 */
package app.location.geocode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.usecase.GetReverseGeocodedPlaceResultImpl", f = "GetReverseGeocodedPlaceResultImpl.kt", l = {44, 45, 46, 49, 50}, m = "handleReverseGeocoding")
public final class HandleReverseGeocodingContinuation extends ContinuationImpl {
	public FlowCollector collector;
	public String query;
	public Object result;
	public int stateFlags;
	public final GetReverseGeocodedPlaceResultImpl this$0;

	public HandleReverseGeocodingContinuation(Continuation continuation, GetReverseGeocodedPlaceResultImpl getReverseGeocodedPlaceResultImpl) {
		super(continuation);
		this.this$0 = getReverseGeocodedPlaceResultImpl;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		this.stateFlags |= Integer.MIN_VALUE;
		return GetReverseGeocodedPlaceResultImpl._access$handleReverseGeocoding(this.this$0, null, null, this);
	}
}
