/*
 * Lets the interactor's maybeAttachRateOrderIfNoDrareLixRequired resume where it left off:
 * invokeSuspend saves the resumed result on this object, then calls that method again with this
 * object as its continuation.
 */
package loggedin;

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the resume state for maybeAttachRateOrderIfNoDrareLixRequired across its
 * single suspension point.
 */
@DebugMetadata(
        c = "com.zenrevan.android.customerapp.loggedin.LoggedInInteractor",
        f = "LoggedInInteractor.kt",
        l = 1153,
        m = "maybeAttachRateOrderIfNoDrareLixRequired"
)
public final class MaybeAttachRateOrderContinuation extends ContinuationImpl {
  public final LoggedInInteractor interactor;
  public Object result;
  /**
   * State label; its sign bit is set on each resume before re-entry.
   */
  public int labelBits;

  public MaybeAttachRateOrderContinuation(LoggedInInteractor interactor, Continuation<? super MaybeAttachRateOrderContinuation> continuation) {
    super((Continuation) continuation);
    this.interactor = interactor;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    this.labelBits |= Integer.MIN_VALUE;
    // Re-entry passes nothing but this object, so the resumed method reads the awaited value from
    // the result saved just above.
    return this.interactor.maybeAttachRateOrderIfNoDrareLixRequired(this);
  }
}
