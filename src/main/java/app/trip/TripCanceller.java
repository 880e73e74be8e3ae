package app.trip;

import in.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface TripCanceller {
    /**
     * Suspends until cancellation finishes; the comment is optional, the reason required.
     */
    @Nullable
    Object cancelTrip(@NotNull String tripId, @NotNull CancellationReason cancellationReason, @Nullable String comment, @NotNull Continuation<? super Unit> continuation);
}
