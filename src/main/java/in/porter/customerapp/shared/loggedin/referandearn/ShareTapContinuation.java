/*
 * Holds the suspended state of onShareTap on the share handler. The handler is kept for re-entry,
 * and invokeSuspend records the resume value and calls the static method again with this
 * continuation.
 */
package in.porter.customerapp.shared.loggedin.referandearn;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.referandearn.ReferAndEarnInteractor$ShareTapHandler",
   f = "ReferAndEarnInteractor.kt",
   l = {134},
   m = "onShareTap"
)
public final class ShareTapContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final ReferAndEarnInteractor.ShareTapHandler handler;

   // completion is the continuation of whoever called onShareTap. ContinuationImpl passes the
   // finished result on to it.
   public ShareTapContinuation(ReferAndEarnInteractor.ShareTapHandler handler, Continuation<? super ShareTapContinuation> completion) {
      super((Continuation) completion);
      this.handler = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Sign bit marks this continuation as being resumed
      this.state |= Integer.MIN_VALUE;
      // Re-enters with this object so the method can read result and state instead of starting
      // over.
      return ReferAndEarnInteractor.ShareTapHandler.onShareTap(this.handler, this);
   }
}
