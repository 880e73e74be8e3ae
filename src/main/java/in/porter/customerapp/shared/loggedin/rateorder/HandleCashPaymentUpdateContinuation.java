/*
 * Lets handleCashPaymentUpdate on the rate-order listener suspend and resume later. It keeps the
 * listener, the resume result, a state word and one boolean. invokeSuspend passes this object back
 * into that static method so the method can continue.
 */
package in.porter.customerapp.shared.loggedin.rateorder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.rateorder.RateOrderInteractor$MimeTroListenerImpl",
   f = "RateOrderInteractor.kt",
   l = {337, 339, 340},
   m = "handleCashPaymentUpdate"
)
public final class HandleCashPaymentUpdateContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final RateOrderInteractor.MimeTroListenerImpl interactor;
   // This sits on the continuation object, not on a stack frame, so a value stored here outlives a
   // suspension of the method.
   public boolean isCashPayment;

   public HandleCashPaymentUpdateContinuation(RateOrderInteractor.MimeTroListenerImpl interactor, Continuation<? super HandleCashPaymentUpdateContinuation> completion) {
      super((Continuation) completion);
      this.interactor = interactor;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Sign bit marks this continuation as being resumed
      this.state |= Integer.MIN_VALUE;
      // The method reads state and result from this object to pick up where it stopped. It returns
      // either its final value or the coroutine-suspended marker.
      return RateOrderInteractor.MimeTroListenerImpl.handleCashPaymentUpdate(this.interactor, false, this);
   }
}
