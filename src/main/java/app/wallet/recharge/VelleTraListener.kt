package app.wallet.recharge;

import app.ui.res.Money;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VelleTraListener {
    /**
     * This is the Java view of a Kotlin suspend function. It returns Unit or the coroutine
     * suspension marker, and resumes $completion.
     */
    @Nullable
    Object onVelleTraRequest(@NotNull Money amountToRecharge, @NotNull Continuation<? super Unit> $completion);
}
