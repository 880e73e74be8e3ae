/*
 * Holds the paused state of the invite CTA handler's suspending onInviteTap call. On resume,
 * invokeSuspend saves the incoming value, flags label and re-enters the handler's accessor with
 * this same object, so the call continues from the saved label.
 */
package in.porter.customerapp.shared.loggedin.profile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of the suspending
 * {@link ProfileInteractor.InviteCtaTapHandler#onInviteTap(kotlin.coroutines.Continuation)}.
 */
@DebugMetadata(
  f = "ProfileInteractor.kt",
  l = 263,
  m = "onInviteTap",
  c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$InviteCtaTapHandler"
)
public final class InviteTapContinuation extends ContinuationImpl {
   /**
    * Index of the paused point; on resume, label 0 becomes 0 | 0x80000000 = -2147483648.
    */
   public int label;
   /**
    * The latest value or failure delivered on resume.
    */
   public Object result;
   /**
    * The handler that each resume re-enters.
    */
   public final ProfileInteractor.InviteCtaTapHandler handler;

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // marks the state machine as being resumed
      this.label |= Integer.MIN_VALUE;
      return ProfileInteractor.InviteCtaTapHandler._access$onInviteTap(this.handler, this);
   }

   /**
    * The base class keeps completion so that it can be resumed when onInviteTap ends.
    */
   public InviteTapContinuation(ProfileInteractor.InviteCtaTapHandler handler, Continuation<? super InviteTapContinuation> completion) {
      super((Continuation) completion);
      this.handler = handler;
   }
}
