/*
 * Keeps the paused state of ReviewDetailInteractor's not-connected handler, which has one
 * suspension point. The handler saves its position in label and the current order state in
 * orderState. invokeSuspend stores the resumed value in result before calling back into the
 * handler with this object.
 */
package review.detail;

import com.zenrevan.android.customerapp.loggedin.review.ReviewState;
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor", f = "ReviewDetailInteractor.kt", l = {1846}, m = "handlePaytmNotConnected")
public final class HandlePaytmNotConnectedContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    // The order state the handler needs after resuming; without this field the value would be lost
    // across the suspension.
    public ReviewState.OrderState orderState;

    public final ReviewDetailInteractor interactor;

    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        return ReviewDetailInteractor._access$handlePaytmNotConnected(this.interactor, null, this);
    }

    public HandlePaytmNotConnectedContinuation(ReviewDetailInteractor reviewDetailInteractor, Continuation<? super HandlePaytmNotConnectedContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = reviewDetailInteractor;
    }
}
