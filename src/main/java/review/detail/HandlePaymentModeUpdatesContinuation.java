/*
 * Keeps the paused state of the payment-mode update routine in ReviewDetailInteractor, so that
 * routine can stop at a suspension point and later go on from where it was. Its position is kept
 * in label and the values it still needs are kept in the spilled fields. invokeSuspend re-enters
 * the routine with this object once a result arrives.
 */
package review.detail;

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor", f = "ReviewDetailInteractor.kt", l = {1522, 1523}, m = "handlePaymentModeUpdates")
public final class HandlePaymentModeUpdatesContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    // Two booleans and two ints survive the suspension here, because plain locals are lost when
    // the routine returns early to suspend.
    public boolean spilledBoolean0;

    public boolean spilledBoolean1;

    public int spilledInt0;

    public int spilledInt1;

    public final ReviewDetailInteractor interactor;

    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        return ReviewDetailInteractor._access$handlePaymentModeUpdates(this.interactor, null, false, false, this);
    }

    public HandlePaymentModeUpdatesContinuation(ReviewDetailInteractor reviewDetailInteractor, Continuation<? super HandlePaymentModeUpdatesContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = reviewDetailInteractor;
    }
}
