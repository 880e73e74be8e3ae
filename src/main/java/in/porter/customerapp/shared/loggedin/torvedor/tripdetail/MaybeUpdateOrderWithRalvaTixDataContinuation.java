/*
 * Stores the resumption state for maybeUpdateOrderWithRalvaTixData on a TripsStreamHandler, so the
 * method can suspend and then continue where it stopped. invokeSuspend saves the resumed result,
 * sets the high bit of label, and calls the method again through a static method on the handler
 * class, passing this object as the continuation.
 */
package in.porter.customerapp.shared.loggedin.torvedor.tripdetail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.fare3.TripOrder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor$TripsStreamHandler", f = "TripDetailInteractor.kt", l = {197}, m = "maybeUpdateOrderWithRalvaTixData")
public final class MaybeUpdateOrderWithRalvaTixDataContinuation extends ContinuationImpl {
    // A ClosedTripOrder slot open to the resumed method across a suspension; this class never
    // assigns it.
    public TripOrder.ClosedTripOrder orderBuilder;
    public int label;
    public Object result;
    public final TripDetailInteractor.TripsStreamHandler this$0;

    public MaybeUpdateOrderWithRalvaTixDataContinuation(TripDetailInteractor.TripsStreamHandler tripsStreamHandler, Continuation<? super MaybeUpdateOrderWithRalvaTixDataContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = tripsStreamHandler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // the high bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return TripDetailInteractor.TripsStreamHandler._access$maybeUpdateOrderWithRalvaTixData(this.this$0, null, this);
    }
}
