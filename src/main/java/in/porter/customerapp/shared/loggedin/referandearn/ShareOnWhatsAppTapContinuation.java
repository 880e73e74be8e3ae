/*
 * Holds the suspended state of onShareViaWhatsAppTap on the WhatsApp share handler. When the
 * coroutine resumes, invokeSuspend stores the result, flags the state and calls that static method
 * again with this object, so the work continues from the saved point.
 */
package in.porter.customerapp.shared.loggedin.referandearn;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.referandearn.ReferAndEarnInteractor$ShareOnWhatsAppTapHandler",
   f = "ReferAndEarnInteractor.kt",
   l = {112},
   m = "onShareViaWhatsAppTap"
)
public final class ShareOnWhatsAppTapContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final ReferAndEarnInteractor.ShareOnWhatsAppTapHandler handler;

   // completion is the caller's continuation. ContinuationImpl keeps it so the method's final
   // result flows back to that caller.
   public ShareOnWhatsAppTapContinuation(ReferAndEarnInteractor.ShareOnWhatsAppTapHandler handler, Continuation<? super ShareOnWhatsAppTapContinuation> completion) {
      super((Continuation) completion);
      this.handler = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Sign bit marks this continuation as being resumed
      this.state |= Integer.MIN_VALUE;
      // The method gets this same object back. Its return value is either the finished result or
      // the suspended marker.
      return ReferAndEarnInteractor.ShareOnWhatsAppTapHandler.onShareViaWhatsAppTap(this.handler, this);
   }
}
