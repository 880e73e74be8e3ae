/*
 * Records a payment-mode click at a given position, as a coroutine body. Each run passes the
 * captured position to trackPaymentModeClick on the interactor's tracker, then returns Unit
 * without suspending. Each invoke goes through create, which copies the interactor and position
 * into a new instance bound to the caller's continuation.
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

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$handlePaymentMethodTapEvent$2", f = "ReviewDetailInteractor.kt", l = {}, m = "invokeSuspend")
public final class PaymentModeClickAnalyticsJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ReviewDetailInteractor interactor;

    // Copied into every new instance by create; for position 4, each run calls
    // trackPaymentModeClick(4).
    public final int position;

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The first argument is not used; the body has no input beyond the captured fields.
        return (Continuation<Unit>) (Continuation) new PaymentModeClickAnalyticsJob(this.interactor, this.position, (Continuation) continuation);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((PaymentModeClickAnalyticsJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed start value, so the click is only tracked on a normal start.
        ResultKt.throwOnFailure(obj);
        this.interactor.getAnalytics().trackPaymentModeClick(this.position);
        return Unit.INSTANCE;
    }

    public PaymentModeClickAnalyticsJob(ReviewDetailInteractor reviewDetailInteractor, int i, Continuation<? super PaymentModeClickAnalyticsJob> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = reviewDetailInteractor;
        this.position = i;
    }
}
