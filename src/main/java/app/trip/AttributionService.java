/*
 * Suspend service contract that takes a cancellation attribution request and resumes the
 * continuation with its response; the Object return follows the Kotlin suspend calling convention
 * for Java callers.
 */
package app.trip;

import in.porter.customerapp.shared.loggedin.torvedor.canceltrip.data.models.CancellationAttributionRequest;
import in.porter.customerapp.shared.loggedin.torvedor.canceltrip.data.models.CancellationAttributionResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface AttributionService {
    @Nullable
    Object getAttribution(@NotNull CancellationAttributionRequest cancellationAttributionRequest, @NotNull Continuation<? super CancellationAttributionResponse> continuation);
}
