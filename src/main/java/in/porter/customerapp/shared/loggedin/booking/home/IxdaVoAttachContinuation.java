package in.porter.customerapp.shared.loggedin.booking.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of IxdaVoHandler.attachIxdaVo.
@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor$IxdaVoHandler",
   f = "HomeInteractor.kt",
   l = {1316, 1317},
   m = "attachIxdaVo"
)
public final class IxdaVoAttachContinuation extends ContinuationImpl {
   // Holds the value delivered when attachIxdaVo resumes after one of its two suspension
   // points.
   public Object result;
   public int resultLabel;
   public final HomeInteractor.IxdaVoManager this$0;

   public IxdaVoAttachContinuation(HomeInteractor.IxdaVoManager handler, Continuation<? super IxdaVoAttachContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption, so attachIxdaVo continues from the saved
      // label instead of starting again; the low bits still carry that label.
      this.resultLabel |= Integer.MIN_VALUE;
      return this.this$0.attachIxdaVo(this);
   }
}
