/*
 * Keeps the paused state of the logout tap handler's suspending onLogoutTap call, which the debug
 * metadata marks with more than one suspension point. Each resume saves the delivered value, flags
 * label and re-enters the handler's accessor with this object, so the call picks up from the saved
 * label.
 */
package in.porter.customerapp.shared.loggedin.profile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of the suspending
 * {@link ProfileInteractor.LogoutTapHandler#onLogoutTap(kotlin.coroutines.Continuation)}.
 */
@DebugMetadata(
  f = "ProfileInteractor.kt",
  l = {324, 327},
  m = "onLogoutTap",
  c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$LogoutTapHandler"
)
public final class LogoutTapContinuation extends ContinuationImpl {
   // Records which suspension point the call paused at; resuming sets its sign bit, so label 2
   // becomes -2147483646.
   public int label;
   // The value or failure passed in by the most recent resume.
   public Object result;
   // The handler that every resume goes back into.
   public final ProfileInteractor.LogoutTapHandler handler;

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // marks the state machine as being resumed
      this.label |= Integer.MIN_VALUE;
      return ProfileInteractor.LogoutTapHandler._access$onLogoutTap(this.handler, this);
   }

   // The caller's continuation, which the base class resumes once onLogoutTap finishes.
   public LogoutTapContinuation(ProfileInteractor.LogoutTapHandler handler, Continuation<? super LogoutTapContinuation> completion) {
      super((Continuation) completion);
      this.handler = handler;
   }
}
