/*
 * Holds the resume state of the interactor's suspending hideDragMapLabelWhenMapMoves. When
 * resumed, it stores the incoming result, sets the sign bit of label, and re-enters that method
 * through its accessor, passing itself as the continuation.
 */
package app.booking.confirm;

import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation for the suspended hideDragMapLabelWhenMapMoves call.
 */
@DebugMetadata(
   f = "ConfirmationInteractor.kt",
   l = {223, 226},
   m = "hideDragMapLabelWhenMapMoves",
   c = "com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationInteractor"
)
public final class HideDragLabelContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ConfirmationInteractor interactor;

   public HideDragLabelContinuation(ConfirmationInteractor interactor, Continuation<? super HideDragLabelContinuation> completion) {
      super((Continuation) completion);
      this.interactor = interactor;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Only the sign bit changes. The lower bits of label are kept, so the step recorded before
      // suspension survives the resume.
      this.label |= Integer.MIN_VALUE;
      return ConfirmationInteractor._access$hideDragMapLabelWhenMapMoves(this.interactor, this);
   }
}
