/*
 * Holds the paused state of the quotation refresh routine in ReviewDetailInteractor, which has
 * three suspension points. label records which point it stopped at, and the spilled fields keep
 * two objects and a boolean that it still needs. invokeSuspend saves the resumed value in result
 * before calling the routine again with this object.
 */
package review.detail;

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor", f = "ReviewDetailInteractor.kt", l = {1735, 1737, 1738}, m = "refreshQuotations")
public final class RefreshQuotationsContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    // Kept here rather than as locals, because locals do not outlive a suspension.
    public Object spilledObject0;

    public Object spilledObject1;

    public boolean spilledBoolean0;

    public final ReviewDetailInteractor interactor;

    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        return ReviewDetailInteractor._access$refreshQuotations(this.interactor, false, null, this);
    }

    public RefreshQuotationsContinuation(ReviewDetailInteractor reviewDetailInteractor, Continuation<? super RefreshQuotationsContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = reviewDetailInteractor;
    }
}
