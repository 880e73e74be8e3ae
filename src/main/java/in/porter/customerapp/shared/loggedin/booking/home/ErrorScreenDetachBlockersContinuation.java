/*
 * Holds the resumable state of ErrorScreenHandler.detachAllBlockers as a Kotlin continuation. When
 * a suspended call inside that method completes, the coroutine machinery calls invokeSuspend.
 * invokeSuspend stores the delivered value, flags the label as a resumption and re-enters
 * detachAllBlockers with this same object.
 */
package in.porter.customerapp.shared.loggedin.booking.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of ErrorScreenHandler.detachAllBlockers.
@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor$ErrorScreenHandler",
   f = "HomeInteractor.kt",
   l = {861, 862},
   m = "detachAllBlockers"
)
public final class ErrorScreenDetachBlockersContinuation extends ContinuationImpl {
   public Object result;
   public int resultLabel;
   public final HomeInteractor.ErrorScreenHandler this$0;

   public ErrorScreenDetachBlockersContinuation(HomeInteractor.ErrorScreenHandler handler, Continuation<? super ErrorScreenDetachBlockersContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.resultLabel |= Integer.MIN_VALUE;
      // The returned value is either the method's final result or the suspension marker, which
      // tells the caller whether detachAllBlockers finished or suspended again.
      return this.this$0.detachAllBlockers(this);
   }
}
