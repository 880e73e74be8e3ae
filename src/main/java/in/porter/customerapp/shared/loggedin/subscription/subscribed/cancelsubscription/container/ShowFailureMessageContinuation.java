/*
 * Resume frame for the listener's suspending showFailureMessage; each resume records the value,
 * flags the label and re-enters the method through its static accessor.
 */
package in.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.container;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "CalneVikContainerInteractor.kt",
   l = {85, 86},
   m = "showFailureMessage",
   c = "in.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.container.CalneVikContainerInteractor$SubscriptionCancelConfirmationListenerImpl"
)
public final class ShowFailureMessageContinuation extends ContinuationImpl {
   public Object result;
   // State number of where the method paused; its top bit is set on resume.
   public int label;
   public final CalneVikContainerInteractor.SubscriptionCancelConfirmationListenerImpl listener;

   public ShowFailureMessageContinuation(CalneVikContainerInteractor.SubscriptionCancelConfirmationListenerImpl listener, Continuation<? super ShowFailureMessageContinuation> completion) {
      super((Continuation) completion);
      this.listener = listener;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= -2147483648;
      // The second argument is null whenever the method is re-entered from here, since the frame
      // has no field holding the caller's original value.
      return CalneVikContainerInteractor.SubscriptionCancelConfirmationListenerImpl._access$showFailureMessage(this.listener, null, this);
   }
}
