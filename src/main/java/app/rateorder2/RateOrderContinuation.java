/*
 * Resumption state for the suspending rateOrder call: invokeSuspend stores the awaited result,
 * flags the label and re-enters rateOrder with this object, while rating and error sit on the
 * object so they persist between resumptions.
 */
package app.rateorder2;

import in.porter.customerapp.shared.loggedin.rateorder.RateOrderInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        f = "RateOrderInteractor.kt",
        l = {231, 234, 235},
        m = "rateOrder",
        c = "in.porter.customerapp.shared.loggedin.rateorder.RateOrderInteractor"
)
public final class RateOrderContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public float rating;
   public Exception error;
   public final RateOrderInteractor interactor;

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign-bit flag lets rateOrder recognise that it is being resumed rather than started
      // anew.
      this.label |= Integer.MIN_VALUE;
      return this.interactor.rateOrder(0.0F, this);
   }

   public RateOrderContinuation(RateOrderInteractor receiver, Continuation<? super RateOrderContinuation> completion) {
      super((Continuation) completion);
      this.interactor = receiver;
   }
}
