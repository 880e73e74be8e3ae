/*
 * Logs that the review details loaded, as a coroutine body. Each run calls
 * logReviewDetailsLoadedV2 on the interactor's getAnalyticsMP tracker and completes at once
 * without suspending. create copies the captured interactor into a new instance for the given
 * continuation, and invoke uses that instance to run invokeSuspend.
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

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$init$1", f = "ReviewDetailInteractor.kt", l = {}, m = "invokeSuspend")
public final class InitAnalyticsJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // The only captured value; create hands it to each new instance.
    public final ReviewDetailInteractor interactor;

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The incoming first argument plays no part, since the body takes no input.
        return (Continuation<Unit>) (Continuation) new InitAnalyticsJob(this.interactor, (Continuation) continuation);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((InitAnalyticsJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Stops with the carried exception if the body was started with a failed Result, so
        // nothing is logged in that case.
        ResultKt.throwOnFailure(obj);
        this.interactor.getAnalyticsMP().logReviewDetailsLoadedV2();
        return Unit.INSTANCE;
    }

    public InitAnalyticsJob(ReviewDetailInteractor reviewDetailInteractor, Continuation<? super InitAnalyticsJob> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = reviewDetailInteractor;
    }
}
