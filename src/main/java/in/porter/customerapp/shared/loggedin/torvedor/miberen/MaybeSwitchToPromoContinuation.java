/*
 * Holds the resume state of the suspend function maybeSwitchToPromoAfterDelay on
 * MibeRenInteractor.InitLayoutSwitchHandler. Each time an awaited step completes, invokeSuspend
 * stores the outcome, flags the resume and calls the function again with this object so it picks
 * up after that step.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "MibeRenInteractor.kt",
   l = {1774, 1777, 1778},
   m = "maybeSwitchToPromoAfterDelay",
   c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor$InitLayoutSwitchHandler"
)
public final class MaybeSwitchToPromoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   // The Function0 kept across suspensions so maybeSwitchToPromoAfterDelay can still call it after
   // resuming.
   public kotlin.jvm.functions.Function0 action;
   public Object result;
   public int label;
   public final MibeRenInteractor.InitLayoutSwitchHandler handler;

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      result = $result;
      // sign bit tells the suspend function it is being resumed
      label |= Integer.MIN_VALUE;
      // The null action argument is not used to restart; the resumed run takes its action from
      // this object.
      return MibeRenInteractor.InitLayoutSwitchHandler._access$maybeSwitchToPromoAfterDelay(this.handler, null, this);
   }

   public MaybeSwitchToPromoContinuation(MibeRenInteractor.InitLayoutSwitchHandler handler, kotlin.coroutines.Continuation<? super MaybeSwitchToPromoContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.handler = handler;
   }
}
