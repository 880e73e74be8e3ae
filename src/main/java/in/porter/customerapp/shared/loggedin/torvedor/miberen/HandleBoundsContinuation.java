/*
 * Holds the resume state of the suspend function handleBounds on
 * MibeRenInteractor.CenterMapWhenPaddingSet. When an awaited step completes, invokeSuspend stores
 * the outcome, flags the resume and calls handleBounds again with this object so it continues
 * after that step.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen;

import app.driver.location.TripBounds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "MibeRenInteractor.kt",
   l = {746, 750},
   m = "handleBounds",
   c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor$CenterMapWhenPaddingSet"
)
public final class HandleBoundsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   // The TripBounds kept across a suspension of handleBounds so it is still at hand after
   // resuming.
   public TripBounds bounds;
   public Object result;
   public int label;
   public final MibeRenInteractor.CenterMapWhenPaddingSet handler;

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      result = $result;
      // sign bit tells the suspend function it is being resumed
      label |= Integer.MIN_VALUE;
      // The null bounds argument is not what the resumed run uses; it works from this object
      // instead.
      return MibeRenInteractor.CenterMapWhenPaddingSet._access$handleBounds(this.handler, null, this);
   }

   public HandleBoundsContinuation(MibeRenInteractor.CenterMapWhenPaddingSet handler, kotlin.coroutines.Continuation<? super HandleBoundsContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.handler = handler;
   }
}
