package app.presentation;

import alert3.AlertHost;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pQ.H_2;

public interface ShowableScreen extends AlertHost {
    /**
     * Returns a nullable Object. The model and the completion argument must both be non-null.
     */
    @Nullable
    public abstract Object show(@NotNull InfoAlertVM model, @NotNull vQ.d_2<? super H_2> $completion);
}
