/*
 * Coroutine body that reports a goods-type click, with its position, to the interactor's
 * analytics. invoke makes a copy through create that carries the interactor and the index, then
 * runs the body straight away. Nothing in the body suspends, so the tracking finishes within the
 * call that starts it.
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

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$handleGoodsTypeEvent$2", f = "ReviewDetailInteractor.kt", l = {}, m = "invokeSuspend")
public final class GoodsTypeClickTrackingCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ReviewDetailInteractor this$0;

    // The position is passed straight to trackGoodsTypeClick with no range check.
    public final int index;

    public GoodsTypeClickTrackingCoroutine(ReviewDetailInteractor reviewDetailInteractor, int index, Continuation<? super GoodsTypeClickTrackingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = reviewDetailInteractor;
        this.index = index;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GoodsTypeClickTrackingCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored and only the interactor and index are copied, so each run
        // starts from a fresh object.
        return (Continuation<Unit>) (Continuation) new GoodsTypeClickTrackingCoroutine(this.this$0, this.index, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result passed in is rethrown before tracking runs, so no click is reported in
        // that case.
        ResultKt.throwOnFailure(obj);
        this.this$0.getAnalytics().trackGoodsTypeClick(this.index);
        return Unit.INSTANCE;
    }
}
