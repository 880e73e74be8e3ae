package in.porter.customerapp.shared.loggedin.booking.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of PromoCardHandler.attachVelviFen.
@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor$PromoCardHandler",
   f = "HomeInteractor.kt",
   l = {532},
   m = "attachVelviFen"
)
public final class PromoCardAttachContinuation extends ContinuationImpl {
   // Holds the value delivered when attachVelviFen resumes after its single suspension
   // point.
   public Object result;
   public int resultLabel;
   public final HomeInteractor.PromoCardHandler this$0;

   public PromoCardAttachContinuation(HomeInteractor.PromoCardHandler handler, Continuation<? super PromoCardAttachContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption, so attachVelviFen continues from the saved
      // label instead of starting again.
      this.resultLabel |= Integer.MIN_VALUE;
      return this.this$0.attachVelviFen(this);
   }
}
