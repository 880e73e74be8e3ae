/*
 * Contract for starting and stopping tracking on a window that may be null, using a required
 * context.
 */
package app.tracking4;

import android.content.Context;
import android.view.Window;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WindowTracker {
    void startTracking(@Nullable Window window, @NotNull Context context);

    void stopTracking(@Nullable Window window, @NotNull Context context);
}
