/*
 * Holds the resume state of the suspend function onLifecycleUpdate on
 * MibeRenInteractor.DriverLocationStateHandler, which LifecycleUpdateCollector calls for each
 * lifecycle value. Only the outcome and label are kept, no extra values. When an awaited step
 * completes, invokeSuspend stores the outcome, flags the resume and re-enters onLifecycleUpdate
 * with this object.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "MibeRenInteractor.kt",
   l = {1507, 1513},
   m = "onLifecycleUpdate",
   c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor$DriverLocationStateHandler"
)
public final class OnLifecycleUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final MibeRenInteractor.DriverLocationStateHandler handler;

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      result = $result;
      // sign bit tells the suspend function it is being resumed
      label |= Integer.MIN_VALUE;
      // The null state and channel arguments are not what the resumed run works from; it is handed
      // this object instead.
      return MibeRenInteractor.DriverLocationStateHandler._access$onLifecycleUpdate(this.handler, null, null, this);
   }

   public OnLifecycleUpdateContinuation(MibeRenInteractor.DriverLocationStateHandler handler, kotlin.coroutines.Continuation<? super OnLifecycleUpdateContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.handler = handler;
   }
}
