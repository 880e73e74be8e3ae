/*
 * Records a payment-mode click as a coroutine body. When run, it takes the interactor's analytics
 * tracker, calls trackPaymentModeClicked once and completes without ever suspending. invoke goes
 * through create to get a fresh instance bound to the caller's continuation, then starts that
 * instance's invokeSuspend.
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

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$handlePaymentMethodTapEvent$1", f = "ReviewDetailInteractor.kt", l = {}, m = "invokeSuspend")
public final class HandlePaymentMethodTapAnalyticsJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Set once in the constructor and copied by create, so every fresh instance reports through
    // this same interactor.
    public final ReviewDetailInteractor interactor;

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The first argument is ignored because this body captures nothing besides the interactor.
        return (Continuation<Unit>) (Continuation) new HandlePaymentMethodTapAnalyticsJob(this.interactor, (Continuation) continuation);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((HandlePaymentMethodTapAnalyticsJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A normal start passes Unit and goes on; a failed Result passed in is rethrown before any
        // tracking happens.
        ResultKt.throwOnFailure(obj);
        this.interactor.getAnalytics().trackPaymentModeClicked();
        return Unit.INSTANCE;
    }

    public HandlePaymentMethodTapAnalyticsJob(ReviewDetailInteractor reviewDetailInteractor, Continuation<? super HandlePaymentMethodTapAnalyticsJob> continuation) {
        // Arity 2 matches the two parameters of Function2: scope and continuation.
        super(2, (Continuation) continuation);
        this.interactor = reviewDetailInteractor;
    }
}
