/*
 * Records a pickup contact click with its position, as a coroutine body that hands the captured
 * position to the interactor tracker's trackPickupContactClick and completes at once. create makes
 * a new instance holding the same interactor and position for a given continuation, and invoke
 * starts that instance by calling its invokeSuspend with Unit.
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

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$handleSenderContactEvent$2", f = "ReviewDetailInteractor.kt", l = {}, m = "invokeSuspend")
public final class PickupContactClickAnalyticsJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ReviewDetailInteractor interactor;

    // Passed as it is: a job made with position 1 reports trackPickupContactClick(1).
    public final int position;

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The incoming first argument is not used.
        return (Continuation<Unit>) (Continuation) new PickupContactClickAnalyticsJob(this.interactor, this.position, (Continuation) continuation);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((PickupContactClickAnalyticsJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed start value is rethrown here, so no click is tracked.
        ResultKt.throwOnFailure(obj);
        this.interactor.getAnalytics().trackPickupContactClick(this.position);
        return Unit.INSTANCE;
    }

    public PickupContactClickAnalyticsJob(ReviewDetailInteractor reviewDetailInteractor, int i, Continuation<? super PickupContactClickAnalyticsJob> continuation) {
        // Arity 2, matching the two parameters of Function2.
        super(2, (Continuation) continuation);
        this.interactor = reviewDetailInteractor;
        this.position = i;
    }
}
