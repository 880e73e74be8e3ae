/*
 * Logs a book button tap through the interactor's getAnalyticsMP tracker, as a coroutine body that
 * calls logReviewBookBtnTapped once per run and returns Unit without suspending. invoke asks
 * create for a new instance tied to the caller's continuation and runs its invokeSuspend. The
 * interactor is the only value carried across.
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

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$logBookBtnTap$3", f = "ReviewDetailInteractor.kt", l = {}, m = "invokeSuspend")
public final class LogBookBtnTappedAnalyticsJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ReviewDetailInteractor interactor;

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // Ignores the first argument; only the interactor goes into the new instance.
        return (Continuation<Unit>) (Continuation) new LogBookBtnTappedAnalyticsJob(this.interactor, (Continuation) continuation);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((LogBookBtnTappedAnalyticsJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure passed in as the start value, so no event is logged in that case.
        ResultKt.throwOnFailure(obj);
        this.interactor.getAnalyticsMP().logReviewBookBtnTapped();
        return Unit.INSTANCE;
    }

    public LogBookBtnTappedAnalyticsJob(ReviewDetailInteractor reviewDetailInteractor, Continuation<? super LogBookBtnTappedAnalyticsJob> continuation) {
        // Arity 2 is the parameter count of Function2.
        super(2, (Continuation) continuation);
        this.interactor = reviewDetailInteractor;
    }
}
