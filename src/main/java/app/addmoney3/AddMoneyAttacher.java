/*
 * Declares one Kotlin suspending operation as seen from Java: it takes the add-money params and a
 * ProceedListener, plus the Continuation that resumes the caller with Unit.
 */
package app.addmoney3;

import addmoney.AddMoneyParams;
import addmoney.ProceedListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface AddMoneyAttacher {
  @Nullable
  public abstract Object attachAddMoney(@NotNull AddMoneyParams initialParams, @NotNull ProceedListener dismissSource,
      @NotNull Continuation<? super Unit> $completion);
}
