/*
 * Continuation object for PromoCardHandler.detachPromosCardIfAttached. On resumption invokeSuspend
 * saves the delivered value, sets the sign bit on the label and re-enters
 * detachPromosCardIfAttached with itself, so the method picks up where it suspended.
 */
package in.porter.customerapp.shared.loggedin.booking.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of PromoCardHandler.detachPromosCardIfAttached.
@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor$PromoCardHandler",
   f = "HomeInteractor.kt",
   l = {554},
   m = "detachPromosCardIfAttached"
)
public final class PromoCardDetachContinuation extends ContinuationImpl {
   public Object result;
   public int resultLabel;
   public final HomeInteractor.PromoCardHandler this$0;

   public PromoCardDetachContinuation(HomeInteractor.PromoCardHandler handler, Continuation<? super PromoCardDetachContinuation> completion) {
      // The completion is the continuation resumed once detachPromosCardIfAttached finally
      // returns.
      super((Continuation) completion);
      this.this$0 = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.resultLabel |= Integer.MIN_VALUE;
      return this.this$0.detachPromosCardIfAttached(this);
   }
}
