/*
 * Reports a tap on a review book button with its position, as a coroutine body. A run passes the
 * captured position to the interactor's trackReviewBookClicked and ends without suspending. create
 * builds a new instance with the same interactor and position for a given continuation, and invoke
 * starts that instance.
 */
package review.detail;

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$logBookBtnTap$1", f = "ReviewDetailInteractor.kt", l = {}, m = "invokeSuspend")
public final class LogBookBtnTapAnalyticsJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ReviewDetailInteractor interactor;

    // Passed unchanged to the tracker: a job made with position 2 reports
    // trackReviewBookClicked(2), and every copy made by create keeps 2.
    public final int position;

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LogBookBtnTapAnalyticsJob(this.interactor, this.position, (Continuation) continuation);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((LogBookBtnTapAnalyticsJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed Result handed in is rethrown here, before the tracker is reached.
        ResultKt.throwOnFailure(obj);
        this.interactor.getAnalytics().trackReviewBookClicked(this.position);
        return Unit.INSTANCE;
    }

    public LogBookBtnTapAnalyticsJob(ReviewDetailInteractor reviewDetailInteractor, int i, Continuation<? super LogBookBtnTapAnalyticsJob> continuation) {
        // The 2 is the arity of Function2, matching the scope and continuation parameters.
        super(2, (Continuation) continuation);
        this.interactor = reviewDetailInteractor;
        this.position = i;
    }
}
