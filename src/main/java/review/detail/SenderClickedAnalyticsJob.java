/*
 * Records a sender click, as a coroutine body. Each run calls trackSenderClicked on the
 * interactor's analytics tracker and returns Unit without suspending. invoke gets a new instance
 * from create, bound to the caller's continuation and holding the same interactor, and starts its
 * invokeSuspend.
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

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$handleSenderContactEvent$1", f = "ReviewDetailInteractor.kt", l = {}, m = "invokeSuspend")
public final class SenderClickedAnalyticsJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // The only captured value, passed on by create.
    public final ReviewDetailInteractor interactor;

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The first argument is not used by this body.
        return (Continuation<Unit>) (Continuation) new SenderClickedAnalyticsJob(this.interactor, (Continuation) continuation);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((SenderClickedAnalyticsJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed start value is rethrown here, so the click is recorded only on a normal start.
        ResultKt.throwOnFailure(obj);
        this.interactor.getAnalytics().trackSenderClicked();
        return Unit.INSTANCE;
    }

    public SenderClickedAnalyticsJob(ReviewDetailInteractor reviewDetailInteractor, Continuation<? super SenderClickedAnalyticsJob> continuation) {
        // Arity 2 matches Function2's scope and continuation.
        super(2, (Continuation) continuation);
        this.interactor = reviewDetailInteractor;
    }
}
