/*
 * Keeps the paused state of DeleteAccountTapHandler.handleDeleteAccountRequest between its
 * suspensions. On each resume, invokeSuspend records the outcome in result, flags label and
 * re-enters the method through the handler's static accessor. It hands over this same object, so
 * the method can tell from label where to continue and read what the awaited call produced. Only
 * label and result change after construction.
 */
package in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor$DeleteAccountTapHandler",
   f = "DeleteAccountConfirmationInteractor.kt",
   l = {73, 75},
   m = "handleDeleteAccountRequest"
)
public final class DeleteAccountConfirmationRequestContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final DeleteAccountConfirmationInteractor.DeleteAccountTapHandler handler;

   public DeleteAccountConfirmationRequestContinuation(DeleteAccountConfirmationInteractor.DeleteAccountTapHandler handler, Continuation<? super DeleteAccountConfirmationRequestContinuation> completion) {
      super((Continuation) completion);
      this.handler = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // Saved before re-entry, because the method reads it as soon as it continues.
      this.result = result;
      // Sign bit marks a resumed call before re-entering the state machine.
      this.label |= -2147483648;
      return DeleteAccountConfirmationInteractor.DeleteAccountTapHandler._access$handleDeleteAccountRequest(this.handler, this);
   }
}
