/*
 * Runs, as a coroutine block, one analytics call that reports a Porter rewards tap with the coin
 * count of a given reward config. The interactor and the config are captured at construction.
 * invoke builds a fresh copy through create and runs its body at once; the body logs the coins and
 * finishes with Unit without ever suspending.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor$RewardsTapHandler$handleRewardsTap$2", f = "MibeRenDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class LogRewardsTapAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TripOrder.Details.Rewards.RewardConfig $rewardsEvent;
    public final MibeRenDetailsInteractor this$0;

    public LogRewardsTapAction(MibeRenDetailsInteractor $receiver, TripOrder.Details.Rewards.RewardConfig $rewardsEvent, Continuation<? super LogRewardsTapAction> continuation) {
        // Arity 2 matches the two arguments of Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = $receiver;
        this.$rewardsEvent = $rewardsEvent;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is ignored; the copy reuses the same interactor and reward config and
        // is tied to the new completion.
        return (Continuation<Unit>) (Continuation) new LogRewardsTapAction(this.this$0, this.$rewardsEvent, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LogRewardsTapAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value is a failed Result; the Unit passed in by invoke never is
        // one.
        ResultKt.throwOnFailure($result);
        this.this$0.analytics.logPorterRewardsTap(this.$rewardsEvent.getCoins());
        return Unit.INSTANCE;
    }
}
