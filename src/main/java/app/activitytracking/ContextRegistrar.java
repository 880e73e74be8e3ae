/*
 * Registers a non-null Android Context and unregisters one, where unregister also accepts null.
 */
package app.activitytracking;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContextRegistrar {
    void register(@NotNull Context context);

    void unregister(@Nullable Context context);
}
