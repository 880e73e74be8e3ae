package app.flush;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Suspends until the file at the given path is cleared, resuming with a Boolean.
 */
public interface FileCacheClearer {
    @Nullable
    Object clearFileByPath(@NotNull String filePath, @NotNull Continuation<? super Boolean> continuation);
}
