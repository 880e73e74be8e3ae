package app.home.analytics;

import in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the state for one call to the interactor's maybeAttachIxroVelScreen.
 */
@xQ.f_2(
   c = "in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor",
   f = "HomeInteractor.kt",
   l = {1385},
   m = "maybeAttachIxroVelScreen"
)
public final class MaybeAttachIxroVelScreenContinuation extends xQ.d_2 {
   public Object result;
   public int label;
   public final HomeInteractor interactor;

   public MaybeAttachIxroVelScreenContinuation(HomeInteractor interactor, vQ.d_2<? super MaybeAttachIxroVelScreenContinuation> continuation) {
      super((vQ.d_2) continuation);
      this.interactor = interactor;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // Stores the resumed result and sets the top bit of label before the interactor's method is
      // entered again with this object.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return HomeInteractor._access$maybeAttachIxroVelScreen(this.interactor, this);
   }
}
