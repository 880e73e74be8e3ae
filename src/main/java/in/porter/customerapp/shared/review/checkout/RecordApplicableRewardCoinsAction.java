/*
 * Records the applicable reward coin count with the interactor's analytics tracker, as a coroutine
 * body that does not suspend. The rewards value captured at construction must be the
 * EligiblePorterRewardsDM variant, because the body casts it to read getCoins; any other
 * PorterRewardsDM makes the cast throw ClassCastException. create copies both captured values into
 * a fresh instance, and invoke runs that copy straight away.
 */
package in.porter.customerapp.shared.review.checkout;

import app.rewards3.PorterRewardsDM;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: CheckoutInteractor.kt */
@DebugMetadata(c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor$RewardCoinsHandler$maybeLogRewardCoins$1", f = "CheckoutInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordApplicableRewardCoinsAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Rewards value captured when the action is built and read only through the cast in
    // invokeSuspend.
    public final PorterRewardsDM $action;
    public final CheckoutInteractor this$0;

    public RecordApplicableRewardCoinsAction(CheckoutInteractor checkoutInteractor, PorterRewardsDM porterRewardsDM, Continuation<? super RecordApplicableRewardCoinsAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = checkoutInteractor;
        this.$action = porterRewardsDM;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is dropped; the new instance carries the same interactor and rewards
        // value.
        return (Continuation<Unit>) (Continuation) new RecordApplicableRewardCoinsAction(this.this$0, this.$action, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecordApplicableRewardCoinsAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is thrown before any cast or analytics call happens.
        ResultKt.throwOnFailure(obj);
        CheckoutInteractor checkoutInteractor = this.this$0;
        // For example, an eligible value holding 50 coins passes 50 to
        // recordApplicableRewardCoins.
        checkoutInteractor.analytics.recordApplicableRewardCoins(((PorterRewardsDM.EligiblePorterRewardsDM) this.$action).getCoins());
        return Unit.INSTANCE;
    }
}
