/*
 * Holds the resume state of the suspending handleFloatingViewClick on FloatingViewClickHandler.
 * When the awaited work completes, invokeSuspend stores the outcome and calls back into the
 * handler through its access method, passing itself as the continuation.
 */
package com.zenrevan.android.customerapp.loggedin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    f = "LoggedInInteractor.kt",
    l = {923},
    m = "handleFloatingViewClick",
    c = "com.zenrevan.android.customerapp.loggedin.LoggedInInteractor$FloatingViewClicksStreamHandler"
)
public final class FloatingViewClickContinuation extends ContinuationImpl {
  // State index of the suspended call; invokeSuspend ORs in the top bit without changing the lower
  // bits.
  public int label;

  // Last resume value, stored before re-entry so the handler can read it.
  public Object result;

  public final LoggedInInteractor.FloatingViewClickHandler this$0;

  public FloatingViewClickContinuation(LoggedInInteractor.FloatingViewClickHandler this$0, Continuation<? super FloatingViewClickContinuation> $completion) {
    super((Continuation) $completion);
    this.this$0 = this$0;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    // Sets the sign bit while keeping the index bits, for example 1 becomes 1 | Integer.MIN_VALUE,
    // which is -2147483647.
    this.label |= Integer.MIN_VALUE;
    return LoggedInInteractor.FloatingViewClickHandler._access$handleFloatingViewClick(this$0, this);
  }
}
