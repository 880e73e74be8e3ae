/*
 * Keeps the suspended state of SearchLocationInteractor.handleSearchFocus, namely the resumed
 * value in result and the stopping point in label. When resumed, invokeSuspend records the value
 * and re-enters handleSearchFocus with this same continuation, so its saved progress is reused.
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
    l = {321},
    m = "handleSearchFocus"
)
public final class HandleSearchFocusContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SearchLocationInteractor interactor;

   public HandleSearchFocusContinuation(SearchLocationInteractor interactor, Continuation<? super HandleSearchFocusContinuation> continuation) {
      super((Continuation) continuation);
      this.interactor = interactor;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Only the sign bit is set, so the lower bits of label that mark where the method stopped
      // are kept; for example, 0 becomes Integer.MIN_VALUE.
      this.label |= Integer.MIN_VALUE;
      return this.interactor.handleSearchFocus(this);
   }
}
