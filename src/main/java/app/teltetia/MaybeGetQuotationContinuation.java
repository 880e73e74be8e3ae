/*
 * Keeps a suspended maybeGetGetQuotation call of DrareDexBottomInteractor alive between
 * suspensions. Two Object slots hold its live values, label holds its step and result holds the
 * value handed back on resume. invokeSuspend re-enters the method with this object as its
 * continuation.
 */
package app.teltetia;

import in.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The l array lists five source lines, one per suspension point of that method, which debuggers
 * and stack traces use to map this object back to it.
 */
@DebugMetadata(
    c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor",
    f = "DrareDexBottomInteractor.kt",
    l = {169, 176, 177, 179, 181},
    m = "maybeGetGetQuotation"
)
public final class MaybeGetQuotationContinuation extends ContinuationImpl {
  public Object L$0;

  public Object L$1;

  public int label;

  public Object result;

  public final DrareDexBottomInteractor this$0;

  public MaybeGetQuotationContinuation(DrareDexBottomInteractor $receiver,
      Continuation<? super MaybeGetQuotationContinuation> $completion) {
    super((Continuation) $completion);
    this.this$0 = $receiver;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.maybeGetGetQuotation(null, this);
  }
}
