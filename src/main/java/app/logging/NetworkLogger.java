/*
 * Sink for network call records, each tagged with endpoint and method: the outgoing request, a
 * response with headers, an error response with status message, and a thrown error with no status
 * code.
 */
package app.logging;

import org.jetbrains.annotations.NotNull;

public interface NetworkLogger {

    void recordRequest(@NotNull String endpoint, @NotNull String method,
                       @NotNull String url, @NotNull String body);

    void recordResponse(@NotNull String endpoint, @NotNull String method,
                        int statusCode, @NotNull String headers, long responseTime);

    void recordResponseError(@NotNull String endpoint, @NotNull String method,
                             int statusCode, @NotNull String statusMessage, long responseTime);

    void recordError(@NotNull String endpoint, @NotNull String method,
                     @NotNull Throwable throwable);
}
