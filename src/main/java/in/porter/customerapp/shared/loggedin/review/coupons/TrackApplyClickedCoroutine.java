/*
 * Sends an apply-clicked coupon event carrying the vehicle id from the interactor's params and a
 * captured coupon code. The code is fixed when the lambda is built; invoke then creates a new
 * instance through create with that same code and runs invokeSuspend with Unit. The body does not
 * suspend, so a single call logs the event and returns Unit. A null or empty code is passed on to
 * analytics unchanged.
 */
package in.porter.customerapp.shared.loggedin.review.coupons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.loggedin.review.coupons.CouponsInteractor$ApplyTapHandler$trackApplyTapEvents$2", f = "CouponsInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackApplyClickedCoroutine extends SuspendLambda implements Function2<CoroutineScope,Continuation<? super Unit>,Object> {
    // Coupon code captured at launch and copied into every instance that create builds.
    public final String $couponCode;
    // Provides analytics and the params that carry the vehicle id.
    public final CouponsInteractor interactor;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackApplyClickedCoroutine(this.interactor, this.$couponCode, (Continuation) continuation);
    }

    // Runs the body on a fresh instance rather than on this one.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrackApplyClickedCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public TrackApplyClickedCoroutine(CouponsInteractor couponsInteractor, String str, Continuation<? super TrackApplyClickedCoroutine> continuation) {
        // Arity 2 matches scope plus continuation.
        super(2, (Continuation) continuation);
        this.interactor = couponsInteractor;
        this.$couponCode = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed start result, so the event is skipped.
        ResultKt.throwOnFailure(obj);
        CouponsInteractor couponsInteractor = this.interactor;
        couponsInteractor.analytics.trackApplyClicked(couponsInteractor.params.getVehicleId(), this.$couponCode);
        return Unit.INSTANCE;
    }
}
