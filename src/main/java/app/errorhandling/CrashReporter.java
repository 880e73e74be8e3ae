/*
 * Declares crash reporting: attach or clear a user id, record a throwable with extra key-value
 * data, and switch reporting on.
 */
package app.errorhandling;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface CrashReporter {
   void setUserId(@NotNull String id);

   void resetUserId();

   void recordException(@NotNull Throwable error, @NotNull Map<String, ? extends Object> keysAndValues);

   void enableCrashlytics();
}
