/*
 * Contract for recording an exception along with a non-null map of extra keyed data.
 */
package app.analytics.kafka;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ExceptionRecorder {

  void recordException(@NotNull final Exception exception, @NotNull Map<String, ?> extras);
}
