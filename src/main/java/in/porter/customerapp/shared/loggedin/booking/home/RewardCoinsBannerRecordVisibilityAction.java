/*
 * Coroutine step that asks RewardCoinsBannerVisibilityHandler for the rewards attributes at a
 * captured index. It passes them to the HomeInteractor's lifecycleHelper.updateChildState and
 * finishes with Unit without suspending. It captures both the interactor and the handler. create
 * copies them, with the index, into a new instance, and invoke runs that instance immediately.
 */
package in.porter.customerapp.shared.loggedin.booking.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Coroutine body that pushes the rewards banner attributes into the child state.
@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor$RewardCoinsBannerVisibilityHandler$recordRewardsBannerVisibility$1",
   f = "HomeInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RewardCoinsBannerRecordVisibilityAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final HomeInteractor.RewardCoinsBannerVisibilityHandler this$0;
   public final HomeInteractor this$1;
   public final int $index;

   public RewardCoinsBannerRecordVisibilityAction(HomeInteractor interactor, HomeInteractor.RewardCoinsBannerVisibilityHandler handler, int index, Continuation<? super RewardCoinsBannerRecordVisibilityAction> completion) {
      super(2, (Continuation) completion);
      // The constructor takes the interactor first but stores it in this$1. create must therefore
      // pass this$1 before this$0, or the two references would be swapped.
      this.this$1 = interactor;
      this.this$0 = handler;
      this.$index = index;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new RewardCoinsBannerRecordVisibilityAction(this.this$1, this.this$0, this.$index, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((RewardCoinsBannerRecordVisibilityAction) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failure result is rethrown here, so the child state is only updated on a successful
      // start.
      ResultKt.throwOnFailure(result);
      // The attributes are fetched for the index when the body runs, not when the lambda is built,
      // and are handed straight to updateChildState.
      this.this$1.lifecycleHelper.updateChildState(this.this$0.getRewardsAttributes(this.$index));
      return Unit.INSTANCE;
   }
}
