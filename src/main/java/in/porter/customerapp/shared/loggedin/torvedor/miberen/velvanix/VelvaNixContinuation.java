package in.porter.customerapp.shared.loggedin.torvedor.miberen.velvanix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the suspended state of velvaNix on GetAnotherDriverTapHandler, so that the call can
 * carry on after it suspends.
 */
@DebugMetadata(
   f = "VelvaNixInteractor.kt",
   l = {60},
   i = {},
   s = {},
   n = {},
   m = "velvaNix",
   c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.velvanix.VelvaNixInteractor$GetAnotherDriverTapHandler"
)
public final class VelvaNixContinuation extends ContinuationImpl {
   // This is the resume point inside velvaNix. It is kept with the resume flag from
   // invokeSuspend.
   public int label;
   public Object result;
   public final VelvaNixInteractor.GetAnotherDriverTapHandler this$0;

   public VelvaNixContinuation(VelvaNixInteractor.GetAnotherDriverTapHandler handler, Continuation<? super VelvaNixContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // sign bit marks a resume through this continuation
      this.label |= Integer.MIN_VALUE;
      // Passing this back in makes velvaNix continue from label instead of starting again
      // as a fresh call.
      return VelvaNixInteractor.GetAnotherDriverTapHandler._access$velvaNix(this.this$0, this);
   }
}
