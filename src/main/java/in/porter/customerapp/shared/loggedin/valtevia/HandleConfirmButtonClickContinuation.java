/*
 * Holds the paused state of ConfirmButtonHandler.handleConfirmButtonClick between its suspensions.
 * On resume invokeSuspend saves the incoming result, sets the sign bit of label so the method
 * treats the call as a continuation rather than a fresh start, and re-enters
 * handleConfirmButtonClick with this object.
 */
package in.porter.customerapp.shared.loggedin.valtevia;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Suspension state of ConfirmButtonHandler.handleConfirmButtonClick.
 */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.valtevia.ValteViaInteractor$ConfirmButtonHandler", f = "ValteViaInteractor.kt", l = {109, 111}, m = "handleConfirmButtonClick")
public final class HandleConfirmButtonClickContinuation extends ContinuationImpl {
  // A String kept alive across suspension, where method locals would be lost.
  public String L$0;

  public int label;
  public Object result;
  public final ValteViaInteractor.ConfirmButtonHandler this$0;

  public HandleConfirmButtonClickContinuation(ValteViaInteractor.ConfirmButtonHandler handler, Continuation<? super HandleConfirmButtonClickContinuation> $completion) {
    super((Continuation) $completion);
    this.this$0 = handler;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    this.label |= (Integer.MIN_VALUE);
    return this.this$0.handleConfirmButtonClick(this);
  }
}
