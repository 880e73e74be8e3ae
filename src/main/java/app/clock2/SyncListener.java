/*
 * Notified when a sync starts on a host, succeeds with an offset and response time, or fails with
 * a host and a throwable.
 */
package app.clock2;

import org.jetbrains.annotations.NotNull;

public interface SyncListener {
    void onStartSync(@NotNull String host);

    void onSuccess(long offsetMs, long responseTimeMs);

    void onError(@NotNull String host, @NotNull Throwable throwable);
}
