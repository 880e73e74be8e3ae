/*
 * Declares the same four-argument recordEvent contract as a separate interface, so a type can
 * implement it on its own.
 */
package analytics;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventRecorder {

    public void recordEvent(@NotNull String eventName, @Nullable Map<String, ? extends Object> params, @Nullable Map<String, ? extends Object> extraParams, @NotNull String logTag);
}
