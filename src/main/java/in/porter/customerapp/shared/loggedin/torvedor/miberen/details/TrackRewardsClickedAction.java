/*
 * Runs, as a coroutine block, one analytics call that records a rewards click with the coin count
 * of a captured reward config. invoke makes a fresh copy through create and runs its body straight
 * away. The body checks the resume value, calls trackRewardsClicked on the interactor's analytics
 * and returns Unit without suspending. It mirrors LogRewardsTapAction, which reports the same
 * coins through logPorterRewardsTap.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen.details;

import app.fare3.TripOrder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor$RewardsTapHandler$handleRewardsTap$3", f = "MibeRenDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackRewardsClickedAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TripOrder.Details.Rewards.RewardConfig $rewardsEvent;
    public final MibeRenDetailsInteractor this$0;

    public TrackRewardsClickedAction(MibeRenDetailsInteractor $receiver, TripOrder.Details.Rewards.RewardConfig $rewardsEvent, Continuation<? super TrackRewardsClickedAction> continuation) {
        // Arity 2 counts the scope and the continuation of Function2.
        super(2, (Continuation) continuation);
        this.this$0 = $receiver;
        this.$rewardsEvent = $rewardsEvent;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope value is not kept; the new instance shares the interactor and reward config
        // and reports to the given completion.
        return (Continuation<Unit>) (Continuation) new TrackRewardsClickedAction(this.this$0, this.$rewardsEvent, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrackRewardsClickedAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Throws if the resume value is a failed Result; the Unit from invoke passes.
        ResultKt.throwOnFailure($result);
        this.this$0.analytics.trackRewardsClicked(this.$rewardsEvent.getCoins());
        return Unit.INSTANCE;
    }
}
