/*
 * Stores a suspended maybeRefreshFareConfirmationAcknowledgement call of DrareDexBottomInteractor.
 * It keeps two Object values, the step label and the last resume value. On each resume,
 * invokeSuspend records the value, flags label and calls the method again with this object.
 */
package app.teltetia;

import in.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor",
    f = "DrareDexBottomInteractor.kt",
    l = {191, 194, 200, 202, 204},
    m = "maybeRefreshFareConfirmationAcknowledgement"
)
public final class MaybeRefreshFareAckContinuation extends ContinuationImpl {
  public Object L$0;

  public Object L$1;

  public int label;

  public Object result;

  public final DrareDexBottomInteractor this$0;

  // Passes the caller's continuation to ContinuationImpl, which receives the method's final value
  // once it completes. this$0 fixes which interactor gets re-entered.
  public MaybeRefreshFareAckContinuation(DrareDexBottomInteractor $receiver,
      Continuation<? super MaybeRefreshFareAckContinuation> $completion) {
    super((Continuation) $completion);
    this.this$0 = $receiver;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.maybeRefreshFareConfirmationAcknowledgement(null, this);
  }
}
