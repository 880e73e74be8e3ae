/*
 * Holds the resume state of the suspend function handleOrders on
 * MibeRenInteractor.TripsRepoHandler. When the awaited step completes, invokeSuspend stores the
 * outcome, flags the resume and calls handleOrders again with this object so it continues after
 * that step.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen;

import app.fare3.TripOrder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "MibeRenInteractor.kt",
   l = {448},
   m = "handleOrders",
   c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor$TripsRepoHandler"
)
public final class HandleOrdersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   // The TripOrder kept across the suspension so handleOrders can still use it after resuming.
   public TripOrder orders;
   public Object result;
   public int label;
   public final MibeRenInteractor.TripsRepoHandler handler;

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      result = $result;
      // sign bit tells the suspend function it is being resumed
      label |= Integer.MIN_VALUE;
      // The null arguments are not used to restart; the resumed run reads its state from this
      // object.
      return MibeRenInteractor.TripsRepoHandler._access$handleOrders(this.handler, null, null, this);
   }

   public HandleOrdersContinuation(MibeRenInteractor.TripsRepoHandler handler, kotlin.coroutines.Continuation<? super HandleOrdersContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.handler = handler;
   }
}
