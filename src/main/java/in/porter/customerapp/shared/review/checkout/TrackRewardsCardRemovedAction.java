/*
 * Reports that the rewards card was removed by sending the interactor's current reward coin
 * balance to analytics.trackRewardsCardRemoved, as a coroutine body with no suspension. The
 * balance is read through the interactor's accessor only when the body runs, so it reflects the
 * state at that moment rather than when the action was created. create binds a fresh instance to
 * the same interactor, and invoke runs it immediately.
 */
package in.porter.customerapp.shared.review.checkout;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: CheckoutInteractor.kt */
@DebugMetadata(c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor$RewardsSectionJobs$RemoveCoinsTapHandler$handleRemoveCoinsTapEvent$2", f = "CheckoutInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackRewardsCardRemovedAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Interactor that supplies both the analytics tracker and the coin balance.
    public final CheckoutInteractor this$0;

    public TrackRewardsCardRemovedAction(CheckoutInteractor checkoutInteractor, Continuation<? super TrackRewardsCardRemovedAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = checkoutInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; the new instance shares only the interactor.
        return (Continuation<Unit>) (Continuation) new TrackRewardsCardRemovedAction(this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrackRewardsCardRemovedAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is thrown here, so nothing is tracked after an error.
        ResultKt.throwOnFailure(obj);
        CheckoutInteractor checkoutInteractor = this.this$0;
        // The balance is fetched right before the call, so a balance that changed after launch is
        // the one reported.
        checkoutInteractor.analytics.trackRewardsCardRemoved(CheckoutInteractor._access$getRewardCoinsBalance(checkoutInteractor));
        return Unit.INSTANCE;
    }
}
