/*
 * Keeps a CancellationReason and a trip id string across the suspension inside getVelvaNixParams.
 * When the awaited step completes, invokeSuspend stores its outcome, flags the call as a resume
 * and invokes the function again with this object so it continues after that step.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen;

import in.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resume state for getVelvaNixParams of CancelTripListenerImpl.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "MibeRenInteractor.kt",
   l = {1228},
   m = "getVelvaNixParams",
   c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor$CancelTripListenerImpl"
)
public final class VelvaNixParamsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   // The CancellationReason kept so getVelvaNixParams still has it after resuming.
   public CancellationReason reason;
   // The trip id kept across the suspension for use after resuming.
   public String tripId;
   public Object result;
   public int label;
   public final MibeRenInteractor.CancelTripListenerImpl listener;

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      result = $result;
      // sign bit tells the suspend function it is being resumed
      label |= Integer.MIN_VALUE;
      // Both null arguments stand aside on re-entry; reason and trip id come from this object.
      return MibeRenInteractor.CancelTripListenerImpl._access$getVelvaNixParams(this.listener, null, null, this);
   }

   public VelvaNixParamsContinuation(MibeRenInteractor.CancelTripListenerImpl listener, kotlin.coroutines.Continuation<? super VelvaNixParamsContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.listener = listener;
   }
}
