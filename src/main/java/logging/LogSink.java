/*
 * Declares a log target that answers whether a numeric level is loggable and accepts a tagged
 * message with error text, entries and an optional throwable.
 */
package logging;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import logmodel.LogEntry;

public interface LogSink {
  boolean isLoggable(int logLevel);
  void log(
      int logLevel,
      @NotNull String tag,
      @NotNull String message,
      @NotNull String errString,
      @NotNull List<LogEntry> logEntries,
      @Nullable Throwable throwable);
}
