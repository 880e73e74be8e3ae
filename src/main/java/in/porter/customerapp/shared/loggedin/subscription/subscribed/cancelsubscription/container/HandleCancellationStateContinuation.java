/*
 * Resume frame for the listener's suspending handleCancellationState, holding the values the
 * method keeps across its pauses. On each resume it saves the incoming value in data, flags the
 * label and re-enters the method through its static accessor, with itself as the frame.
 */
package in.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.container;

import in.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.data.models.CancellationInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "CalneVikContainerInteractor.kt",
   l = {64, 65, 66, 67, 68},
   m = "handleCancellationState",
   c = "in.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.container.CalneVikContainerInteractor$SubscriptionCancelConfirmationListenerImpl"
)
public final class HandleCancellationStateContinuation extends ContinuationImpl {
   // Kept on the frame so the CancellationInfo survives while the method is suspended and is still
   // there after it resumes.
   public CancellationInfo cancellationInfo;
   // Resumed value; unlike the sibling frames, this one stores it under data rather than result.
   public Object data;
   public int label;
   public final CalneVikContainerInteractor.SubscriptionCancelConfirmationListenerImpl listener;

   public HandleCancellationStateContinuation(CalneVikContainerInteractor.SubscriptionCancelConfirmationListenerImpl listener, Continuation<? super HandleCancellationStateContinuation> completion) {
      super((Continuation) completion);
      this.listener = listener;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.data = result;
      // The sign bit marks a resume, while the lower bits still say which pause the method returns
      // to.
      this.label |= -2147483648;
      return CalneVikContainerInteractor.SubscriptionCancelConfirmationListenerImpl._access$handleCancellationState(this.listener, this);
   }
}
