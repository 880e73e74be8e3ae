/*
 * Carries the resume state for the interactor's getRateOrderData suspend method; when resumed, it
 * records the result and calls that method again with itself as the continuation.
 */
package loggedin;

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.zenrevan.android.customerapp.loggedin.LoggedInInteractor",
        f = "LoggedInInteractor.kt",
        l = 1194,
        m = "getRateOrderData"
)
public final class GetRateOrderDataContinuation extends ContinuationImpl {
  public final LoggedInInteractor interactor;
  public Object result;
  /**
   * State label; its sign bit is set on each resume to mark the call as re-entry into this frame.
   */
  public int labelBits;

  public GetRateOrderDataContinuation(LoggedInInteractor interactor, Continuation<? super GetRateOrderDataContinuation> continuation) {
    super((Continuation) continuation);
    this.interactor = interactor;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    this.labelBits |= Integer.MIN_VALUE;
    // The first argument is null on re-entry, so after resuming the method must take its state
    // from this object.
    return this.interactor.getRateOrderData(null, this);
  }
}
