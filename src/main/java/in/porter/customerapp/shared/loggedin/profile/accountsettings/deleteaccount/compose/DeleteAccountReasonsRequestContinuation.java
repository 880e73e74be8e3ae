/*
 * Keeps the paused state of ContinueButtonTapHandler.handleDeleteAccountRequest between its
 * suspensions. Each resume goes through invokeSuspend, which stores the outcome, flags label and
 * calls back into the method through the handler's accessor. It passes itself along, so the method
 * can find its resume point in label and read the value in result. The handler is fixed at
 * construction, while label and result change on every resume.
 */
package in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.compose;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.compose.DeleteAccountReasonsComposeInteractor$ContinueButtonTapHandler",
   f = "DeleteAccountReasonsComposeInteractor.kt",
   l = {83, 85},
   m = "handleDeleteAccountRequest"
)
public final class DeleteAccountReasonsRequestContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final DeleteAccountReasonsComposeInteractor.ContinueButtonTapHandler handler;

   public DeleteAccountReasonsRequestContinuation(DeleteAccountReasonsComposeInteractor.ContinueButtonTapHandler handler, Continuation<? super DeleteAccountReasonsRequestContinuation> completion) {
      super((Continuation) completion);
      this.handler = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // Stored first, so the re-entered method sees the value it was waiting for.
      this.result = result;
      // Sign bit marks a resumed call before re-entering the state machine.
      this.label |= -2147483648;
      return DeleteAccountReasonsComposeInteractor.ContinueButtonTapHandler._access$handleDeleteAccountRequest(this.handler, this);
   }
}
