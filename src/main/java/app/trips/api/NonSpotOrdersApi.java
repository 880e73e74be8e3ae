package app.trips.api;

import in.porter.customerapp.shared.loggedin.torvedor.trips.data.models.NonSpotOrdersResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/** API for fetching non-spot orders. */
public interface NonSpotOrdersApi {
    /**
     * Suspending call seen from Java. The result is either the response or the coroutine
     * suspension marker, hence Object; Kotlin sees the response itself.
     */
    Object fetchNonSpotOrders(@NotNull Continuation<? super NonSpotOrdersResponse> continuation);
}
