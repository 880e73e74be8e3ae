/*
 * Holds the resume state of the suspend function handleOrderRelatedNotifications on
 * MibeRenInteractor.OrderRelatedNotificationsHandler. When an awaited step finishes, invokeSuspend
 * records the outcome, marks the call as a resume and re-enters the function with this object so
 * it carries on after that step instead of starting over.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen;

import in.porter.customerapp.shared.model.OrderNotification;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "MibeRenInteractor.kt",
   l = {811, 813, 814},
   m = "handleOrderRelatedNotifications",
   c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor$OrderRelatedNotificationsHandler"
)
public final class HandleOrderNotificationsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   // The OrderNotification kept across suspensions so handleOrderRelatedNotifications can still
   // use it after each resume.
   public OrderNotification notification;
   public Object result;
   public int label;
   public final MibeRenInteractor.OrderRelatedNotificationsHandler handler;

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      result = $result;
      // sign bit tells the suspend function it is being resumed
      label |= Integer.MIN_VALUE;
      // The null notification argument is not used to restart; the resumed run takes its
      // notification from this object.
      return MibeRenInteractor.OrderRelatedNotificationsHandler._access$handleOrderRelatedNotifications(this.handler, null, this);
   }

   public HandleOrderNotificationsContinuation(MibeRenInteractor.OrderRelatedNotificationsHandler handler, kotlin.coroutines.Continuation<? super HandleOrderNotificationsContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.handler = handler;
   }
}
