/*
 * Holds the suspended state of SearchLocationInteractor.maybeRefreshGeoRegion: result keeps the
 * value the coroutine resumed with and label keeps the stopping point. invokeSuspend stores that
 * value and re-enters the method with this continuation so it can carry on from where it paused.
 */
package app.searchlocation2;

import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    c = "com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor",
    f = "SearchLocationInteractor.kt",
    l = {457, 461, 462},
    m = "maybeRefreshGeoRegion"
)
public final class MaybeRefreshGeoRegionContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SearchLocationInteractor interactor;

   public MaybeRefreshGeoRegionContinuation(SearchLocationInteractor interactor, Continuation<? super MaybeRefreshGeoRegionContinuation> continuation) {
      super((Continuation) continuation);
      this.interactor = interactor;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // On re-entry the first argument is always null, so only this continuation carries the
      // resumed state; the sign bit set just above leaves label's lower bits intact.
      return this.interactor.maybeRefreshGeoRegion(null, this);
   }
}
