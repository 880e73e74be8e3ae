package app.root;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendStringFetcher {
    /**
     * Suspend call that returns the fetched string or the coroutine suspended marker.
     */
    @Nullable
    Object invoke(@NotNull String key, @NotNull String defaultValue, @NotNull Continuation<? super String> continuation);
}
