/*
 * Keeps the paused state of InitHandler.maybePreFillInternationalTaxDocument between its
 * suspensions. On resume, invokeSuspend saves the outcome in result, flags label and re-enters the
 * method through the handler's accessor. It hands over this same object, so the method can tell
 * where to continue.
 */
package in.porter.customerapp.shared.loggedin.profile.editProfile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.profile.editProfile.EditProfileInteractor$InitHandler",
   f = "EditProfileInteractor.kt",
   l = {92, 97},
   m = "maybePreFillInternationalTaxDocument"
)
public final class EditProfileTaxDocumentContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   // Target of every re-entry; set once in the constructor.
   public final EditProfileInteractor.InitHandler handler;

   public EditProfileTaxDocumentContinuation(EditProfileInteractor.InitHandler handler, Continuation<? super EditProfileTaxDocumentContinuation> completion) {
      super((Continuation) completion);
      this.handler = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Sign bit marks a resumed call before re-entering the state machine.
      this.label |= -2147483648;
      return EditProfileInteractor.InitHandler._access$maybePreFillInternationalTaxDocument(this.handler, this);
   }
}
