package app.flush;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending cache removal, either for a whole name space or for a single key within it.
 */
public interface CacheCleaner {
    @Nullable
    Object clearAll(@NotNull String nameSpace, boolean obfuscationEnabled, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object clearKey(@NotNull String cacheKey, @NotNull String nameSpace, boolean obfuscationEnabled, @NotNull Continuation<? super Unit> continuation);
}
