/*
 * Holds a suspended refreshOrderData call of DrareDexBottomInteractor between its suspension
 * points. Two Object values, an Iterator, the step label and the last resume value are kept here.
 * invokeSuspend stores that value and re-enters the method with this object.
 */
package app.teltetia;

import in.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor",
    f = "DrareDexBottomInteractor.kt",
    l = {122, 129, 132, 134},
    m = "refreshOrderData"
)
public final class RefreshOrderDataContinuation extends ContinuationImpl {
  public Object L$0;

  public Object L$1;

  // Because an Iterator survives the suspension, iteration can continue from its current position
  // instead of starting over.
  public Iterator L$2;

  public int label;

  public Object result;

  public final DrareDexBottomInteractor this$0;

  public RefreshOrderDataContinuation(DrareDexBottomInteractor $receiver,
      Continuation<? super RefreshOrderDataContinuation> $completion) {
    super((Continuation) $completion);
    this.this$0 = $receiver;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.refreshOrderData(null, this);
  }
}
