/*
 * Stores the paused state of the interactor's handleScrollState coroutine: the value it resumes
 * with, the label for its state machine and the interactor to call back into. On resume,
 * invokeSuspend stores the result, sets a flag on the label and calls handleScrollState again with
 * this object, so the call can continue from the saved label.
 */
package app.promotions;

import in.porter.customerapp.shared.loggedin.booking.promotions.PromotionsInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   f = "PromotionsInteractor.kt",
   l = {164, 166, 167},
   m = "handleScrollState",
   c = "in.porter.customerapp.shared.loggedin.booking.promotions.PromotionsInteractor"
)
public final class HandleScrollStateContinuation extends ContinuationImpl {
   public Object result;
   // The sign bit is set when the coroutine resumes, and the remaining bits hold the state-machine
   // position.
   public int label;
   public final PromotionsInteractor interactor;

   public HandleScrollStateContinuation(PromotionsInteractor interactor, Continuation<? super HandleScrollStateContinuation> completion) {
      super((Continuation) completion);
      this.interactor = interactor;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return this.interactor.handleScrollState(null, this);
   }
}
