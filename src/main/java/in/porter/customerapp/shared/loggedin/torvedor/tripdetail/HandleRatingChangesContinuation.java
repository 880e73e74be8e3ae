/*
 * Holds the resumption state for handleRatingChanges on a RatingChangesHandler, so that method can
 * stop at a suspension point and later continue. When resumed, invokeSuspend stores the incoming
 * result, marks label, and calls handleRatingChanges again with this object as its continuation.
 */
package in.porter.customerapp.shared.loggedin.torvedor.tripdetail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor$RatingChangesHandler", f = "TripDetailInteractor.kt", l = {245, 246}, m = "handleRatingChanges")
public final class HandleRatingChangesContinuation extends ContinuationImpl {
    // Progress marker shared with handleRatingChanges; for example a label of 1 becomes
    // -2147483647 once the sign bit is set on resume.
    public int label;
    public Object result;
    public final TripDetailInteractor.RatingChangesHandler this$0;

    public HandleRatingChangesContinuation(TripDetailInteractor.RatingChangesHandler ratingChangesHandler, Continuation<? super HandleRatingChangesContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = ratingChangesHandler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // the high bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return TripDetailInteractor.RatingChangesHandler._access$handleRatingChanges(this.this$0, 0.0f, this);
    }
}
