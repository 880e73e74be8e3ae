/*
 * Continuation for the suspending paginateTripsWithCaution of
 * TripsInteractor.TripsPaginationHandler. On each resume, invokeSuspend saves the value in result,
 * flags label and re-enters that method through its accessor with this same object.
 */
package in.porter.customerapp.shared.loggedin.torvedor.trips;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.trips.TripsInteractor$TripsPaginationHandler", f = "TripsInteractor.kt", l = {359}, m = "paginateTripsWithCaution")
public final class PaginateTripsWithCautionContinuation extends ContinuationImpl {
	// Holds the value or failure of the last resume, for the handler method to read.
	public Object result;
	public int label;
	public final TripsInteractor.TripsPaginationHandler handler;


	public PaginateTripsWithCautionContinuation( TripsInteractor.TripsPaginationHandler handler,  Continuation<? super PaginateTripsWithCautionContinuation> completion) {
		super((Continuation) completion);
		this.handler = handler;
	}

	 @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	@Nullable
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		// Only the sign bit is set; the lower bits keep the recorded resume point.
		this.label |= Integer.MIN_VALUE;
		return TripsInteractor.TripsPaginationHandler.access$paginateTripsWithCaution(this.handler, this);
	}
}
