package app.trips.api;

import in.porter.customerapp.shared.loggedin.torvedor.trips.data.models.TripsResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** API for fetching trips. */
public interface TripsApi {
    /**
     * Either date may be null. The continuation receives the TripsResponse when the call resumes.
     */
    @Nullable
    Object fetchTrips(
            @Nullable String startDate,
            @Nullable String endDate,
            @NotNull Continuation<? super TripsResponse> continuation);
}
