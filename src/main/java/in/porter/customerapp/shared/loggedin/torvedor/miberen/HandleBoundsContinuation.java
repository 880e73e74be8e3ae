package in.porter.customerapp.shared.loggedin.torvedor.miberen;

import app.driver.location.TripBounds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resume state for handleBounds of CenterMapWhenPaddingSet.
 */
@xQ.f_2(
   f = "MibeRenInteractor.kt",
   l = {746, 750},
   m = "handleBounds",
   c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor$CenterMapWhenPaddingSet"
)
public final class HandleBoundsContinuation extends xQ.d_2 {
   // The bounds are kept here because handleBounds is re-entered with null in place of its bounds
   // argument.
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
      return MibeRenInteractor.CenterMapWhenPaddingSet._access$handleBounds(this.handler, null, this);
   }

   public HandleBoundsContinuation(MibeRenInteractor.CenterMapWhenPaddingSet handler, vQ.d_2<? super HandleBoundsContinuation> completion) {
      super((vQ.d_2) completion);
      this.handler = handler;
   }
}
