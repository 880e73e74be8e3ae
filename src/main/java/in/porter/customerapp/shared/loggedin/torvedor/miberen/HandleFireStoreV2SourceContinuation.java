/*
 * Holds the resume state of the suspend function handleFireStoreV2Source on
 * MibeRenInteractor.DriverLocationStateHandler. Whenever an awaited step completes, invokeSuspend
 * stores the outcome, flags the resume and calls handleFireStoreV2Source again with this object so
 * the function continues after that step.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "MibeRenInteractor.kt",
   l = {1464, 1466},
   m = "handleFireStoreV2Source",
   c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor$DriverLocationStateHandler"
)
public final class HandleFireStoreV2SourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   // The string kept across a suspension of handleFireStoreV2Source so it is still available after
   // resuming.
   public String sourceId;
   public Object result;
   public int label;
   public final MibeRenInteractor.DriverLocationStateHandler handler;

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      result = $result;
      // sign bit tells the suspend function it is being resumed
      label |= Integer.MIN_VALUE;
      // Both null arguments stand aside on re-entry; the resumed run reads its state from this
      // object.
      return MibeRenInteractor.DriverLocationStateHandler._access$handleFireStoreV2Source(this.handler, null, null, this);
   }

   public HandleFireStoreV2SourceContinuation(MibeRenInteractor.DriverLocationStateHandler handler, kotlin.coroutines.Continuation<? super HandleFireStoreV2SourceContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.handler = handler;
   }
}
