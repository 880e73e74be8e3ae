/*
 * Resumption state for the suspending fetchTripDetails call on a rate-order interactor: when the
 * awaited work finishes, invokeSuspend records the outcome and calls fetchTripDetails again with
 * this same object, so the call can continue from the step saved in label.
 */
package app.rateorder2;

import in.porter.customerapp.shared.loggedin.rateorder.RateOrderInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        f = "RateOrderInteractor.kt",
        l = {350, 351},
        m = "fetchTripDetails",
        c = "in.porter.customerapp.shared.loggedin.rateorder.RateOrderInteractor"
)
public final class FetchTripDetailsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final RateOrderInteractor interactor;

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumption rather than a fresh call, while the low
      // bits keep the step that was reached.
      this.label |= Integer.MIN_VALUE;
      return this.interactor.fetchTripDetails(this);
   }

   public FetchTripDetailsContinuation(RateOrderInteractor receiver, Continuation<? super FetchTripDetailsContinuation> completion) {
      super((Continuation) completion);
      this.interactor = receiver;
   }
}
