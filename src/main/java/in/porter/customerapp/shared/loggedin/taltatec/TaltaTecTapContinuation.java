/*
 * Holds the paused state of TaltaTecTapHandler.onTaltaTecTap so the method can suspend and later
 * pick up where it stopped. When resumed, invokeSuspend stores the delivered result, flags the
 * label and calls onTaltaTecTap again with this object as its continuation.
 */
package in.porter.customerapp.shared.loggedin.taltatec;

import in.porter.customerapp.shared.loggedin.entities.ActionDetails;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Suspension state of TaltaTecTapHandler.onTaltaTecTap.
 */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.taltatec.TaltaTecInteractor$TaltaTecTapHandler", f = "TaltaTecInteractor.kt", l = {77}, m = "onTaltaTecTap")
public final class TaltaTecTapContinuation extends ContinuationImpl {
  // Keeps an ActionDetails value across the suspension, since the method's locals do not survive
  // it.
  public ActionDetails L$0;

  public int label;
  // Value or failure the suspended call resumed with, for onTaltaTecTap to read after re-entry.
  public Object result;
  public final TaltaTecInteractor.TaltaTecTapHandler this$0;

  public TaltaTecTapContinuation(TaltaTecInteractor.TaltaTecTapHandler handler, Continuation<? super TaltaTecTapContinuation> $completion) {
    super((Continuation) $completion);
    this.this$0 = handler;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    // The sign bit marks this as a resume, so onTaltaTecTap continues from this saved state
    // instead of starting fresh.
    this.label |= (Integer.MIN_VALUE);
    return this.this$0.onTaltaTecTap(null, this);
  }
}
