package app.addmoney3;

import addmoney.AddMoneyParams;
import addmoney.ProceedListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pQ.H_2;

import vQ.d_2;

public interface AddMoneyAttacher {
  /**
   * The $completion parameter makes this a Kotlin suspend function, so it must be called from a
   * coroutine. The Object result may be a suspension marker rather than a value.
   */
  @Nullable
  public abstract Object attachAddMoney(@NotNull AddMoneyParams initialParams, @NotNull ProceedListener dismissSource,
      @NotNull d_2<? super H_2> $completion);
}
