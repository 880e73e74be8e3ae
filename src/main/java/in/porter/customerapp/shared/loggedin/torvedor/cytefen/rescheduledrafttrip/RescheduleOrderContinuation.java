/*
 * Holds the resume state of the suspend function rescheduleOrder on
 * EvdeMexTripInteractor.RightCtaTapHandler. Each time an awaited step completes, invokeSuspend
 * records the outcome, flags the resume and calls rescheduleOrder again with this object so
 * execution picks up after that step.
 */
package in.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "EvdeMexTripInteractor.kt",
   l = {103, 111},
   m = "rescheduleOrder",
   c = "in.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.EvdeMexTripInteractor$RightCtaTapHandler"
)
public final class RescheduleOrderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   // A value kept across a suspension so rescheduleOrder can still use it after resuming; its type
   // is left as Object here.
   public Object savedValue;
   public Object result;
   public int label;
   public final EvdeMexTripInteractor.RightCtaTapHandler handler;

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      result = $result;
      // sign bit tells the suspend function it is being resumed
      label |= Integer.MIN_VALUE;
      // The two null arguments are not what the resumed run works from; it is handed this object,
      // which carries the label and result.
      return EvdeMexTripInteractor.RightCtaTapHandler._access$rescheduleOrder(this.handler, null, null, this);
   }

   public RescheduleOrderContinuation(EvdeMexTripInteractor.RightCtaTapHandler handler, kotlin.coroutines.Continuation<? super RescheduleOrderContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.handler = handler;
   }
}
