/*
 * Pushes reward-coin attributes into the child state. The AnalyticsStep captured at construction
 * turns the coin count into attributes, and the interactor's childStateUpdater receives them. The
 * rewards value must be the EligiblePorterRewardsDM variant, because the body casts it to read
 * getCoins; another variant throws ClassCastException. The body does not suspend; invoke runs a
 * fresh copy made by create, which carries all three captured references.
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
@DebugMetadata(c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor$RewardCoinsHandler$maybeLogRewardCoins$2", f = "CheckoutInteractor.kt", l = {}, m = "invokeSuspend")
public final class UpdateRewardCoinsAttributesAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PorterRewardsDM $action;
    // Step object whose attributes accessor builds the state update from the coin count.
    public final CheckoutInteractor.AnalyticsStep $rewardsHandler;
    public final CheckoutInteractor this$0;

    public UpdateRewardCoinsAttributesAction(CheckoutInteractor checkoutInteractor, CheckoutInteractor.AnalyticsStep analyticsStep, PorterRewardsDM porterRewardsDM, Continuation<? super UpdateRewardCoinsAttributesAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = checkoutInteractor;
        this.$rewardsHandler = analyticsStep;
        this.$action = porterRewardsDM;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arguments to the copy follow constructor order: interactor, step, then rewards value.
        return (Continuation<Unit>) (Continuation) new UpdateRewardCoinsAttributesAction(this.this$0, this.$rewardsHandler, this.$action, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UpdateRewardCoinsAttributesAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is thrown before the cast, so no state update happens after an
        // error.
        ResultKt.throwOnFailure(obj);
        CheckoutInteractor checkoutInteractor = this.this$0;
        // With an eligible value holding 20 coins, the step's attributes for 20 are what
        // updateChildState receives.
        checkoutInteractor.childStateUpdater.updateChildState(CheckoutInteractor.AnalyticsStep._access$getAttributes(this.$rewardsHandler, ((PorterRewardsDM.EligiblePorterRewardsDM) this.$action).getCoins()));
        return Unit.INSTANCE;
    }
}
