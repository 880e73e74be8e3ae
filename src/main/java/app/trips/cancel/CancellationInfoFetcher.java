/*
 * Contract for fetching CancellationInfo for a trip id and an integer code, using the Kotlin
 * coroutine calling convention.
 */
package app.trips.cancel;

import in.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface CancellationInfoFetcher {
    /**
     * Returns either the CancellationInfo itself or the coroutine suspended marker, with the value
     * later passed to the continuation.
     */
    @Nullable
    Object fetchCancellationInfo(@NotNull String tripId, int code, @NotNull Continuation<? super CancellationInfo> continuation);
}
