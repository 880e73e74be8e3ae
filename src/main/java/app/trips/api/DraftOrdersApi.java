package app.trips.api;

import in.porter.customerapp.shared.loggedin.torvedor.trips.data.models.DraftOrdersResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/** API for fetching draft orders. */
public interface DraftOrdersApi {
    /**
     * Suspending call seen from Java. The result is either the response or the coroutine
     * suspension marker, hence Object; Kotlin sees the response itself.
     */
    Object fetchDraftOrders(@NotNull Continuation<? super DraftOrdersResponse> continuation);
}
