/*
 * Logs a manual apply-coupon click through the interactor's analytics, with no arguments, when run
 * as a coroutine body. Calling invoke makes a new instance through create and runs invokeSuspend
 * with Unit, so each launch works on its own copy of the captured interactor. The body has no
 * suspension point and returns Unit after the single log call. Unlike the apply-clicked tracker in
 * the same package, it sends neither a vehicle id nor a coupon code.
 */
package in.porter.customerapp.shared.loggedin.review.coupons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.loggedin.review.coupons.CouponsInteractor$ApplyTapHandler$trackApplyTapEvents$1", f = "CouponsInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackApplyManualClickedCoroutine extends SuspendLambda implements Function2<CoroutineScope,Continuation<? super Unit>,Object> {
    // Only the analytics field of this interactor is used.
    public final CouponsInteractor interactor;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Fresh instance for each start, bound to the supplied completion.
        return (Continuation<Unit>) (Continuation) new TrackApplyManualClickedCoroutine(this.interactor, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrackApplyManualClickedCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public TrackApplyManualClickedCoroutine(CouponsInteractor couponsInteractor, Continuation<? super TrackApplyManualClickedCoroutine> continuation) {
        // The value 2 is the lambda's arity.
        super(2, (Continuation) continuation);
        this.interactor = couponsInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed start result is rethrown here instead of logging.
        ResultKt.throwOnFailure(obj);
        this.interactor.analytics.trackApplyCouponManualClicked();
        return Unit.INSTANCE;
    }
}
