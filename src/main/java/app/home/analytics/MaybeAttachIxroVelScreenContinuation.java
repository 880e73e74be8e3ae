/*
 * Carries resumption state for one suspended call of the interactor's maybeAttachIxroVelScreen.
 * The method passes this object as its continuation; when resumed, invokeSuspend stores the
 * outcome and calls the method again with this same object.
 */
package app.home.analytics;

import in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the state for one call to the interactor's maybeAttachIxroVelScreen.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor",
   f = "HomeInteractor.kt",
   l = {1385},
   m = "maybeAttachIxroVelScreen"
)
public final class MaybeAttachIxroVelScreenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final HomeInteractor interactor;

   public MaybeAttachIxroVelScreenContinuation(HomeInteractor interactor, kotlin.coroutines.Continuation<? super MaybeAttachIxroVelScreenContinuation> continuation) {
      super((kotlin.coroutines.Continuation) continuation);
      this.interactor = interactor;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Sets the sign bit of label while keeping its lower bits, which still hold the resume
      // point.
      this.label |= Integer.MIN_VALUE;
      // Re-enters the method with this object, so it can read result and label to continue where
      // it stopped.
      return this.interactor.maybeAttachIxroVelScreen(this);
   }
}
