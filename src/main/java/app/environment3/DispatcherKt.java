/*
 * Static accessors for the kotlinx.coroutines main and default dispatchers, so callers get both
 * from one place.
 */
package app.environment3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

public final class DispatcherKt {
    @NotNull
    public static final CoroutineDispatcher getMainDispatcher() {
        return Dispatchers.getMain();
    }

    @NotNull
    public static final CoroutineDispatcher getDefaultDispatcher() {
        return Dispatchers.getDefault();
    }
}
