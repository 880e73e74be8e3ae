/*
 * Resume frame for the listener's suspending handleCancellationFailure. On each resume it stores
 * the incoming value, flags the label and calls back into that method through its static accessor,
 * passing itself so the method can carry on from where it paused.
 */
package in.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.container;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "CalneVikContainerInteractor.kt",
   l = {79, 80},
   m = "handleCancellationFailure",
   c = "in.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.container.CalneVikContainerInteractor$SubscriptionCancelConfirmationListenerImpl"
)
public final class HandleCancellationFailureContinuation extends ContinuationImpl {
   // Value the paused call was resumed with. It is set before re-entering the method, so the
   // method finds it on this frame.
   public Object result;
   public int label;
   public final CalneVikContainerInteractor.SubscriptionCancelConfirmationListenerImpl listener;

   public HandleCancellationFailureContinuation(CalneVikContainerInteractor.SubscriptionCancelConfirmationListenerImpl listener, Continuation<? super HandleCancellationFailureContinuation> completion) {
      super((Continuation) completion);
      this.listener = listener;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the sign bit (-2147483648 is Integer.MIN_VALUE) keeps the low bits of the state
      // number intact. By the Kotlin coroutine convention, the method treats a frame with this bit
      // set as a resume rather than a fresh call.
      this.label |= -2147483648;
      return CalneVikContainerInteractor.SubscriptionCancelConfirmationListenerImpl._access$handleCancellationFailure(this.listener, this);
   }
}
