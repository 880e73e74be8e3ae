/*
 * One suspending method that takes AddMoneyParams and a ProceedListener; callers await it from a
 * coroutine, and its Object return may be the suspended marker.
 */
package app.valreza;

import addmoney.AddMoneyParams;
import addmoney.ProceedListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AddMoneyAttacher {
    @Nullable
    public abstract Object attachAddMoney(@NotNull AddMoneyParams addMoneyParams, @NotNull ProceedListener proceedListener, @NotNull Continuation<? super Unit> continuation);
}
