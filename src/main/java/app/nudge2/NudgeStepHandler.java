package app.nudge2;

import kotlin.coroutines.Continuation;

import nudge4.Step;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NudgeStepHandler {
    int getResIdByViewId(@NotNull String viewId);

    /**
     * Suspending call that resolves to a Boolean for the given display detail.
     */
    @Nullable
    Object invoke(@NotNull Step.DisplayDetail displayDetail, int i, @NotNull Continuation<? super Boolean> continuation);
}
