/*
 * Holds the paused state of the interactor's suspending attachBillDetails call. The label field
 * records where execution stopped, and result carries the value delivered when the call resumes.
 * When the awaited work completes, invokeSuspend stores that value and calls back into
 * attachBillDetails with this same object. This lets the function carry on from where it stopped
 * instead of starting again.
 */
package review.detail;

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor", f = "ReviewDetailInteractor.kt", l = {1981}, m = "attachBillDetails")
public final class AttachBillDetailsContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final ReviewDetailInteractor this$0;

    public AttachBillDetailsContinuation(ReviewDetailInteractor reviewDetailInteractor, Continuation<? super AttachBillDetailsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = reviewDetailInteractor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return ReviewDetailInteractor._access$attachBillDetails(this.this$0, this);
    }
}
