/*
 * Holds the resume state of the suspend function cancelDraftOrder on
 * EvdeMexTripInteractor.LeftCtaTapHandler. When an awaited step finishes, the coroutine machinery
 * calls invokeSuspend, which stores the outcome and re-enters cancelDraftOrder with this object so
 * it continues from where it stopped.
 */
package in.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "EvdeMexTripInteractor.kt",
   l = {73, 78},
   m = "cancelDraftOrder",
   c = "in.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.EvdeMexTripInteractor$LeftCtaTapHandler"
)
public final class CancelDraftOrderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   // Outcome of the awaited step, stored on each resume before cancelDraftOrder is re-entered.
   public Object result;
   public int label;
   public final EvdeMexTripInteractor.LeftCtaTapHandler interactor;

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      result = $result;
      // sign bit tells the suspend function it is being resumed
      label |= Integer.MIN_VALUE;
      // Passes this object as the continuation so the re-entered function can find its saved label
      // and result; the other arguments are passed as null or zero.
      return EvdeMexTripInteractor.LeftCtaTapHandler._access$cancelDraftOrder(this.interactor, null, 0, null, this);
   }

   public CancelDraftOrderContinuation(EvdeMexTripInteractor.LeftCtaTapHandler interactor, kotlin.coroutines.Continuation<? super CancelDraftOrderContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.interactor = interactor;
   }
}
