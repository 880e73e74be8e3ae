/*
 * Records a book click with its position, as a coroutine body. A run calls trackBookClick on the
 * interactor's analytics tracker with the captured position and ends at once. create makes a fresh
 * instance carrying the same interactor and position for the given continuation, and invoke runs
 * that instance's body.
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

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$logBookBtnTap$2", f = "ReviewDetailInteractor.kt", l = {}, m = "invokeSuspend")
public final class LogBookClickAnalyticsJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ReviewDetailInteractor interactor;

    // Reported as it is: a job built with position 0 calls trackBookClick(0). No range check is
    // done here.
    public final int position;

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LogBookClickAnalyticsJob(this.interactor, this.position, (Continuation) continuation);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((LogBookClickAnalyticsJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // An incoming failed Result is rethrown here and the click is not recorded.
        ResultKt.throwOnFailure(obj);
        this.interactor.getAnalytics().trackBookClick(this.position);
        return Unit.INSTANCE;
    }

    public LogBookClickAnalyticsJob(ReviewDetailInteractor reviewDetailInteractor, int i, Continuation<? super LogBookClickAnalyticsJob> continuation) {
        // Arity 2 matches Function2's scope and continuation.
        super(2, (Continuation) continuation);
        this.interactor = reviewDetailInteractor;
        this.position = i;
    }
}
