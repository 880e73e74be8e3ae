/*
 * Holds the state of a suspended getEditConfirmationRequest call on DrareDexBottomInteractor: two
 * Strings, a LocationDetailsDM and an EditedCount, plus the step label and the latest resume
 * value. When awaited work finishes, invokeSuspend stores that value and calls the method again
 * with this object, so the call resumes at the saved step.
 */
package app.teltetia;

import pelvano.dm.LocationDetailsDM;

import app.fare3.EditedCount;

import in.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor",
    f = "DrareDexBottomInteractor.kt",
    l = {259},
    m = "getEditConfirmationRequest"
)
public final class GetEditConfirmationRequestContinuation extends ContinuationImpl {
  public String L$0;

  public String L$1;

  public LocationDetailsDM L$2;

  public EditedCount L$3;

  public int label;

  public Object result;

  public final DrareDexBottomInteractor this$0;

  public GetEditConfirmationRequestContinuation(DrareDexBottomInteractor $receiver,
      Continuation<? super GetEditConfirmationRequestContinuation> $completion) {
    super((Continuation) $completion);
    this.this$0 = $receiver;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    // Sets the sign bit and keeps the low bits, so label 1 becomes Integer.MIN_VALUE + 1.
    this.label |= Integer.MIN_VALUE;
    // Only this continuation carries state into the re-entered call; the other arguments are null.
    return this.this$0.getEditConfirmationRequest(null, null, null, this);
  }
}
