package app.cancel;

import in.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.CyteFenCancellationInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Fetches the cancellation info for a draft trip, keyed by its request id.
 */
public interface CancellationInfoRepository {
    @Nullable
    Object fetchCancellationInfo(@NotNull String requestId, @NotNull Continuation<? super CyteFenCancellationInfo> continuation);
}
