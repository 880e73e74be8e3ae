/*
 * Coroutine body that records, through the interactor's analytics, that the goods-type control was
 * clicked, with no position attached. invoke copies the lambda through create and runs it straight
 * away. Nothing in the body suspends, so the call returns Unit as soon as the tracking call
 * returns.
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

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$handleGoodsTypeEvent$1", f = "ReviewDetailInteractor.kt", l = {}, m = "invokeSuspend")
public final class GoodsTypeTrackingCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ReviewDetailInteractor this$0;

    public GoodsTypeTrackingCoroutine(ReviewDetailInteractor reviewDetailInteractor, Continuation<? super GoodsTypeTrackingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = reviewDetailInteractor;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GoodsTypeTrackingCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the interactor is carried over, and the CoroutineScope argument plays no part in
        // the copy.
        return (Continuation<Unit>) (Continuation) new GoodsTypeTrackingCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result passed in is rethrown before tracking runs, so no event is sent in that
        // case.
        ResultKt.throwOnFailure(obj);
        this.this$0.getAnalytics().trackGoodsTypeClicked();
        return Unit.INSTANCE;
    }
}
